package com.pelravik.eattrash.tallalio.core.utils.fs

import androidx.compose.runtime.Composable
import okio.Path

interface FileSystemManager {
    val isSupported: Boolean
    val tempDir: Path

    /** Asks for a file to open and passes its text, or null when none was chosen or it can't be read. */
    @Composable
    fun readFromFile(
        vararg mimeTypes: String,
        callback: (String?) -> Unit,
    )

    /** Asks where to save [data] and passes whether it was written. */
    @Composable
    fun writeToFile(
        mimeType: String,
        name: String,
        data: String,
        callback: (Boolean?) -> Unit,
    )
}
