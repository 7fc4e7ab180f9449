// Stand-in server (see StandInServer.kt): trends counted from its statuses, the hashtag timeline, following hashtags.
package com.pelravik.eattrash.tallalio.stubs

import kotlinx.serialization.json.*

private val LINK = Regex("https?://[^\\s<>\"]+")

/**
 * GET /api/v1/trends/{tags,statuses,links}, GET /api/v1/timelines/tag/:tag, GET /api/v1/tags/:name,
 * POST /api/v1/tags/:name/{follow,unfollow}, GET /api/v1/followed_tags; a closed public timeline refuses the
 * signed-out. Null for the other calls.
 */
internal fun StandInServer.exploreAndTags(c: Call, seg: List<String>): Reply? {
    val get = c.method == "GET"
    val path = seg.joinToString("/")
    val offset = c.params["offset"]?.toIntOrNull() ?: 0
    val limit = c.params["limit"]?.toIntOrNull() ?: 20
    fun <T> mostUsed(items: List<T>) =
        items.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }.drop(offset).take(limit)
    return when {
        get && path == "api/v1/trends/tags" -> {
            val byName = posts.flatMap { it.tags }.groupBy { it.lowercase() }
            Reply(200, JsonArray(mostUsed(posts.flatMap { p -> p.tags.map { it.lowercase() } }).map { tagJson(byName.getValue(it).first(), c) }))
        }
        get && path == "api/v1/trends/statuses" -> {
            // Every status counts here, scored by all-time favourites, reblogs and replies,
            // whereas Mastodon's trending statuses come only from public ones.
            fun score(p: Post) = favourites.count { it.second == p.id } + reblogs.count { it.second == p.id } + posts.count { it.inReplyToId == p.id }
            val found = posts.sortedWith(compareByDescending<Post> { score(it) }.thenByDescending { it.id.toLong() })
            Reply(200, JsonArray(found.drop(offset).take(limit).map { statusJson(it, c) }))
        }
        get && path == "api/v1/trends/links" ->
            Reply(200, JsonArray(mostUsed(posts.flatMap { p -> LINK.findAll(p.content).map { it.value }.distinct() }).map { url ->
                buildJsonObject {
                    put("url", url); put("title", url.substringAfter("://").substringBefore('/'))
                    put("description", "Linked in ${posts.count { url in it.content }} statuses")
                }
            }))
        get && seg.size == 5 && path.startsWith("api/v1/timelines/tag/") -> {
            val maxId = c.params["max_id"]?.toLongOrNull()
            val found = posts.filter { p -> p.tags.any { it.equals(seg[4], true) } && (maxId == null || p.id.toLong() < maxId) }
                .sortedByDescending { it.id.toLong() }
                .take(limit)
            Reply(200, JsonArray(found.map { statusJson(it, c) }))
        }
        get && seg.size == 4 && path.startsWith("api/v1/tags/") -> Reply(200, tagJson(seg[3], c))
        seg.size == 5 && path.startsWith("api/v1/tags/") && c.method == "POST" && seg[4] in setOf("follow", "unfollow") -> {
            val me = c.user ?: return fail(401, "This method requires an authenticated user")
            if (seg[4] == "follow") followedTags += me.id to seg[3].lowercase() else followedTags -= me.id to seg[3].lowercase()
            Reply(200, tagJson(seg[3], c))
        }
        get && path == "api/v1/followed_tags" -> {
            val me = c.user ?: return fail(401, "This method requires an authenticated user")
            Reply(200, JsonArray(followedTags.filter { it.first == me.id }.take(limit).map { tagJson(it.second, c) }))
        }
        get && path == "api/v1/timelines/public" && closedPublicTimeline && c.user == null ->
            fail(401, "This method requires an authenticated user")
        else -> null
    }
}

/**
 * Mastodon's Tag entity also has a history of recent use; this stub sends only name, url and
 * following.
 */
private fun StandInServer.tagJson(name: String, c: Call) = buildJsonObject {
    put("name", name); put("url", "http://${c.host}/tags/$name")
    put("following", c.user?.let { (it.id to name.lowercase()) in followedTags } ?: false)
}
