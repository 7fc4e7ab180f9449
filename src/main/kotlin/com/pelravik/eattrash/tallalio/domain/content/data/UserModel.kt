/*
 * Describes a user account: its names, profile text and images, counts, bot and locked flags, and
 * how the signed-in account relates to it. The three counts default to zero, and both statuses
 * default to null.
 */
package com.pelravik.eattrash.tallalio.domain.content.data

data class UserModel(
    val id: String,
    val handle: String? = null,
    val username: String? = null,
    val displayName: String? = null,
    val bio: String? = null,
    val avatar: String? = null,
    val header: String? = null,
    val url: String? = null,
    val followerCount: Int = 0,
    val followingCount: Int = 0,
    val entryCount: Int = 0,
    /** Epoch milliseconds. */
    val createdAt: Long? = null,
    val bot: Boolean = false,
    val locked: Boolean = false,
    val followingStatus: RelationshipStatus? = null,
    val notificationStatus: NotificationStatus? = null,
    // The signed-in user's mute and block of this user.
    val muted: Boolean = false,
    val blocked: Boolean = false,
)
