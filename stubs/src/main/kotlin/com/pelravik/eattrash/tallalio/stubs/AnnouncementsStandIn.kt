// Stand-in server, continued: the announcements, read by each user and reacted to with emojis.
package com.pelravik.eattrash.tallalio.stubs

import kotlinx.serialization.json.*

internal class AnnouncementsState {
    class Item(val id: String, val content: String, val publishedAt: String)

    val items = listOf(
        Item("1", "<p>Welcome to the stand-in server! Be kind to each other.</p>", "2026-12-01T09:00:00.000Z"),
        Item("2", "<p>Maintenance on Sunday night: the server may be slow.</p>", "2026-12-10T09:00:00.000Z"),
    )
    /** (user id, announcement id) */
    val read = mutableSetOf<Pair<String, String>>()
    /** (user id, announcement id, emoji) */
    val reactions = mutableSetOf(Triple("3", "1", "wave"))
}

/** The server's custom emojis (as /api/v1/custom_emojis lists them); any other reaction must be a Unicode emoji. */
private val customEmojis = listOf("smile", "wave")

internal fun StandInServer.announcements(c: Call): Reply {
    val user = c.user ?: return Reply(401, buildJsonObject { put("error", "The access token is invalid") })
    val seg = c.path.trimEnd('/').trim('/').split('/') // api v1 announcements [id [dismiss | reactions name]]
    val state = announcementsState
    if (seg.size == 3 && c.method == "GET") return Reply(200, JsonArray(state.items.map { announcementJson(it, user.id, c.host) }))
    val item = state.items.find { it.id == seg.getOrNull(3) }
    val name = seg.getOrNull(5).orEmpty()
    return when {
        item == null -> Reply(404, buildJsonObject { put("error", "Record not found") })
        seg.size == 5 && seg[4] == "dismiss" && c.method == "POST" -> {
            state.read += user.id to item.id
            Reply(200, JsonObject(emptyMap()))
        }
        seg.size != 6 || seg[4] != "reactions" -> Reply(404, buildJsonObject { put("error", "Not found") })
        // Any name with a character beyond ASCII passes here as a Unicode emoji. Mastodon instead
        // checks the name against its own lists of Unicode and custom emojis and answers 422 for
        // any other.
        name !in customEmojis && name.all { it.code < 128 } ->
            Reply(422, buildJsonObject { put("error", "Validation failed: Name is not a recognized emoji") })
        c.method == "PUT" -> {
            state.reactions += Triple(user.id, item.id, name)
            Reply(200, JsonObject(emptyMap()))
        }
        c.method == "DELETE" -> {
            state.reactions -= Triple(user.id, item.id, name)
            Reply(200, JsonObject(emptyMap()))
        }
        else -> Reply(404, buildJsonObject { put("error", "Not found") })
    }
}

private fun StandInServer.announcementJson(item: AnnouncementsState.Item, userId: String, host: String) = buildJsonObject {
    val reactions = announcementsState.reactions.filter { it.second == item.id }
    put("id", item.id); put("content", item.content)
    put("starts_at", JsonNull); put("ends_at", JsonNull); put("all_day", false)
    put("published_at", item.publishedAt); put("updated_at", item.publishedAt)
    put("read", Pair(userId, item.id) in announcementsState.read)
    putJsonArray("mentions") {}; putJsonArray("statuses") {}; putJsonArray("tags") {}; putJsonArray("emojis") {}
    putJsonArray("reactions") {
        for ((name, by) in reactions.groupBy { it.third }) {
            addJsonObject {
                val url = if (name in customEmojis) "http://$host/emoji/$name.png" else null
                put("name", name); put("count", by.size); put("me", by.any { it.first == userId })
                put("url", url); put("static_url", url)
            }
        }
    }
}
