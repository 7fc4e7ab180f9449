package com.pelravik.eattrash.tallalio.domain.content.repository.utils

/**
 * Date format constants for parsing Friendica-specific date formats.
 *
 * - [PRIVATE_MESSAGES] - The format used for private message dates
 *   (e.g. "Mon Jul 14 15:30:00 +0000 2014").
 * - [EVENTS] - The format used for event dates
 *   (e.g. "2026-03-15 14:30:00", 24h, no timezone suffix).
 */
internal object FriendicaDateFormats {

    /**
     * Pattern for Friendica private message dates.
     */
    const val PRIVATE_MESSAGES = "EEE MMM dd HH:mm:ss xxxx yyyy"


    /**
     * Pattern for Friendica event dates, in 24h time without a timezone suffix.
     */
    const val EVENTS = "yyyy-MM-dd HH:mm:ss"
}
