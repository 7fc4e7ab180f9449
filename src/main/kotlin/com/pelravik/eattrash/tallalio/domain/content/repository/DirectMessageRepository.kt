package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.DirectMessageModel

/** Direct messages of the signed-in account; null where the server could not be read. */
interface DirectMessageRepository {
    suspend fun getAll(page: Int = 1): List<DirectMessageModel>?

    /** The messages of the conversation at [parentUri], oldest first. */
    suspend fun getReplies(parentUri: String): List<DirectMessageModel>?

    suspend fun create(
        recipientName: String,
        text: String,
        inReplyTo: String? = null,
    ): DirectMessageModel?
}
