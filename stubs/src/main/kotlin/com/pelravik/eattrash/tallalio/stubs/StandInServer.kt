// Stand-in for a Friendica or Mastodon server: answers the REST calls the client makes, on in-memory state, for tests and tries.
package com.pelravik.eattrash.tallalio.stubs

import com.sun.net.httpserver.*
import java.net.*
import java.time.Instant
import java.util.*
import java.util.concurrent.Executors
import kotlinx.serialization.json.*

private val HASHTAG = Regex("#(\\w+)")

internal data class User(
    val id: String, val username: String, val displayName: String,
    val password: String, val note: String, val createdAt: String,
    val avatar: String? = null, val bot: Boolean = false, val locked: Boolean = false, // profile update
    val header: String? = null,
)

internal data class Post(
    val id: String, val authorId: String, val content: String,
    val createdAt: String, val inReplyToId: String? = null,
    // what a post is written with
    val visibility: String = "public", val spoiler: String = "", val mediaIds: List<String> = emptyList(), val poll: JsonObject? = null,
) {
    // \w in a Java regex matches only ASCII letters, digits and underscore, so "#café" yields the
    // tag "caf", whereas Mastodon accepts Unicode letters in hashtags.
    val tags: List<String> get() = HASHTAG.findAll(content).map { it.groupValues[1] }.toList()
}

/** A user's list of other users (a circle). */
internal data class UserList(val id: String, val ownerId: String, val title: String, val memberIds: MutableSet<String>)

private data class Event(
    val id: Long, val name: String, val desc: String,
    val start: String, val end: String, val place: String,
)

private data class App(
    val id: String, val name: String, val clientId: String, val clientSecret: String,
    val redirectUri: String, val scopes: String, val website: String?,
)

private data class Grant(val clientId: String, val redirectUri: String, val userId: String, val scope: String)

internal class Call(val method: String, val path: String, val params: Map<String, String>, val user: User?, val host: String)

internal class Reply(val status: Int, val body: JsonElement?, val location: String? = null)

class StandInServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(port), 0)
    private val executor = Executors.newSingleThreadExecutor()

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port"

    internal val users = listOf(
        User("1", "alice", "Alice Liddell", "wonderland", "Curious about everything", "2026-11-01T09:00:00.000Z"),
        User("2", "bob", "Bob Builder", "canwefixit", "Builds things", "2026-11-02T09:00:00.000Z"),
        User("3", "carol", "Carol Singer", "lalala", "Sings", "2026-11-03T09:00:00.000Z"),
    ).associateBy { it.id }.toMutableMap()
    internal val posts = mutableListOf(
        Post("1", "1", "Hello from Alice #intro", "2026-12-01T10:00:00.000Z"),
        Post("2", "2", "Bob here, building a #shed", "2026-12-01T11:00:00.000Z"),
        Post("3", "3", "Singing all day", "2026-12-01T12:00:00.000Z"),
        Post("4", "1", "Second post by Alice", "2026-12-01T13:00:00.000Z"),
        Post("5", "2", "Welcome Alice!", "2026-12-01T14:00:00.000Z", inReplyToId = "1"),
    )
    private val events = listOf(
        Event(1, "Winter market", "Stalls and hot drinks", "2026-12-20 18:00:00", "2026-12-20 22:00:00", "Town square"),
        Event(2, "Choir concert", "Carols by the choir", "2026-12-22 19:00:00", "2026-12-22 21:00:00", "Old church"),
        Event(3, "New Year party", "Bring something to eat", "2026-12-31 21:00:00", "2027-01-01 02:00:00", "Bob's shed"),
    )

    /** (follower id, followed id) */
    internal val follows = mutableSetOf("1" to "2", "2" to "1")
    /** (user id, status id) */
    internal val favourites = mutableSetOf<Pair<String, String>>()
    internal val reblogs = mutableSetOf<Pair<String, String>>()
    internal val bookmarks = mutableSetOf<Pair<String, String>>()
    // (user id, other user id) pairs, and the reports received
    internal val blocks = mutableSetOf<Pair<String, String>>()
    internal val mutes = mutableSetOf<Pair<String, String>>()
    internal val notifying = mutableSetOf<Pair<String, String>>()
    internal val reports = mutableListOf<Map<String, String>>()
    internal val lists = mutableListOf(UserList("1", "2", "Neighbours", mutableSetOf("3")))

    internal val feedbacks = mutableListOf<JsonObject>() // the feedback that arrived

    // uploaded media and scheduled statuses
    internal val media = mutableMapOf<String, Media>()
    internal val scheduled = mutableListOf<Scheduled>()

    private val apps = mutableMapOf<String, App>()      // by client_id
    private val grants = mutableMapOf<String, Grant>()  // by code
    internal val tokens = mutableMapOf<String, String>() // access token -> user id
    internal val gallery = StandInGallery() // photo albums and photos (StandInGallery.kt)
    internal val announcementsState = AnnouncementsState()

    // (user id, tag name in lower case) for the followed hashtags; a server whose public timeline is closed.
    internal val followedTags = mutableSetOf<Pair<String, String>>()
    internal var closedPublicTimeline = false
    /** Notifications, markers, follow requests and direct messages (InboxEndpoints.kt). */
    internal val inbox = InboxState()

    init {
        server.executor = executor // one thread: the state needs no further locking
        server.createContext("/") { handle(it) }
        server.createContext("/photos/") { servePhoto(it) }
        server.createContext("/media/") { serveMedia(it) } // uploaded files, shown large
    }

    fun start() = server.start()

    /** Adds a status by [username] to the state, as posting it would; returns its id. */
    fun post(username: String, content: String, inReplyToId: String? = null): String =
        executor.submit<String> {
            val id = (posts.maxOf { it.id.toLong() } + 1).toString()
            val author = users.values.first { it.username == username }
            posts += Post(id, author.id, content, java.time.Instant.now().toString(), inReplyToId)
            id
        }.get()

    fun stop() {
        server.stop(0)
        executor.shutdown()
    }

    private fun handle(ex: HttpExchange) {
        val reply = route(readCall(ex))
        noticeHappenings() // what the call did makes notifications
        reply.location?.let { ex.responseHeaders.set("Location", it) }
        val body = reply.body
        if (body == null) {
            ex.sendResponseHeaders(reply.status, -1)
        } else {
            val bytes = body.toString().toByteArray(Charsets.UTF_8)
            ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(reply.status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        ex.close()
    }

    private fun readCall(ex: HttpExchange): Call {
        val bytes = ex.requestBody.readBytes()
        val text = bytes.toString(Charsets.UTF_8)
        val isJson = ex.requestHeaders.getFirst("Content-Type").orEmpty().contains("json")
        val bodyParams: Map<String, String> = when {
            ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("multipart/") -> parseMultipart(bytes)
            text.isBlank() -> emptyMap()
            ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("multipart/") ->
                parseMultipart(ex.requestHeaders.getFirst("Content-Type")!!, text)
            isJson -> Json.parseToJsonElement(text).jsonObject
                .mapNotNull { (k, v) -> v.text()?.let { k to it } }.toMap()
            else -> parseForm(text)
        }
        val auth = ex.requestHeaders.getFirst("Authorization").orEmpty()
        val user = when {
            auth.startsWith("Bearer ", ignoreCase = true) -> tokens[auth.substring(7).trim()]?.let { users[it] }
            auth.startsWith("Basic ", ignoreCase = true) -> {
                val pair = runCatching { Base64.getDecoder().decode(auth.substring(6).trim()).toString(Charsets.UTF_8) }.getOrNull()
                users.values.find { "${it.username}:${it.password}" == pair }
            }
            else -> null
        }
        val host = ex.requestHeaders.getFirst("Host") ?: "localhost:$port"
        return Call(ex.requestMethod, ex.requestURI.path, parseForm(ex.requestURI.rawQuery) + bodyParams, user, host)
    }

    private fun route(c: Call): Reply {
        val path = c.path.trimEnd('/')
        val seg = path.trim('/').split('/')
        val get = c.method == "GET"
        val post = c.method == "POST"
        routeAboutTheProgram(c.method, path, c.params)?.let { return it } // translate, feedback, acknowledgements
        exploreAndTags(c, seg)?.let { return it }
        return when {
            get && path == "/api/v2/instance" -> Reply(200, instanceJson(c.host))
            get && path == "/api/v1/instance/rules" -> Reply(200, buildJsonArray {
                add(buildJsonObject { put("id", "1"); put("text", "Be kind") })
                add(buildJsonObject { put("id", "2"); put("text", "No spam") })
            })
            get && path == "/api/v1/custom_emojis" -> Reply(200, JsonArray(listOf("smile", "wave").map { emojiJson(it, c.host) }))
            get && path == "/api/friendica/events" -> listEvents(c)
            get && path == "/api/v2/search" -> search(c)
            post && path == "/api/v1/apps" -> createApp(c)
            get && path == "/oauth/authorize" -> authorize(c)
            post && path == "/oauth/token" -> token(c)
            get && path == "/api/v1/accounts/verify_credentials" ->
                c.user?.let { Reply(200, accountJson(it, c.host)) } ?: fail(401, "The access token is invalid")
            get && path == "/api/v1/accounts/lookup" -> {
                val name = c.params["acct"].orEmpty().removePrefix("@").substringBefore('@')
                users.values.find { it.username == name }?.let { Reply(200, accountJson(it, c.host)) } ?: notFound()
            }
            isPeopleCall(c, seg) -> people(c, seg) // relationships, their lists, profile, reports
            get && seg.size == 4 && path.startsWith("/api/v1/accounts/") ->
                users[seg[3]]?.let { Reply(200, accountJson(it, c.host)) } ?: notFound()
            // Mastodon's exclude_replies, only_media, pinned and tagged parameters are ignored
            // here, and limit is not capped at 40.
            get && seg.size == 5 && path.startsWith("/api/v1/accounts/") && seg[4] == "statuses" -> accountStatuses(seg[3], c)
            get && seg.size == 4 && path.startsWith("/api/v1/statuses/") ->
                posts.find { it.id == seg[3] }?.let { Reply(200, statusJson(it, c)) } ?: notFound()
            c.path.startsWith("/api/v1/announcements") -> announcements(c)
            get && path == "/api/v1/lists" -> ownLists(c)
            path.startsWith("/api/friendica/photo") -> galleryRoute(c) // photo albums and photos (StandInGallery.kt)
            isCirclesPath(path) -> circlesRoute(c, seg) // circles' changes and members, bookmarks and favourites (StandInCircles.kt)
            // Notifications, markers, follow requests and direct messages
            path == "/api/v1/notifications" || path == "/api/v1/markers" || path.startsWith("/api/v1/follow_requests") ||
                path.startsWith("/api/direct_messages") || (post && seg.size == 5 && seg[2] == "accounts" && seg[4] == "follow") -> inboxRoute(c, seg)
            path.startsWith("/api/v1/timelines/") || path.startsWith("/api/v1/statuses/") -> timelinesAndStatuses(c, seg)
            post && path == "/api/v1/statuses" -> createStatus(c)
            path == "/api/v2/media" || path.startsWith("/api/v1/scheduled_statuses") -> mediaAndScheduled(c, seg)
            path == "/api/v1/push/subscription" -> pushSubscription(c) // the push notification repository
            else -> fail(404, "Not found")
        }
    }

    private fun listEvents(c: Call): Reply {
        val since = c.params["since_id"]?.toLongOrNull()
        val count = c.params["count"]?.toIntOrNull() ?: 20
        val found = events.filter { since == null || it.id > since }.sortedBy { it.id }.take(count)
        return Reply(200, JsonArray(found.map { eventJson(it, c.host) }))
    }

    private fun search(c: Call): Reply {
        val q = c.params["q"].orEmpty()
        val type = c.params["type"]
        val limit = c.params["limit"]?.toIntOrNull() ?: 20
        val offset = c.params["offset"]?.toIntOrNull() ?: 0
        val byUrl = c.params["resolve"] == "true" && (q.startsWith("http://") || q.startsWith("https://"))
        fun wanted(kind: String) = type == null || type == kind
        // The search limit is not capped here, while Mastodon caps it at 40.
        fun <T> page(items: List<T>) = items.drop(offset).take(limit)

        val accounts: List<User> = if (!wanted("accounts")) emptyList() else page(users.values.filter {
            if (byUrl) userUrl(it, c.host) == q else it.username.contains(q, true) || it.displayName.contains(q, true)
        })
        val statuses: List<Post> = if (!wanted("statuses")) emptyList() else page(posts.filter {
            if (byUrl) statusUrl(it, c.host) == q else it.content.contains(q, true)
        })
        val tag = q.removePrefix("#")
        val hashtags: List<String> = if (!wanted("hashtags")) emptyList() else page(
            posts.flatMap { it.tags }.distinctBy { it.lowercase() }.filter { it.contains(tag, true) }
        )
        return Reply(200, buildJsonObject {
            put("accounts", JsonArray(accounts.map { accountJson(it, c.host) }))
            put("statuses", JsonArray(statuses.map { statusJson(it, c) }))
            put("hashtags", JsonArray(hashtags.map { tagJson(it, c.host) }))
        })
    }

    private fun createApp(c: Call): Reply {
        val name = c.params["client_name"].orEmpty()
        val redirect = c.params["redirect_uris"].orEmpty()
        if (name.isBlank() || redirect.isBlank()) return fail(422, "client_name and redirect_uris are required")
        val app = App((apps.size + 1).toString(), name, randomToken(), randomToken(), redirect, c.params["scopes"] ?: "read", c.params["website"])
        apps[app.clientId] = app
        return Reply(200, buildJsonObject {
            put("id", app.id); put("name", app.name)
            put("client_id", app.clientId); put("client_secret", app.clientSecret)
            put("redirect_uri", app.redirectUri); put("website", app.website)
        })
    }

    private fun authorize(c: Call): Reply {
        val app = apps[c.params["client_id"].orEmpty()] ?: return fail(400, "Unknown client_id")
        val redirect = c.params["redirect_uri"] ?: app.redirectUri
        val code = randomToken()
        grants[code] = Grant(app.clientId, redirect, "1", c.params["scope"] ?: app.scopes) // no login page: always alice
        val separator = if ('?' in redirect) '&' else '?'
        // The state parameter is not sent back, although OAuth 2.0 requires the authorization
        // server to return it unchanged whenever the client sends one.
        return Reply(302, null, "$redirect${separator}code=$code")
    }

    private fun token(c: Call): Reply {
        if (c.params["grant_type"] != "authorization_code") return fail(400, "unsupported_grant_type")
        val code = c.params["code"].orEmpty()
        val grant = grants[code]
        val app = apps[c.params["client_id"].orEmpty()]
        // The redirect_uri is not compared with the grant's, which OAuth 2.0 requires when
        // redeeming an authorization code. Other grant types, such as client_credentials, are
        // refused.
        if (grant == null || app == null || grant.clientId != app.clientId || app.clientSecret != c.params["client_secret"]) {
            return fail(400, "invalid_grant")
        }
        grants.remove(code)
        val token = randomToken()
        tokens[token] = grant.userId
        return Reply(200, buildJsonObject {
            put("access_token", token); put("token_type", "Bearer")
            put("scope", grant.scope); put("created_at", Instant.now().epochSecond)
        })
    }

    private fun accountStatuses(userId: String, c: Call): Reply {
        if (userId !in users) return notFound()
        val maxId = c.params["max_id"]?.toLongOrNull()
        val limit = c.params["limit"]?.toIntOrNull() ?: 20
        val found = posts.filter { it.authorId == userId && (maxId == null || it.id.toLong() < maxId) }
            .sortedByDescending { it.id.toLong() }
            .take(limit)
        return Reply(200, JsonArray(found.map { statusJson(it, c) }))
    }

    private fun userUrl(u: User, host: String) = "http://$host/users/${u.username}"

    private fun statusUrl(p: Post, host: String) = "http://$host/objects/${p.id}"

    private fun instanceJson(host: String) = buildJsonObject {
        put("domain", host)
        put("title", "Stand-in server")
        // The version is fixed here, and the document holds only a few fields of Mastodon's
        // instance entity, with no configuration or registrations.
        put("version", "4.2.0 (compatible; Friendica stand-in)")
        put("description", "A stand-in server for tests")
        putJsonObject("thumbnail") { put("url", JsonNull); put("blurhash", JsonNull); put("description", JsonNull) }
        putJsonObject("usage") { putJsonObject("users") { put("active_month", users.size) } }
        putJsonArray("languages") { add("en") }
        putJsonObject("contact") { put("email", "admin@$host"); put("account", accountJson(users.getValue("1"), host)) }
    }

    private fun emojiJson(shortcode: String, host: String) = buildJsonObject {
        val url = "http://$host/emoji/$shortcode.png"
        put("shortcode", shortcode); put("url", url); put("static_url", url)
        put("visible_in_picker", true); put("category", JsonNull)
    }

    private fun eventJson(e: Event, host: String) = buildJsonObject {
        put("id", e.id); put("uri", "http://$host/events/${e.id}")
        put("name", e.name); put("desc", e.desc)
        put("start_time", e.start); put("end_time", e.end); put("place", e.place)
        put("type", "event"); put("nofinish", false)
    }

    private fun tagJson(name: String, host: String) = buildJsonObject {
        // following is always false here, even for tags in followedTags, whereas Mastodon reports
        // whether the signed-in user follows the tag.
        put("name", name); put("url", "http://$host/tags/$name"); put("following", false)
    }

    internal fun accountJson(u: User, host: String) = buildJsonObject {
        put("id", u.id); put("username", u.username); put("acct", u.username)
        put("display_name", u.displayName); put("note", u.note); put("url", userUrl(u, host))
        // avatar and header may be null here, while Mastodon always gives an address and falls
        // back to a default image.
        put("avatar", u.avatar); put("header", u.header)
        put("followers_count", follows.count { it.second == u.id })
        put("following_count", follows.count { it.first == u.id })
        put("statuses_count", posts.count { it.authorId == u.id })
        put("created_at", u.createdAt); put("bot", u.bot); put("locked", u.locked || u.id in inbox.locked)
    }

    internal fun statusJson(p: Post, c: Call) = buildJsonObject {
        val url = statusUrl(p, c.host)
        val me = c.user?.id
        put("id", p.id); put("uri", url); put("url", url)
        // content is sent as stored, as plain text, while Mastodon sends HTML. Fields such as
        // reblog, mentions, emojis, sensitive and language are left out.
        put("created_at", p.createdAt); put("content", p.content)
        put("account", accountJson(users.getValue(p.authorId), c.host))
        put("spoiler_text", p.spoiler); put("visibility", p.visibility)
        put("replies_count", posts.count { it.inReplyToId == p.id })
        put("reblogs_count", reblogs.count { it.second == p.id })
        put("favourites_count", favourites.count { it.second == p.id })
        put("favourited", me != null && Pair(me, p.id) in favourites)
        put("reblogged", me != null && Pair(me, p.id) in reblogs)
        put("bookmarked", me != null && Pair(me, p.id) in bookmarks)
        put("in_reply_to_id", p.inReplyToId)
        put("media_attachments", JsonArray(p.mediaIds.mapNotNull { media[it] }.map { mediaJson(it, c.host) }))
        put("poll", p.poll ?: JsonNull)
        put("tags", JsonArray(p.tags.map { tagJson(it, c.host) }))
    }

    internal fun notFound() = fail(404, "Record not found")

    internal fun fail(status: Int, message: String) = Reply(status, buildJsonObject { put("error", message) })
}

private fun JsonElement.text(): String? = when (this) {
    is JsonArray -> joinToString(" ") { it.text().orEmpty() }
    is JsonPrimitive -> contentOrNull
    else -> toString()
}

private fun parseForm(s: String?): Map<String, String> =
    s.orEmpty().split('&').filter { it.isNotEmpty() }.groupBy({ decode(it.substringBefore('=')) }) {
        decode(it.substringAfter('=', ""))
    }.mapValues { it.value.joinToString(",") } // a repeated key (e.g. types[]) keeps all its values

private fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)

private fun randomToken(): String = UUID.randomUUID().toString().replace("-", "")

fun main(args: Array<String>) {
    val server = StandInServer(args.firstOrNull()?.toInt() ?: 8080)
    server.closedPublicTimeline = "closed" in args // plays a server that keeps its public timeline closed
    if ("links" in args) { // a status with links to a user, a status and another page, to click in the program
        server.post("carol", "Worth a look: ${server.baseUrl}/users/alice ${server.baseUrl}/objects/2 https://example.org/ #shed")
    }
    args.drop(1).forEach { server.lock(it) } // users named after the port wait for follow requests
    server.start()
    println("Stand-in server on ${server.baseUrl}")
    Thread.currentThread().join()
}
