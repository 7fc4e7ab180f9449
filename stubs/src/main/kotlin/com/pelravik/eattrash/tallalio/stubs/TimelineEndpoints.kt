// Stand-in server (see StandInServer.kt): the timelines, a status's thread, favourite, reblog and bookmark.
package com.pelravik.eattrash.tallalio.stubs

import kotlinx.serialization.json.*

/** GET /api/v1/lists: the signed-in user's lists. */
internal fun StandInServer.ownLists(c: Call): Reply {
    val me = c.user ?: return fail(401, "This method requires an authenticated user")
    // Each list carries only id and title here, whereas Mastodon also returns replies_policy.
    return Reply(200, JsonArray(lists.filter { it.ownerId == me.id }.map { buildJsonObject { put("id", it.id); put("title", it.title) } }))
}

/** GET /api/v1/timelines/{home,public,list/:id}, GET /api/v1/statuses/:id/context, POST /api/v1/statuses/:id/<action>. */
internal fun StandInServer.timelinesAndStatuses(c: Call, seg: List<String>): Reply {
    val me = c.user
    if (c.method == "GET" && seg.size in 4..5 && seg[2] == "timelines") {
        val shown: (Post) -> Boolean = when (seg[3]) {
            "list" -> lists.find { it.id == seg.getOrNull(4) && it.ownerId == me?.id }?.let { l -> { p: Post -> p.authorId in l.memberIds } }
                ?: return notFound()
            "home" -> me?.let { u -> { p: Post -> p.authorId == u.id || (u.id to p.authorId) in follows } }
                ?: return fail(401, "This method requires an authenticated user")
            "public" -> { _ -> true } // every user of the stand-in is local, so local and federated are alike
            else -> return notFound()
        }
        // Only max_id pages here; since_id and min_id are ignored, unlike Mastodon, which honours
        // both.
        val maxId = c.params["max_id"]?.toLongOrNull()
        // No upper bound is put on limit, unlike Mastodon, which caps timeline pages at 40.
        val limit = c.params["limit"]?.toIntOrNull() ?: 20
        val found = posts.filter { shown(it) && (maxId == null || it.id.toLong() < maxId) }
            .sortedByDescending { it.id.toLong() }
            .take(limit)
        return Reply(200, JsonArray(found.map { statusJson(it, c) }))
    }
    if (seg.size != 5 || seg[2] != "statuses") return notFound()
    val post = posts.find { it.id == seg[3] } ?: return notFound()
    if (c.method == "GET" && seg[4] == "context") {
        val ancestors = generateSequence(posts.find { it.id == post.inReplyToId }) { p -> posts.find { it.id == p.inReplyToId } }
            .toList().asReversed()
        fun repliesTo(id: String): List<Post> =
            posts.filter { it.inReplyToId == id }.sortedBy { it.id.toLong() }.flatMap { listOf(it) + repliesTo(it.id) }
        return Reply(200, buildJsonObject {
            put("ancestors", JsonArray(ancestors.map { statusJson(it, c) }))
            put("descendants", JsonArray(repliesTo(post.id).map { statusJson(it, c) }))
        })
    }
    if (c.method != "POST") return notFound()
    val marks = when (seg[4].removePrefix("un")) {
        "favourite" -> favourites
        "reblog" -> reblogs
        "bookmark" -> bookmarks
        else -> return notFound()
    }
    val u = me ?: return fail(401, "This method requires an authenticated user")
    if (seg[4].startsWith("un")) marks -= u.id to post.id else marks += u.id to post.id
    return Reply(200, statusJson(post, c))
}
