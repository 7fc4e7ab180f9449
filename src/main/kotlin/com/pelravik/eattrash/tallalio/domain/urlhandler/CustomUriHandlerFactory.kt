package com.pelravik.eattrash.tallalio.domain.urlhandler

import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineScope

/** Builds the handler of the links that a person clicks; it works in [scope]. */
fun interface CustomUriHandlerFactory {
    fun create(scope: CoroutineScope): UriHandler
}
