/*
 * Maps the server's objects to the app's models field by field, nesting where they nest: a status
 * maps its author, attachments and tags with the mappers here.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository.utils

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import java.time.Instant

/**
 * handle takes acct; createdAt becomes epoch milliseconds, and an absent or unparsable timestamp
 * yields null instead of throwing.
 */
internal fun Account.toModel() =
    UserModel(
        id = id,
        handle = acct,
        username = username,
        displayName = displayName,
        bio = note,
        avatar = avatar,
        header = header,
        url = url,
        followerCount = followersCount,
        followingCount = followingCount,
        entryCount = statusesCount,
        createdAt = createdAt?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() },
        bot = bot,
        locked = locked,
    )

/**
 * url falls back to uri when the server sends none, and an empty spoiler text becomes null.
 */
internal fun Status.toModel() =
    TimelineEntryModel(
        id = id,
        url = url ?: uri,
        content = content,
        creator = account?.toModel(),
        created = createdAt,
        spoiler = spoilerText?.takeIf { it.isNotEmpty() },
        visibility = visibility,
        replyCount = repliesCount,
        reblogCount = reblogsCount,
        favoriteCount = favouritesCount,
        favorite = favourited,
        reblogged = reblogged,
        bookmarked = bookmarked,
        inReplyToId = inReplyToId,
        attachments = mediaAttachments.map { it.toModel() },
        tags = tags.map { it.toModel() },
    )

internal fun MediaAttachment.toModel() =
    AttachmentModel(id = id, url = url, previewUrl = previewUrl, type = type, description = description)

internal fun Tag.toModel() = TagModel(name = name, url = url, following = following)

/**
 * Returns null when the link has no url, so a list of links needs mapNotNull to drop those.
 */
internal fun TrendsLink.toModel() =
    url?.let { LinkModel(url = it, title = title, description = description, image = image, authorName = authorName) }
