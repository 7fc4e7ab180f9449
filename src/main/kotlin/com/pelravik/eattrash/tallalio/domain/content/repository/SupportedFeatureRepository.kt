package com.pelravik.eattrash.tallalio.domain.content.repository

/** What the current server offers besides the Mastodon API. */
interface SupportedFeatureRepository {
    /**
     * Whether the current server has Friendica's own API (gallery, calendar, direct messages); true while that is not
     * known (no server yet, or it can't be reached).
     */
    suspend fun isFriendica(): Boolean
}
