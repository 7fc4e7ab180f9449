/*
 * Wraps each kind of search or explore result in one sealed type, so one list can mix entries,
 * users, hashtags and trending links.
 */
package com.pelravik.eattrash.tallalio.domain.content.data

/** One result of search or explore. */
sealed interface ExploreItemModel {
    data class Entry(
        val entry: TimelineEntryModel,
    ) : ExploreItemModel

    data class User(
        val user: UserModel,
    ) : ExploreItemModel

    data class Hashtag(
        val hashtag: TagModel,
    ) : ExploreItemModel

    // Trending links.
    data class Link(
        val link: LinkModel,
    ) : ExploreItemModel
}
