package com.pelravik.eattrash.tallalio.core.api.utils

import dev.zacsweers.metro.*
import java.time.LocalTime

/** Writes each message, with its time, to the standard error stream. */
@Inject
@ContributesBinding(AppScope::class)
class DefaultLogger : Logger {
    override fun log(message: String) = System.err.println("${LocalTime.now().withNano(0)} tallalio: $message")
}
