// Stand-in server (see StandInServer.kt): writing a status, uploading media, the scheduled statuses.
package com.pelravik.eattrash.tallalio.stubs

import com.sun.net.httpserver.HttpExchange
import java.time.*
import kotlinx.serialization.json.*

internal class Media(val id: String, val userId: String, val fileName: String, val bytes: ByteArray, val description: String?)

internal class Scheduled(val id: String, val userId: String, val at: Instant, val params: Map<String, String>)

/** BBCode of a status as Friendica reads it, turned into the HTML content it shows. */
private val BBCODE = listOf(
    Regex("\\[b](.*?)\\[/b]", RegexOption.DOT_MATCHES_ALL) to "<strong>$1</strong>",
    Regex("\\[i](.*?)\\[/i]", RegexOption.DOT_MATCHES_ALL) to "<em>$1</em>",
    Regex("\\[u](.*?)\\[/u]", RegexOption.DOT_MATCHES_ALL) to "<u>$1</u>",
    Regex("\\[s](.*?)\\[/s]", RegexOption.DOT_MATCHES_ALL) to "<del>$1</del>",
    Regex("\\[code](.*?)\\[/code]", RegexOption.DOT_MATCHES_ALL) to "<code>$1</code>",
    Regex("\\[url=(.*?)](.*?)\\[/url]", RegexOption.DOT_MATCHES_ALL) to "<a href=\"$1\">$2</a>",
    Regex("\\[img](.*?)\\[/img]") to "<img src=\"$1\">",
)

private fun bbcodeToHtml(text: String): String =
    BBCODE.fold(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")) { acc, (regex, html) ->
        regex.replace(acc, html)
    }.replace("\n", "<br>")

/** POST /api/v1/statuses: a status, or with scheduled_at (5 minutes ahead at least) a scheduled status. */
internal fun StandInServer.createStatus(c: Call): Reply {
    val u = c.user ?: return fail(401, "This method requires an authenticated user")
    val text = c.params["status"].orEmpty()
    val mediaIds = c.params["media_ids"].orEmpty().split(' ').filter { it.isNotEmpty() }
    if (text.isBlank() && mediaIds.isEmpty()) return fail(422, "Validation failed: Text can't be blank")
    // An uploaded file or one of the account's photos (the gallery picker's).
    val known = { id: String -> media[id]?.userId == u.id || gallery.photos.any { it.id.toString() == id && it.ownerId == u.id } }
    if (!mediaIds.all(known)) return fail(422, "Validation failed: unknown media")
    val inReplyToId = c.params["in_reply_to_id"]?.takeIf { it.isNotEmpty() }
    if (inReplyToId != null && posts.none { it.id == inReplyToId }) return notFound()
    val poll = c.params["poll"]?.let { Json.parseToJsonElement(it).jsonObject }
    val options = poll?.get("options")?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
    // Without expires_in, the poll here lasts 86400 seconds; Mastodon requires poll[expires_in]
    // and rejects a poll without it.
    if (poll != null && options.size < 2) return fail(422, "Validation failed: a poll needs two options")
    c.params["scheduled_at"]?.takeIf { it.isNotEmpty() }?.let { at ->
        val time = runCatching { Instant.parse(at) }.getOrNull() ?: return fail(422, "Validation failed: scheduled_at")
        if (time.isBefore(Instant.now().plus(Duration.ofMinutes(5)))) {
            return fail(422, "Validation failed: Scheduled at must be at least 5 minutes ahead")
        }
        val item = Scheduled(((scheduled.maxOfOrNull { it.id.toLong() } ?: 0) + 1).toString(), u.id, time, c.params)
        scheduled += item
        return Reply(200, scheduledJson(item, c.host))
    }
    val now = Instant.now()
    val pollJson = poll?.let {
        val expiresIn = it["expires_in"]?.jsonPrimitive?.longOrNull ?: 86400
        buildJsonObject {
            put("id", (posts.size + 1).toString())
            put("expires_at", now.plusSeconds(expiresIn).toString()); put("expired", false)
            put("multiple", it["multiple"]?.jsonPrimitive?.booleanOrNull ?: false); put("votes_count", 0)
            put("options", JsonArray(options.map { o -> buildJsonObject { put("title", o); put("votes_count", 0) } }))
        }
    }
    val created = Post(
        (posts.maxOf { it.id.toLong() } + 1).toString(), u.id, bbcodeToHtml(text), now.toString(), inReplyToId,
        visibility = c.params["visibility"] ?: "public", spoiler = c.params["spoiler_text"].orEmpty(),
        mediaIds = mediaIds, poll = pollJson,
    )
    posts += created
    return Reply(200, statusJson(created, c))
}

/** POST /api/v2/media (multipart: file, description); GET /api/v1/scheduled_statuses, DELETE /api/v1/scheduled_statuses/:id. */
internal fun StandInServer.mediaAndScheduled(c: Call, seg: List<String>): Reply {
    val u = c.user ?: return fail(401, "This method requires an authenticated user")
    if (seg[2] == "media") {
        if (c.method != "POST") return notFound()
        val file = c.params["file"] ?: return fail(422, "Validation failed: File can't be blank")
        // Mastodon's /api/v2/media may answer 202 with a null url while a file is still processed;
        // this stub always answers 200 with the url set.
        val item = Media((media.size + 1).toString(), u.id, c.params["file.filename"] ?: "file", file.toByteArray(Charsets.ISO_8859_1), c.params["description"])
        media[item.id] = item
        return Reply(200, mediaJson(item, c.host))
    }
    val mine = scheduled.filter { it.userId == u.id }
    return when {
        c.method == "GET" && seg.size == 3 -> Reply(200, JsonArray(mine.sortedBy { it.at }.map { scheduledJson(it, c.host) }))
        c.method == "DELETE" && seg.size == 4 ->
            if (scheduled.removeIf { it.id == seg[3] && it.userId == u.id }) Reply(200, JsonObject(emptyMap())) else notFound()
        else -> notFound()
    }
}

internal fun mediaJson(m: Media, host: String) = buildJsonObject {
    val url = "http://$host/media/${m.id}/${m.fileName}"
    val ext = m.fileName.substringAfterLast('.').lowercase()
    // Any extension but mp4 or webm is called an image here, whereas Mastodon also has the gifv
    // and audio types and goes by the file's content.
    put("id", m.id); put("type", if (ext in setOf("mp4", "webm")) "video" else "image")
    put("url", url); put("preview_url", url); put("description", m.description)
}

private fun StandInServer.scheduledJson(s: Scheduled, host: String) = buildJsonObject {
    val mediaIds = s.params["media_ids"].orEmpty().split(' ').filter { it.isNotEmpty() }
    put("id", s.id); put("scheduled_at", s.at.toString())
    put("params", buildJsonObject {
        put("text", s.params["status"].orEmpty()); put("visibility", s.params["visibility"] ?: "public")
        put("in_reply_to_id", s.params["in_reply_to_id"]); put("spoiler_text", s.params["spoiler_text"])
        put("media_ids", JsonArray(mediaIds.map { JsonPrimitive(it) }))
        put("poll", s.params["poll"]?.let { Json.parseToJsonElement(it) } ?: JsonNull)
    })
    put("media_attachments", JsonArray(mediaIds.mapNotNull { media[it] }.map { mediaJson(it, host) }))
}

/** The fields of a multipart/form-data body; a file's bytes are kept as ISO-8859-1 text, its name under "<field>.filename". */
internal fun parseMultipart(bytes: ByteArray): Map<String, String> {
    val body = bytes.toString(Charsets.ISO_8859_1)
    val boundary = body.substringBefore("\r\n")
    return body.split(boundary).drop(1).filter { it.startsWith("\r\n") }.flatMap { part ->
        val head = part.substringBefore("\r\n\r\n")
        val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val name = Regex("(?<!file)name=\"?([^\";\r\n]*)").find(head)?.groupValues?.get(1) ?: return@flatMap emptyList()
        val fileName = Regex("filename=\"?([^\";\r\n]*)").find(head)?.groupValues?.get(1)
        val text = if (fileName == null) String(value.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) else value
        listOfNotNull(name to text, fileName?.let { "$name.filename" to it })
    }.toMap()
}

/** GET /media/:id/:name: an uploaded file's bytes, by the address its JSON gives. */
internal fun StandInServer.serveMedia(ex: HttpExchange) {
    val item = media[ex.requestURI.path.split('/').getOrNull(2)]
    if (item == null) ex.sendResponseHeaders(404, -1) else {
        ex.sendResponseHeaders(200, item.bytes.size.toLong())
        ex.responseBody.use { it.write(item.bytes) }
    }
    ex.close()
}
