// Stand-in server, part three: making, renaming and deleting the lists (circles) of each account and changing their
// members (TimelineEndpoints.kt lists them and their timelines), and the bookmarks and favourites lists, on the
// in-memory state of StandInServer.kt.
package com.pelravik.eattrash.tallalio.stubs

import kotlinx.serialization.json.*

/** Whether [path] is one that [circlesRoute] answers. */
internal fun isCirclesPath(path: String) =
    path.startsWith("/api/v1/lists") || path == "/api/v1/bookmarks" || path == "/api/v1/favourites"

internal fun StandInServer.circlesRoute(c: Call, seg: List<String>): Reply {
    val me = c.user ?: return fail(401, "This method requires an authenticated user")
    fun page(found: List<Post>): Reply {
        val maxId = c.params["max_id"]?.toLongOrNull()
        val limit = c.params["limit"]?.toIntOrNull() ?: 20
        // Bookmarks and favourites are ordered and paged by status id here, while Mastodon orders
        // them by when each was made.
        val shown = found.filter { maxId == null || it.id.toLong() < maxId }.sortedByDescending { it.id.toLong() }.take(limit)
        return Reply(200, JsonArray(shown.map { statusJson(it, c) }))
    }
    fun listJson(l: UserList) = buildJsonObject { put("id", l.id); put("title", l.title); put("replies_policy", "list") }
    when (seg[2]) {
        "bookmarks" -> return page(posts.filter { (me.id to it.id) in bookmarks })
        "favourites" -> return page(posts.filter { (me.id to it.id) in favourites })
    }
    if (seg.size == 3) {
        val title = c.params["title"].orEmpty()
        if (c.method != "POST" || title.isBlank()) return fail(422, "Title can't be blank")
        val id = ((lists.maxOfOrNull { it.id.toLong() } ?: 0) + 1).toString()
        return Reply(200, listJson(UserList(id, me.id, title, mutableSetOf()).also { lists += it }))
    }
    val list = lists.find { it.id == seg[3] && it.ownerId == me.id } ?: return notFound()
    if (seg.size == 4) {
        return when (c.method) {
            "GET" -> Reply(200, listJson(list))
            "PUT" -> c.params["title"]?.takeIf { it.isNotBlank() }
                ?.let { title -> list.copy(title = title).also { lists[lists.indexOf(list)] = it }.let { Reply(200, listJson(it)) } }
                ?: fail(422, "Title can't be blank")
            "DELETE" -> { lists -= list; Reply(200, buildJsonObject {}) }
            else -> notFound()
        }
    }
    if (seg[4] != "accounts") return notFound()
    val ids = c.params["account_ids[]"]?.split(' ').orEmpty().filter { it.isNotEmpty() }
    return when (c.method) {
        "GET" -> Reply(200, JsonArray(list.memberIds.mapNotNull { users[it] }.map { accountJson(it, c.host) }))
        "POST" -> if (ids.isEmpty() || ids.any { it !in users }) notFound() else { list.memberIds += ids; Reply(200, buildJsonObject {}) }
        "DELETE" -> { list.memberIds -= ids.toSet(); Reply(200, buildJsonObject {}) }
        else -> notFound()
    }
}
