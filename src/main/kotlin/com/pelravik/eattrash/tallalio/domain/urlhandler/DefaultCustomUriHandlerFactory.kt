/*
 * Builds link handlers that return at once and do the work in the given scope. Each link is
 * offered to the hashtag, user and entry processors in that order; none stops at the first that
 * accepts it, so later ones are not called, and a link no processor takes goes to the web view.
 */
package com.pelravik.eattrash.tallalio.domain.urlhandler

import androidx.compose.ui.platform.UriHandler
import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.domain.urlhandler.processor.*
import dev.zacsweers.metro.*
import kotlinx.coroutines.*

/** Hashtags, users and entries open on their pages in the program; any other page opens in the web view. */
@Inject
@ContributesBinding(AppScope::class)
class DefaultCustomUriHandlerFactory(
    private val hashtagProcessor: HashtagProcessor,
    private val userProcessor: UserProcessor,
    private val entryProcessor: EntryProcessor,
    private val mainRouter: MainRouter,
) : CustomUriHandlerFactory {
    override fun create(scope: CoroutineScope): UriHandler =
        object : UriHandler {
            override fun openUri(uri: String) {
                scope.launch {
                    val processors = listOf(hashtagProcessor, userProcessor, entryProcessor)
                    if (processors.none { it.process(uri) }) {
                        mainRouter.openWebView(uri)
                    }
                }
            }
        }
}
