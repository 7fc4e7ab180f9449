package com.pelravik.eattrash.tallalio.navigation

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel

/**
 * Stores the optional [inReplyTo] entry and [inReplyToUser] in the entry and user caches of
 * [DefaultMainRouter], keyed by their ids.
 *
 * @param inReplyTo Optional [TimelineEntryModel] being replied to
 * @param inReplyToUser Optional [UserModel] being replied to
 * @param router Instance of [DefaultMainRouter]
 */
internal class DefaultMainRouterOpenComposer(
    private val inReplyTo: TimelineEntryModel?,
    private val inReplyToUser: UserModel?,
    private val router: DefaultMainRouter,
) {
    /**
     * Either argument may be null and is then skipped, so one cache can be written while the other
     * is left untouched.
     */
    suspend fun run() {
        inReplyTo?.also { router.entryCache.put(it.id, it) }
        inReplyToUser?.also { router.userCache.put(it.id, it) }
    }
}
