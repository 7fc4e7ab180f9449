package com.pelravik.eattrash.tallalio.core.utils.fs

import java.awt.*
import java.io.File

/**
 * The desktop's own file dialog: [FileDialog.LOAD] as the mode opens an existing file, [FileDialog.SAVE] chooses
 * where to save one.
 */
internal object FileDialogHelper {
    fun chooseFile(
        mode: Int,
        mimeTypes: Array<out String> = emptyArray(),
        name: String? = null,
    ): File? {
        val dialog = FileDialog(null as Frame?, null, mode)
        // A MIME type's subtype stands for the file extension ("application/json" -> ".json"); "*" takes any.
        val extensions = mimeTypes.map { it.substringAfter('/') }
        if (extensions.isNotEmpty() && "*" !in extensions) {
            dialog.setFilenameFilter { _, fileName -> extensions.any { fileName.endsWith(".$it", ignoreCase = true) } }
        }
        if (name != null) {
            dialog.file = name
        }
        dialog.isVisible = true
        val fileName = dialog.file ?: return null
        return File(dialog.directory, fileName)
    }
}
