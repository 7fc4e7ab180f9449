// Stand-in server, part of StandInServer: notifications made from what happens on its state, read markers,
// follow requests to locked users, and direct messages in the calls of Friendica's direct-message API.
package com.pelravik.eattrash.tallalio.stubs

import java.time.*
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.json.*

private val MENTION = Regex("@(\\w+)")
private val MESSAGE_DATE = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss xxxx yyyy", Locale.US).withZone(ZoneOffset.UTC)

internal class Note(val id: Long, val key: String, val type: String, val targetId: String, val fromId: String, val postId: String?, val createdAt: Instant)

internal class Message(val id: Long, val senderId: String, val recipientId: String, val text: String, val parentId: Long, val createdAt: Instant)

internal class InboxState {
    /** Ids of the users whose follows wait for their approval. */
    val locked = mutableSetOf<String>()
    /** (requester id, target id) */
    val followRequests = mutableSetOf<Pair<String, String>>()
    val notes = mutableListOf<Note>()
    /** (user id, timeline) -> (last read id, time) */
    val markers = mutableMapOf<Pair<String, String>, Pair<String, Instant>>()
    val messages = mutableListOf<Message>()
}

/** Makes [username]'s account locked: others' follows become requests. A name that is no user's is left alone. */
fun StandInServer.lock(username: String) {
    users.values.find { it.username == username }?.let { inbox.locked += it.id }
}

/** Each follow, follow request, mention, favourite and reblog on the state that has no notification yet gets one. */
internal fun StandInServer.noticeHappenings() {
    val happenings = mutableListOf<Note>()
    fun add(type: String, targetId: String, fromId: String, postId: String?) {
        if (targetId != fromId) happenings += Note(0, "$type:$fromId:$targetId:$postId", type, targetId, fromId, postId, Instant.now())
    }
    follows.forEach { (from, to) -> add("follow", to, from, null) }
    inbox.followRequests.forEach { (from, to) -> add("follow_request", to, from, null) }
    posts.forEach { p ->
        MENTION.findAll(p.content).mapNotNull { m -> users.values.find { it.username == m.groupValues[1] } }
            .forEach { add("mention", it.id, p.authorId, p.id) }
    }
    favourites.forEach { (who, id) -> posts.find { it.id == id }?.let { add("favourite", it.authorId, who, id) } }
    reblogs.forEach { (who, id) -> posts.find { it.id == id }?.let { add("reblog", it.authorId, who, id) } }
    val known = inbox.notes.mapTo(mutableSetOf()) { it.key }
    happenings.filter { it.key !in known }.forEach {
        inbox.notes += Note((inbox.notes.maxOfOrNull { n -> n.id } ?: 0) + 1, it.key, it.type, it.targetId, it.fromId, it.postId, it.createdAt)
    }
}

internal fun StandInServer.inboxRoute(c: Call, seg: List<String>): Reply {
    val me = c.user ?: return fail(401, "The access token is invalid")
    val path = "/" + seg.joinToString("/")
    val get = c.method == "GET"
    return when {
        get && path == "/api/v1/notifications" -> {
            val types = c.params["types[]"]?.split(',')
            val maxId = c.params["max_id"]?.toLongOrNull()
            val found = inbox.notes.filter { it.targetId == me.id && (types == null || it.type in types) && (maxId == null || it.id < maxId) }
                .sortedByDescending { it.id }.take(c.params["limit"]?.toIntOrNull() ?: 20)
            Reply(200, JsonArray(found.map { noteJson(it, c) }))
        }
        // Markers here carry only last_read_id and updated_at; Mastodon's also have a version that
        // rises with each update.
        path == "/api/v1/markers" -> {
            if (!get) {
                for (timeline in listOf("home", "notifications")) {
                    val id = c.params["$timeline[last_read_id]"] ?: continue
                    inbox.markers[me.id to timeline] = id to Instant.now()
                }
            }
            val wanted = c.params["timeline[]"]?.split(',')
            Reply(200, buildJsonObject {
                inbox.markers.filter { (k, _) -> k.first == me.id && (wanted == null || k.second in wanted) }.forEach { (k, v) ->
                    putJsonObject(k.second) { put("last_read_id", v.first); put("updated_at", v.second.toString()) }
                }
            })
        }
        get && path == "/api/v1/follow_requests" ->
            Reply(200, JsonArray(inbox.followRequests.filter { it.second == me.id }.map { accountJson(users.getValue(it.first), c.host) }))
        seg.size == 5 && seg[2] == "follow_requests" -> {
            val request = seg[3] to me.id
            if (!inbox.followRequests.remove(request)) return notFound()
            if (seg[4] == "authorize") follows += request
            Reply(200, relationshipJson(seg[3], me.id))
        }
        seg.size == 5 && seg[2] == "accounts" && seg[4] == "follow" -> {
            val target = users[seg[3]] ?: return notFound()
            if (target.id in inbox.locked && (me.id to target.id) !in follows) inbox.followRequests += me.id to target.id else follows += me.id to target.id
            Reply(200, relationshipJson(me.id, target.id))
        }
        get && path == "/api/direct_messages/all" -> messagePage(inbox.messages.filter { me.id in listOf(it.senderId, it.recipientId) }, c)
        get && path == "/api/direct_messages/conversation" -> {
            val parentId = c.params["uri"].orEmpty().substringAfterLast('/').toLongOrNull()
            messagePage(inbox.messages.filter { it.parentId == parentId && me.id in listOf(it.senderId, it.recipientId) }, c)
        }
        !get && path == "/api/direct_messages/new" -> sendMessage(me, c)
        else -> fail(404, "Not found")
    }
}

private fun StandInServer.sendMessage(me: User, c: Call): Reply {
    val text = c.params["text"].orEmpty()
    if (text.isBlank()) return fail(400, "The message is empty")
    val replyTo = c.params["replyto"]?.toLongOrNull()?.let { id -> inbox.messages.find { it.id == id } }
    val recipient = users[c.params["user_id"].orEmpty()] ?: users.values.find { it.username == c.params["screen_name"] }
        ?: return fail(404, "Recipient not found")
    val id = (inbox.messages.maxOfOrNull { it.id } ?: 0) + 1
    val message = Message(id, me.id, recipient.id, text, replyTo?.parentId ?: id, Instant.now())
    inbox.messages += message
    return Reply(200, messageJson(message, c.host))
}

private fun StandInServer.messagePage(found: List<Message>, c: Call): Reply {
    val count = c.params["count"]?.toIntOrNull() ?: 20
    val page = c.params["page"]?.toIntOrNull() ?: 1
    return Reply(200, JsonArray(found.sortedByDescending { it.id }.drop((page - 1) * count).take(count).map { messageJson(it, c.host) }))
}

private fun StandInServer.noteJson(n: Note, c: Call) = buildJsonObject {
    put("id", n.id.toString()); put("type", n.type); put("created_at", n.createdAt.toString())
    put("account", accountJson(users.getValue(n.fromId), c.host))
    n.postId?.let { id -> posts.find { it.id == id } }?.let { put("status", statusJson(it, c)) }
}

/**
 * Only id, following and requested are given; Mastodon's Relationship also has followed_by,
 * blocking, muting and more.
 */
private fun StandInServer.relationshipJson(from: String, to: String) = buildJsonObject {
    put("id", to); put("following", (from to to) in follows); put("requested", (from to to) in inbox.followRequests)
}

private fun StandInServer.messageJson(m: Message, host: String) = buildJsonObject {
    val sender = users.getValue(m.senderId)
    val recipient = users.getValue(m.recipientId)
    fun userJson(u: User) = buildJsonObject {
        put("id", u.id.toLong()); put("screen_name", u.username); put("name", u.displayName); put("url", "http://$host/users/${u.username}")
    }
    put("id", m.id); put("text", m.text); put("created_at", MESSAGE_DATE.format(m.createdAt))
    put("sender", userJson(sender)); put("recipient", userJson(recipient))
    put("friendica_parent_uri", "http://$host/messages/${m.parentId}")
}
