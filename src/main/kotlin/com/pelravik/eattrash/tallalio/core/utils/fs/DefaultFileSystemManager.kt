/*
 * Desktop file access for the app, bound as one shared instance. Both operations are composables
 * that start a one-time effect, ask FileDialogHelper for a file in load or save mode on the IO
 * dispatcher, do the read or write there too, and then report through the callback. Reading passes
 * the text or null, and writing passes true or false.
 */
package com.pelravik.eattrash.tallalio.core.utils.fs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.awt.FileDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class DefaultFileSystemManager : FileSystemManager {
    override val isSupported: Boolean = true

    override val tempDir: Path
        get() = FileSystem.SYSTEM_TEMPORARY_DIRECTORY

    @Composable
    override fun readFromFile(
        vararg mimeTypes: String,
        callback: (String?) -> Unit,
    ) {
        // Keyed on Unit, the effect runs once each time this call enters composition, so
        // recomposing with new mimeTypes or a new callback does not start it again.
        LaunchedEffect(Unit) {
            val selectedFile =
                withContext(Dispatchers.IO) {
                    // Picks an existing file to open.
                    FileDialogHelper.chooseFile(mode = FileDialog.LOAD, mimeTypes = mimeTypes)
                }
            // runCatching turns any read exception into null, which is the same result as a
            // dismissed dialog.
            val result = withContext(Dispatchers.IO) { runCatching { selectedFile?.readText() }.getOrNull() }
            // Receives null when the dialog is dismissed without choosing a file, or the file can't be read.
            callback(result)
        }
    }

    @Composable
    override fun writeToFile(
        mimeType: String,
        name: String,
        data: String,
        callback: (Boolean?) -> Unit,
    ) {
        LaunchedEffect(Unit) {
            val result =
                withContext(Dispatchers.IO) {
                    // Chooses a destination to save to.
                    val selectedFile = FileDialogHelper.chooseFile(mode = FileDialog.SAVE, name = name)
                    // A dismissed dialog also yields false, the same value as a failed write, so
                    // the nullable callback type never receives null here.
                    if (selectedFile != null) {
                        try {
                            selectedFile.writeText(data)
                            true
                        } catch (_: Exception) {
                            false
                        }
                    } else {
                        false
                    }
                }
            callback(result)
        }
    }
}
