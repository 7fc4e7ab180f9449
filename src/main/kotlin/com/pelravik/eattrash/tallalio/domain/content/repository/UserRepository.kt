package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import java.io.File

/**
 * Users and the signed-in user's relationship to them; an action answers with the user as they now stand,
 * a failed call with null.
 */
interface UserRepository {
    suspend fun getById(id: String): UserModel?

    suspend fun follow(
        id: String,
        notify: Boolean = false,
    ): UserModel?

    suspend fun unfollow(id: String): UserModel?

    suspend fun block(id: String): UserModel?

    suspend fun unblock(id: String): UserModel?

    suspend fun mute(
        id: String,
        notifications: Boolean = true,
        durationSeconds: Long = 0,
    ): UserModel?

    suspend fun unmute(id: String): UserModel?

    suspend fun getFollowers(
        id: String,
        pageCursor: String? = null,
    ): List<UserModel>?

    suspend fun getFollowing(
        id: String,
        pageCursor: String? = null,
    ): List<UserModel>?

    suspend fun getFavoritedBy(
        entryId: String,
        pageCursor: String? = null,
    ): List<UserModel>?

    suspend fun getRebloggedBy(
        entryId: String,
        pageCursor: String? = null,
    ): List<UserModel>?

    suspend fun getBlocked(pageCursor: String? = null): List<UserModel>?

    suspend fun getMuted(pageCursor: String? = null): List<UserModel>?

    /** Saves the signed-in user's profile; a null field stays as it is. */
    suspend fun updateProfile(
        displayName: String? = null,
        bio: String? = null,
        bot: Boolean? = null,
        locked: Boolean? = null,
        avatar: File? = null,
        header: File? = null,
    ): UserModel?

    /** Deletes the signed-in user's own account [id] on the server; false when it fails. */
    suspend fun delete(id: String): Boolean
}
