package com.pelravik.eattrash.tallalio

import java.awt.*
import java.io.File
import kotlin.concurrent.thread

/** Chooses [file] in the next file dialog that shows, as a person may type its name; the thread ends once it has. */
fun chooseInNextFileDialog(file: File): Thread =
    thread(isDaemon = true) {
        val dialog =
            generateSequence(0) { it + 1 }.firstNotNullOf {
                Thread.sleep(100)
                Window.getWindows().filterIsInstance<FileDialog>().firstOrNull { it.isShowing }
            }
        EventQueue.invokeAndWait { dialog.directory = file.parent; dialog.file = file.name; dialog.isVisible = false }
    }
