package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.FriendicaPrivateMessage

/** Friendica's direct messages of the signed-in account; pages count from 1. */
interface DirectMessageService {
    suspend fun getAll(
        page: Int = 1,
        count: Int = 40,
    ): List<FriendicaPrivateMessage>

    /** The messages of the conversation that started with the message of [uri]. */
    suspend fun getReplies(
        uri: String,
        page: Int = 1,
        count: Int = 40,
    ): List<FriendicaPrivateMessage>

    /** Sends [text] to the user named [screenName], in the conversation of [replyTo] when given. */
    suspend fun create(
        screenName: String,
        text: String,
        replyTo: String? = null,
    ): FriendicaPrivateMessage
}
