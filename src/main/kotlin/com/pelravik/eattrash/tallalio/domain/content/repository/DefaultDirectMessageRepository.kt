/*
 * Reads and sends private messages through the direct message service and turns the message and
 * contact DTOs into models. Timestamps are parsed with the private message pattern in the US
 * locale into epoch milliseconds. Every request goes through runOrNull, so a failure gives null.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.core.api.service.DirectMessageServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.FriendicaDateFormats
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Inject
@ContributesBinding(AppScope::class)
class DefaultDirectMessageRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val directMessageServiceFactory: DirectMessageServiceFactory,
) : DirectMessageRepository {
    private val service get() = directMessageServiceFactory.create(apiConfigurationRepository.getServiceArgs())

    override suspend fun getAll(page: Int): List<DirectMessageModel>? = runOrNull { service.getAll(page = page).map { it.toModel() } }

    /**
     * Replies are sorted by created and then by numeric id. compareBy puts null keys first, so a
     * reply whose date did not parse, or whose id is not numeric, sorts ahead of the others at
     * that level.
     */
    override suspend fun getReplies(parentUri: String): List<DirectMessageModel>? =
        runOrNull { service.getReplies(uri = parentUri).map { it.toModel() }.sortedWith(compareBy({ it.created }, { it.id.toLongOrNull() })) }

    override suspend fun create(
        recipientName: String,
        text: String,
        inReplyTo: String?,
    ): DirectMessageModel? = runOrNull { service.create(screenName = recipientName, text = text, replyTo = inReplyTo).toModel() }
}

private val messageDateFormat = DateTimeFormatter.ofPattern(FriendicaDateFormats.PRIVATE_MESSAGES, Locale.US)

/**
 * The contact's screenName fills both the handle and the username.
 */
private fun FriendicaContact.toModel() =
    UserModel(id = id.toString(), handle = screenName, username = screenName, displayName = name, url = url, avatar = profileImageUrl)

/**
 * created becomes null when createdAt is absent or does not match the pattern, so one bad date
 * does not fail the whole list.
 */
private fun FriendicaPrivateMessage.toModel() =
    DirectMessageModel(
        id = id.toString(),
        text = text,
        sender = sender?.toModel(),
        recipient = recipient?.toModel(),
        created = createdAt?.let { runCatching { ZonedDateTime.parse(it, messageDateFormat).toInstant().toEpochMilli() }.getOrNull() },
        parentUri = parentUri,
    )
