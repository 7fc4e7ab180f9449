/*
 * Maps server descriptions, announcements, emoji, rules and Friendica events to the app's models;
 * event dates go through parseFriendicaDate, which tries two patterns.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository.utils

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.domain.content.data.*
import java.time.*
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A reaction's me flag is true only when the server sends true; missing means false.
 */
internal fun Announcement.toModel() =
    AnnouncementModel(
        id = id,
        content = content,
        published = publishedAt,
        read = read,
        reactions = reactions.map { ReactionModel(name = it.name, count = it.count, me = it.me == true, url = it.url) },
    )

internal fun CustomEmoji.toModel() = EmojiModel(code = shortcode, url = url, category = category)

/**
 * An empty contact email is dropped to null.
 */
internal fun Instance.toModel() =
    NodeInfoModel(
        domain = domain,
        title = title,
        version = version,
        description = description,
        thumbnail = thumbnail?.url,
        activeUsers = usage?.users?.activeMonth,
        contactEmail = contact?.email?.takeIf { it.isNotEmpty() },
        contact = contact?.account?.toModel(),
    )

internal fun InstanceRule.toModel() = RuleModel(id = id, text = text)

/** Reads a Friendica date in either of its forms ([FriendicaDateFormats]); null when it is neither. */
internal fun parseFriendicaDate(value: String?): LocalDateTime? {
    if (value.isNullOrBlank()) return null
    return runCatching { LocalDateTime.parse(value, DateTimeFormatter.ofPattern(FriendicaDateFormats.EVENTS)) }
        .recoverCatching {
            // Second try: an offset time read with the English locale, whose offset is dropped,
            // keeping the clock time as written.
            OffsetDateTime.parse(value, DateTimeFormatter.ofPattern(FriendicaDateFormats.PRIVATE_MESSAGES, Locale.ENGLISH)).toLocalDateTime()
        }.getOrNull()
}

/**
 * An event marked nofinish has no end even when endTime is set.
 */
internal fun Event.toModel() =
    EventModel(
        id = id.toString(),
        title = name.orEmpty(),
        description = desc,
        place = place,
        start = parseFriendicaDate(startTime),
        end = if (nofinish) null else parseFriendicaDate(endTime),
    )
