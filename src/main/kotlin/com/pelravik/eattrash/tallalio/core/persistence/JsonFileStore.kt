/*
 * Saves each value as JSON text under a name, in a name.json file inside dir or in an in-memory
 * map when dir is null, and decodes it back with the caller's serializer, falling back to the
 * caller's default.
 */
package com.pelravik.eattrash.tallalio.core.persistence

import java.nio.file.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Values kept as JSON files in [dir], one file a name; in memory alone when [dir] is null.
 */
class JsonFileStore(
    private val dir: Path?,
) {
    private val json = Json { ignoreUnknownKeys = true }
    private val memory = mutableMapOf<String, String>()

    /**
     * Both methods lock this instance, so a read and a write never interleave on one store.
     */
    @Synchronized
    fun <T> read(
        name: String,
        serializer: KSerializer<T>,
        default: T,
    ): T {
        val text =
            if (dir == null) {
                memory[name]
            } else {
                dir.resolve("$name.json").takeIf { Files.exists(it) }?.let { Files.readString(it) }
            } ?: return default
        // Text that fails to decode gives back default rather than throwing.
        return runCatching { json.decodeFromString(serializer, text) }.getOrDefault(default)
    }

    @Synchronized
    fun <T> write(
        name: String,
        serializer: KSerializer<T>,
        value: T,
    ) {
        val text = json.encodeToString(serializer, value)
        if (dir == null) {
            memory[name] = text
        } else {
            Files.createDirectories(dir)
            Files.writeString(dir.resolve("$name.json"), text)
        }
    }
}
