package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*
import io.ktor.http.content.PartData

interface UserService {
    /** The signed-in account; fails when the authorization is refused. */
    suspend fun verifyCredentials(): Account

    suspend fun lookup(acct: String): Account

    suspend fun getById(id: String): Account

    suspend fun getStatuses(
        id: String,
        maxId: String? = null,
        limit: Int = 20,
    ): List<Status>

    // Relationships, lists of users, the profile and reports.
    suspend fun getRelationship(id: String): Relationship?

    suspend fun follow(
        id: String,
        notify: Boolean = false,
    ): Relationship

    suspend fun unfollow(id: String): Relationship

    suspend fun block(id: String): Relationship

    suspend fun unblock(id: String): Relationship

    /** Mutes [id] for [durationSeconds] (0: until unmuted), with their notifications when [notifications]. */
    suspend fun mute(
        id: String,
        notifications: Boolean = true,
        durationSeconds: Long = 0,
    ): Relationship

    suspend fun unmute(id: String): Relationship

    suspend fun getFollowers(
        id: String,
        maxId: String? = null,
        limit: Int = 40,
    ): List<Account>

    suspend fun getFollowing(
        id: String,
        maxId: String? = null,
        limit: Int = 40,
    ): List<Account>

    suspend fun getFavouritedBy(
        statusId: String,
        maxId: String? = null,
        limit: Int = 40,
    ): List<Account>

    suspend fun getRebloggedBy(
        statusId: String,
        maxId: String? = null,
        limit: Int = 40,
    ): List<Account>

    suspend fun getBlocks(
        maxId: String? = null,
        limit: Int = 40,
    ): List<Account>

    suspend fun getMutes(
        maxId: String? = null,
        limit: Int = 40,
    ): List<Account>

    /** Sends the profile's fields (display_name, note, bot, locked, avatar, header) as multipart form data. */
    suspend fun updateProfile(parts: List<PartData>): Account

    /** Deletes the signed-in user's own account [id] from the server. */
    suspend fun delete(id: String)

    suspend fun report(form: ReportForm)
}
