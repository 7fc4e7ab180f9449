package com.pelravik.eattrash.tallalio.domain.content.data

data class DirectMessageModel(
    val id: String,
    val text: String = "",
    val sender: UserModel? = null,
    val recipient: UserModel? = null,
    /** Epoch milliseconds. */
    val created: Long? = null,
    /** The conversation's address: that of its first message. */
    val parentUri: String? = null,
)
