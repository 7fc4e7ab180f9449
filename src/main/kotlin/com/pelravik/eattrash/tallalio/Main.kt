/*
 * Starts the desktop app: logs uncaught exceptions, initializes dependency injection, then runs
 * the Compose application.
 */
package com.pelravik.eattrash.tallalio

import androidx.compose.ui.window.application
import com.pelravik.eattrash.tallalio.di.initDi

fun main() {
    // Any thread's uncaught exception is only printed to standard error.
    Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
        throwable.printStackTrace()
    }
    initDi()
    application {
        DesktopApp()
    }
}
