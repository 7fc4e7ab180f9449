package com.pelravik.eattrash.tallalio.core.api.utils

/** Where the API layer tells of what went wrong (a call the server refused or that did not reach it). */
interface Logger {
    fun log(message: String)
}
