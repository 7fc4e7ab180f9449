/*
 * Reads accounts with their relationship to the signed-in account, runs follow, block and mute
 * actions, lists accounts and updates the profile through the user service. Requests pass through
 * call, which builds a service from the current service args and gives null on failure except
 * cancellation. Actions ignore the relationship they get back and reload the account with getById.
 * with maps a relationship onto the model's follow, notification, mute and block fields.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.core.api.service.*
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import io.ktor.client.request.forms.formData
import io.ktor.http.*
import java.io.File
import kotlinx.coroutines.CancellationException
import com.pelravik.eattrash.tallalio.domain.content.data.*
import dev.zacsweers.metro.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultUserRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val userServiceFactory: UserServiceFactory,
) : UserRepository {
    private suspend fun <T> call(block: suspend UserService.() -> T): T? =
        try {
            userServiceFactory.create(apiConfigurationRepository.getServiceArgs()).block()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    /** The account with the relationship to it, which is left out where the server gives none. */
    override suspend fun getById(id: String): UserModel? =
        call {
            val user = getById(id).toModel()
            // The relationship request can fail without failing the account; runCatching turns its
            // error into null, so the plain account is returned.
            val relationship = runCatching { getRelationship(id) }.getOrNull()
            relationship?.let { user.with(it) } ?: user
        }

    private suspend fun action(
        id: String,
        block: suspend UserService.() -> Relationship,
    ): UserModel? = call { block() }?.let { getById(id) }

    override suspend fun follow(
        id: String,
        notify: Boolean,
    ) = action(id) { follow(id, notify) }

    override suspend fun unfollow(id: String) = action(id) { unfollow(id) }

    override suspend fun block(id: String) = action(id) { block(id) }

    override suspend fun unblock(id: String) = action(id) { unblock(id) }

    override suspend fun mute(
        id: String,
        notifications: Boolean,
        durationSeconds: Long,
    ) = action(id) { mute(id, notifications, durationSeconds) }

    override suspend fun unmute(id: String) = action(id) { unmute(id) }

    // Maps each account of a page to a user model; any failure gives null.
    private suspend fun users(block: suspend UserService.() -> List<Account>) = call { block().map { it.toModel() } }

    override suspend fun getFollowers(
        id: String,
        pageCursor: String?,
    ) = users { getFollowers(id, pageCursor) }

    override suspend fun getFollowing(
        id: String,
        pageCursor: String?,
    ) = users { getFollowing(id, pageCursor) }

    override suspend fun getFavoritedBy(
        entryId: String,
        pageCursor: String?,
    ) = users { getFavouritedBy(entryId, pageCursor) }

    override suspend fun getRebloggedBy(
        entryId: String,
        pageCursor: String?,
    ) = users { getRebloggedBy(entryId, pageCursor) }

    override suspend fun getBlocked(pageCursor: String?) = users { getBlocks(pageCursor) }

    override suspend fun getMuted(pageCursor: String?) = users { getMutes(pageCursor) }

    override suspend fun updateProfile(
        displayName: String?,
        bio: String?,
        bot: Boolean?,
        locked: Boolean?,
        avatar: File?,
        header: File?,
    ): UserModel? =
        call {
            // Only the fields given are appended, so null ones stay out of the form; booleans are
            // sent as true or false text.
            val parts =
                formData {
                    displayName?.also { append("display_name", it) }
                    bio?.also { append("note", it) }
                    bot?.also { append("bot", it.toString()) }
                    locked?.also { append("locked", it.toString()) }
                    // Each file is read whole into memory and sent under its part name, with its
                    // file name in the Content-Disposition header.
                    listOf("avatar" to avatar, "header" to header).forEach { (name, file) ->
                        if (file != null) {
                            val headers = Headers.build { append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"") }
                            append(name, file.readBytes(), headers)
                        }
                    }
                }
            updateProfile(parts).toModel()
        }

    // True when the delete call completed and gave a non-null result; any failure gives false.
    override suspend fun delete(id: String): Boolean = call { delete(id) } != null
}

/**
 * Follow status checks mutual first, so following and followedBy together give MutualFollow. A
 * pending request outranks being followed, so requested with followedBy gives RequestedToOther,
 * not FollowsYou.
 */
internal fun UserModel.with(relationship: Relationship): UserModel =
    copy(
        followingStatus =
            when {
                relationship.following && relationship.followedBy -> RelationshipStatus.MutualFollow
                relationship.following -> RelationshipStatus.Following
                relationship.requested -> RelationshipStatus.RequestedToOther
                relationship.followedBy -> RelationshipStatus.FollowsYou
                else -> RelationshipStatus.Undetermined
            },
        notificationStatus =
            when {
                // Notification status is set only while following; otherwise it is Undetermined,
                // whatever notifying says.
                !relationship.following -> NotificationStatus.Undetermined
                relationship.notifying -> NotificationStatus.Enabled
                else -> NotificationStatus.Disabled
            },
        muted = relationship.muting,
        blocked = relationship.blocking,
    )
