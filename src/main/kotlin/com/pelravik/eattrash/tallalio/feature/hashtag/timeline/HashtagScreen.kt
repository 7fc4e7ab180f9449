/*
 * Shows the timeline for one hashtag, with a follow or unfollow button in the top bar. The model
 * is built with HashtagViewModelArgs(tag) under KEY_ARGS in the creation extras; this KEY_ARGS
 * resolves from this package, since the gallery one is not imported. Every effect shows the
 * generic error snackbar, whatever its kind. Taps on an entry or a user go to the model as
 * OpenEntry and OpenUser.
 */
package com.pelravik.eattrash.tallalio.feature.hashtag.timeline

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The entries that carry [tag], with the action that follows or unfollows it. */
@Composable
fun HashtagScreen(
    tag: String,
    onBack: () -> Unit,
) {
    // Each tag gets its own args, which carry the tag to the assisted factory.
    val model: HashtagMviModel =
        assistedMetroViewModel<HashtagViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, HashtagViewModelArgs(tag)) },
        )
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(model) {
        // The effect value is not inspected: every effect shows the same generic error message.
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("#$tag") },
                navigationIcon = {
                    LabelledIconButton(
                        onClick = onBack,
                        label = strings.actionGoBack,
                        content = ComposableSingletonsHashtagScreenKt.lambda893708775,
                    )
                },
                actions = {
                    uiState.following?.also { following ->
                        TextButton(onClick = { model.reduce(HashtagMviModel.Intent.ToggleFollow) }) {
                            // While following is null, no button is shown at all. The label names
                            // what a tap will do: true shows unfollow, false shows follow.
                            Text(if (following) strings.hashtagActionUnfollow else strings.hashtagActionFollow)
                        }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = ComposableSingletonsHashtagScreenKt.lambda1521670393) },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // The indicator sits above the entries, so entries already loaded stay visible during
            // a load.
            if (uiState.loading) {
                item { ListLoadingIndicator() }
            }
            // Entries are keyed by id, so each id must be unique within the list.
            items(uiState.entries, key = { it.id }) { entry ->
                CardTimelineItem(
                    entry = entry,
                    actions =
                        TimelineItemActions(
                            onClick = { model.reduce(HashtagMviModel.Intent.OpenEntry(it)) },
                            onOpenUser = { model.reduce(HashtagMviModel.Intent.OpenUser(it)) },
                        ),
                )
            }
            // The empty content appears only once loading has ended with no entries.
            if (!uiState.loading && uiState.entries.isEmpty()) {
                item(content = ComposableSingletonsHashtagScreenKt.lambda179728430)
            }
            // This item is added after all others, in every state.
            item(content = ComposableSingletonsHashtagScreenKt.lambda908387123)
        }
    }
}
