// Stand-in server, part two: Friendica's photo albums and photos of each account, on in-memory state, with the
// image bytes served under /photos/ (the seeded photos share one small image drawn at start).
package com.pelravik.eattrash.tallalio.stubs

import com.sun.net.httpserver.HttpExchange
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.serialization.json.*

internal class StandInGallery {
    class Photo(
        val id: Long, val ownerId: String, var album: String, var desc: String,
        val filename: String, val type: String, val bytes: ByteArray, val created: String,
    )

    val photos = mutableListOf<Photo>()

    init {
        val image = BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color(0x3F51B5); graphics.fillRect(0, 0, 96, 64)
        graphics.color = Color(0xFFC107); graphics.fillOval(28, 12, 40, 40)
        graphics.dispose()
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        for (owner in listOf("1", "2")) {
            listOf("Holidays", "Holidays", "Holidays", "Pets").forEachIndexed { i, album ->
                add(owner, album, "Photo ${i + 1}", "photo${i + 1}.png", png, "2026-12-0${i + 1}T10:00:00.000Z")
            }
        }
    }

    fun add(ownerId: String, album: String, desc: String, filename: String, bytes: ByteArray, created: String): Photo {
        val type = if (filename.endsWith(".png", true)) "image/png" else "image/jpeg"
        return Photo((photos.maxOfOrNull { it.id } ?: 0) + 1, ownerId, album, desc, filename, type, bytes, created)
            .also { photos += it }
    }
}

/** The bytes of a photo, by the address its JSON gives; open to anyone who has that address. */
internal fun StandInServer.servePhoto(ex: HttpExchange) {
    val id = ex.requestURI.path.substringAfterLast('/').substringBefore('.').toLongOrNull()
    val photo = gallery.photos.find { it.id == id }
    if (photo == null) {
        ex.sendResponseHeaders(404, -1)
    } else {
        ex.responseHeaders.set("Content-Type", photo.type)
        ex.sendResponseHeaders(200, photo.bytes.size.toLong())
        ex.responseBody.use { it.write(photo.bytes) }
    }
    ex.close()
}

internal fun StandInServer.galleryRoute(c: Call): Reply {
    val user = c.user ?: return Reply(401, buildJsonObject { put("error", "Not signed in") })
    val mine = gallery.photos.filter { it.ownerId == user.id }
    val get = c.method == "GET"
    fun notFound() = Reply(404, buildJsonObject { put("error", "Not found") })
    fun done(result: String) = Reply(200, buildJsonObject { put("result", result) })
    return when (c.path.trimEnd('/')) {
        "/api/friendica/photoalbums" -> Reply(200, JsonArray(mine.groupBy { it.album }.map { (name, photos) ->
            buildJsonObject { put("name", name); put("created", photos.maxOf { it.created }); put("count", photos.size) }
        }))
        "/api/friendica/photoalbum" -> if (!get) {
            notFound()
        } else {
            val latestFirst = c.params["latest_first"] != "false"
            val maxId = c.params["max_id"]?.toLongOrNull()
            val limit = c.params["limit"]?.toIntOrNull() ?: 20
            val found = mine.filter { it.album == c.params["album"] }
                .sortedBy { if (latestFirst) -it.id else it.id }
                .filter { maxId == null || (if (latestFirst) it.id < maxId else it.id > maxId) }
                .take(limit)
            Reply(200, JsonArray(found.map { photoJson(it, c.host) }))
        }
        "/api/friendica/photo/create" -> {
            val album = c.params["album"].orEmpty()
            // The multipart form's file comes as its bytes read one character each (parseMultipart, ComposerEndpoints.kt).
            val bytes = c.params["media"]?.toByteArray(Charsets.ISO_8859_1)
            if (album.isBlank() || bytes == null) return Reply(400, buildJsonObject { put("error", "album and media are required") })
            val name = c.params["media.filename"].orEmpty().ifEmpty { "upload.jpg" }
            Reply(200, photoJson(gallery.add(user.id, album, c.params["desc"].orEmpty(), name, bytes, java.time.Instant.now().toString()), c.host))
        }
        "/api/friendica/photo/update" -> {
            val photo = mine.find { it.id.toString() == c.params["photo_id"] } ?: return notFound()
            c.params["album_new"]?.takeIf { it.isNotBlank() }?.let { photo.album = it }
            c.params["desc"]?.let { photo.desc = it }
            done("updated")
        }
        "/api/friendica/photo/delete" -> {
            val photo = mine.find { it.id.toString() == c.params["photo_id"] } ?: return notFound()
            gallery.photos -= photo
            done("deleted")
        }
        "/api/friendica/photoalbum/update" -> {
            val photos = mine.filter { it.album == c.params["album"] }
            val newName = c.params["album_new"].orEmpty()
            if (photos.isEmpty() || newName.isBlank()) return notFound()
            photos.forEach { it.album = newName }
            done("updated")
        }
        "/api/friendica/photoalbum/delete" -> {
            val photos = mine.filter { it.album == c.params["album"] }
            if (photos.isEmpty()) return notFound()
            gallery.photos -= photos.toSet()
            done("deleted")
        }
        else -> notFound()
    }
}

private fun photoJson(p: StandInGallery.Photo, host: String) = buildJsonObject {
    // The thumb and the one link both point at the stored image, while Friendica keeps each photo
    // in several scales, with smaller ones for thumbnails.
    val url = "http://$host/photos/${p.id}.${p.filename.substringAfterLast('.', "jpg")}"
    put("id", p.id.toString()); put("album", p.album); put("created", p.created); put("desc", p.desc)
    put("filename", p.filename); put("type", p.type); put("thumb", url)
    putJsonObject("link") { put("0", url) }
}
