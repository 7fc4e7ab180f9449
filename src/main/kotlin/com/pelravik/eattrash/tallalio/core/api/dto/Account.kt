package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

@Serializable
data class Account(
    val id: String,
    val username: String = "",
    val acct: String = "",
    @SerialName("display_name")
    val displayName: String? = null,
    val note: String? = null,
    val url: String? = null,
    val avatar: String? = null,
    val header: String? = null,
    @SerialName("followers_count")
    val followersCount: Int = 0,
    @SerialName("following_count")
    val followingCount: Int = 0,
    @SerialName("statuses_count")
    val statusesCount: Int = 0,
    @SerialName("created_at")
    val createdAt: String? = null,
    val bot: Boolean = false,
    val locked: Boolean = false,
)
