// Stand-in server: relationships (follow, mute, block) and their lists, followers and following,
// who favourited or reblogged a status, the profile's update and deletion, and reports, all on the server's state.
package com.pelravik.eattrash.tallalio.stubs

import kotlinx.serialization.json.*

private val ACCOUNT_ACTIONS = setOf("follow", "unfollow", "block", "unblock", "mute", "unmute", "followers", "following")

internal fun isPeopleCall(c: Call, seg: List<String>): Boolean {
    val path = seg.joinToString("/", prefix = "/")
    return when {
        path == "/api/v1/blocks" || path == "/api/v1/mutes" || path == "/api/v1/reports" -> true
        path == "/api/v1/accounts/relationships" || path == "/api/v1/accounts/update_credentials" -> true
        seg.size == 5 && seg[2] == "accounts" && seg[4] in ACCOUNT_ACTIONS -> true
        seg.size == 5 && seg[2] == "statuses" && seg[4] in setOf("favourited_by", "reblogged_by") -> true
        else -> c.method == "DELETE" && seg.size == 4 && seg[2] == "accounts"
    }
}

internal fun StandInServer.people(c: Call, seg: List<String>): Reply {
    val me = c.user
    val path = seg.joinToString("/", prefix = "/")
    // Lists of users that anyone may read.
    if (c.method == "GET" && seg.size == 5) {
        val ids: List<String> =
            when (seg[4]) {
                "followers" -> follows.filter { it.second == seg[3] }.map { it.first }
                "following" -> follows.filter { it.first == seg[3] }.map { it.second }
                "favourited_by" -> favourites.filter { it.second == seg[3] }.map { it.first }
                else -> reblogs.filter { it.second == seg[3] }.map { it.first }
            }
        return accountPage(ids, c)
    }
    if (me == null) return fail(401, "The access token is invalid")
    return when {
        path == "/api/v1/blocks" -> accountPage(blocks.filter { it.first == me.id }.map { it.second }, c)
        path == "/api/v1/mutes" -> accountPage(mutes.filter { it.first == me.id }.map { it.second }, c)
        path == "/api/v1/accounts/relationships" -> {
            val ids = (c.params["id[]"] ?: c.params["id"]).orEmpty().split(',').filter { it in users }
            Reply(200, JsonArray(ids.map { relationshipJson(me.id, it) }))
        }
        // update_credentials is answered for any method here, while Mastodon takes it only as
        // PATCH and returns the account with its source fields.
        path == "/api/v1/accounts/update_credentials" -> updateProfile(me, c)
        path == "/api/v1/reports" -> report(me, c)
        c.method == "DELETE" -> deleteAccount(me, seg[3])
        seg[3] !in users -> notFound()
        else -> {
            val pair = me.id to seg[3]
            when (seg[4]) {
                "follow" -> {
                    if (pair in blocks || (seg[3] to me.id) in blocks) return fail(403, "Blocked")
                    // A locked user's follows wait for approval (follow requests).
                    if (seg[3] in inbox.locked && pair !in follows) inbox.followRequests += pair else follows += pair
                    if (c.params["notify"] == "true") notifying += pair else notifying -= pair
                }
                "unfollow" -> {
                    follows -= pair
                    inbox.followRequests -= pair
                }
                "block" -> {
                    blocks += pair
                    follows -= pair
                    follows -= seg[3] to me.id
                }
                "unblock" -> blocks -= pair
                "mute" -> mutes += pair
                "unmute" -> mutes -= pair
            }
            Reply(200, relationshipJson(me.id, seg[3]))
        }
    }
}

/** Users by id in the order given, paged by their position: max_id is the id of the last one already had. */
private fun StandInServer.accountPage(ids: List<String>, c: Call): Reply {
    // limit is not capped here, whereas Mastodon caps these lists at 80. Paging by position in the
    // list stands in for Mastodon's Link header ids.
    val limit = c.params["limit"]?.toIntOrNull() ?: 40
    val start = c.params["max_id"]?.let { ids.indexOf(it) + 1 } ?: 0
    return Reply(200, JsonArray(ids.drop(start).take(limit).mapNotNull { users[it] }.map { accountJson(it, c.host) }))
}

private fun StandInServer.relationshipJson(me: String, other: String) = buildJsonObject {
    put("id", other)
    put("following", (me to other) in follows)
    put("followed_by", (other to me) in follows)
    put("blocking", (me to other) in blocks)
    put("blocked_by", (other to me) in blocks)
    put("muting", (me to other) in mutes)
    // muting_notifications simply copies muting here, and the mute call's notifications parameter
    // is ignored, whereas Mastodon mutes notifications only when that parameter is true, its
    // default.
    put("muting_notifications", (me to other) in mutes)
    put("notifying", (me to other) in notifying)
    put("requested", (me to other) in inbox.followRequests)
}

private fun StandInServer.updateProfile(me: User, c: Call): Reply {
    val p = c.params
    val name = p["display_name"] ?: me.displayName
    if (name.isBlank()) return fail(422, "Display name can't be blank")
    // An avatar or header file joins the uploaded media, served under /media/.
    fun upload(part: String) = p[part]?.let { bytes ->
        val item = Media((media.size + 1).toString(), me.id, p["$part.filename"] ?: part, bytes.toByteArray(Charsets.ISO_8859_1), null)
        media[item.id] = item
        "http://${c.host}/media/${item.id}/${item.fileName}"
    }
    val updated =
        me.copy(
            displayName = name,
            note = p["note"] ?: me.note,
            bot = p["bot"]?.toBoolean() ?: me.bot,
            locked = p["locked"]?.toBoolean() ?: me.locked,
            avatar = upload("avatar") ?: me.avatar,
            header = upload("header") ?: me.header,
        )
    users[me.id] = updated
    return Reply(200, accountJson(updated, c.host))
}

private fun StandInServer.deleteAccount(me: User, id: String): Reply {
    if (id != me.id) return fail(403, "Only one's own account can be deleted")
    users.remove(id)
    posts.removeAll { it.authorId == id }
    listOf(follows, blocks, mutes, notifying).forEach { set -> set.removeAll { it.first == id || it.second == id } }
    tokens.values.removeAll { it == id }
    return Reply(200, buildJsonObject {})
}

private fun StandInServer.report(me: User, c: Call): Reply {
    val accountId = c.params["account_id"].orEmpty()
    if (accountId !in users) return fail(422, "account_id is not a user")
    val report = mapOf("reporter" to me.id, "account_id" to accountId) + c.params.filterKeys { it != "account_id" }
    reports += report
    // The report comes back with only id, comment and category, not Mastodon's full report with
    // its target account and status ids.
    return Reply(200, buildJsonObject {
        put("id", reports.size.toString())
        put("comment", report["comment"].orEmpty())
        put("category", report["category"] ?: "other")
    })
}

/** The fields of a multipart/form-data body; a file part gives its file's name. */
internal fun parseMultipart(contentType: String, body: String): Map<String, String> {
    val boundary = contentType.substringAfter("boundary=").trim('"')
    return body.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        name to (file ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
    }.toMap()
}
