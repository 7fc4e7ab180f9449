package com.pelravik.eattrash.tallalio.domain.content.repository

/** The read markers of the signed-in account's timelines ("home", "notifications"). */
interface MarkerRepository {
    /** The last read id of [timeline]; null when it has none or the server could not be read. */
    suspend fun get(timeline: String): String?

    /** Whether the server took [lastReadId] as the last read of [timeline]. */
    suspend fun update(
        timeline: String,
        lastReadId: String,
    ): Boolean
}
