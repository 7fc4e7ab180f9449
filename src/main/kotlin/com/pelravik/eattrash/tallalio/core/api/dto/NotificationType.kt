/*
 * The kinds of notification; each constant is read and written under its SerialName, e.g.
 * "follow_request" for FollowRequest and "favourite" for Favourite.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

@Serializable
enum class NotificationType {
    @SerialName("mention")
    Mention,

    @SerialName("reblog")
    Reblog,

    @SerialName("favourite")
    Favourite,

    @SerialName("follow")
    Follow,

    @SerialName("follow_request")
    FollowRequest,

    @SerialName("poll")
    Poll,

    @SerialName("status")
    Status,

    @SerialName("update")
    Update,
}
