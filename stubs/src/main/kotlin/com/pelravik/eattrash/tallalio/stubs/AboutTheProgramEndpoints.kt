// Stand-in endpoints for the pages about the program: the acknowledgements list, a status's translation, a feedback inbox that
// keeps and prints what arrives, and a plain stand-in for LibreTranslate's /translate (the real one needs language
// models that can't be had here), which translates word by word from a small table it holds.
package com.pelravik.eattrash.tallalio.stubs

import kotlinx.serialization.json.*

private val acknowledgements = listOf(
    Triple("Compose Multiplatform", "The user interface toolkit", "https://www.jetbrains.com/compose-multiplatform/"),
    Triple("Ktor", "HTTP client", "https://ktor.io"),
    Triple("kotlinx.serialization", "JSON reading and writing", "https://github.com/Kotlin/kotlinx.serialization"),
    Triple("Metro", "Dependency injection", "https://zacsweers.github.io/metro/"),
    Triple("Room", "Local database", "https://developer.android.com/jetpack/androidx/releases/room"),
)

/** (source language, target language) -> word -> translation */
private val words = mapOf(
    ("en" to "it") to mapOf("hello" to "ciao", "from" to "da", "here" to "qui", "building" to "costruendo", "a" to "un",
        "singing" to "cantando", "all" to "tutto", "day" to "il giorno", "welcome" to "benvenuta", "second" to "secondo",
        "post" to "post", "by" to "di"),
    ("en" to "de") to mapOf("hello" to "hallo", "from" to "von", "here" to "hier", "singing" to "singen", "all" to "den ganzen",
        "day" to "Tag", "welcome" to "willkommen"),
)

internal fun StandInServer.routeAboutTheProgram(method: String, path: String, params: Map<String, String>): Reply? =
    when {
        method == "GET" && path == "/acknowledgements" -> Reply(200, JsonArray(acknowledgements.map { (title, subtitle, url) ->
            buildJsonObject { put("title", title); put("subtitle", subtitle); put("url", url) }
        }))
        method == "POST" && path == "/feedback" -> {
            val comment = params["comment"].orEmpty()
            if (comment.isBlank()) {
                Reply(422, buildJsonObject { put("error", "comment is required") })
            } else {
                val item = buildJsonObject { put("email", params["email"].orEmpty()); put("comment", comment) }
                feedbacks += item
                println("Feedback received: $item")
                Reply(200, item)
            }
        }
        method == "POST" && path == "/translate" -> translate(params)
        // The server's own translation of a status (Mastodon's), from the same word table.
        method == "POST" && path.startsWith("/api/v1/statuses/") && path.endsWith("/translate") -> {
            val post = posts.find { it.id == path.split('/')[4] }
            val reply = post?.let { translate(mapOf("q" to it.content, "source" to "en", "target" to params["lang"].orEmpty())) }
            val text = (reply?.body as? JsonObject)?.get("translatedText")
            when {
                post == null -> notFound()
                text == null -> reply
                else -> Reply(200, buildJsonObject { put("content", text); put("detected_source_language", "en"); put("provider", "stand-in") })
            }
        }
        else -> null
    }

private fun translate(params: Map<String, String>): Reply {
    val text = params["q"].orEmpty()
    val source = params["source"].orEmpty().let { if (it == "auto") "en" else it }
    val table = words[source to params["target"].orEmpty()]
        ?: return Reply(400, buildJsonObject { put("error", "${params["target"]} is not supported") })
    val translated = Regex("\\p{L}+").replace(text) { match ->
        val word = table[match.value.lowercase()] ?: match.value
        if (match.value.first().isUpperCase()) word.replaceFirstChar { it.uppercase() } else word
    }
    return Reply(200, buildJsonObject { put("translatedText", translated) })
}
