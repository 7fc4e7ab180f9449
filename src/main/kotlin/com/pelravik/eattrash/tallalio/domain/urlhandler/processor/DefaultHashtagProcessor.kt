/*
 * Recognises hashtag links by their whole shape and opens the hashtag page with the name
 * percent-decoded as UTF-8.
 */
package com.pelravik.eattrash.tallalio.domain.urlhandler.processor

import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import dev.zacsweers.metro.*
import java.net.URLDecoder

@Inject
@ContributesBinding(AppScope::class)
class DefaultHashtagProcessor(
    private val mainRouter: MainRouter,
) : HashtagProcessor {
    /** A hashtag's page: ".../tags/name" (Mastodon) or ".../search?tag=name" (Friendica). */
    override suspend fun process(url: String): Boolean {
        val tag = TAG_URL.find(url)?.groupValues?.get(1)?.let { URLDecoder.decode(it, Charsets.UTF_8) } ?: return false
        mainRouter.openHashtag(tag)
        return true
    }

    private companion object {
        val TAG_URL = Regex("^https?://[^/]+/(?:tags/|search\\?tag=)([^/?#&]+)/?$")
    }
}
