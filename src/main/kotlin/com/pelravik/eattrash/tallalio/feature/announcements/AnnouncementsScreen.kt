/*
 * Renders the server's announcements as a list of cards and turns reaction taps into intents for
 * AnnouncementsViewModel. The screen collects state to draw and effects to show a generic error
 * snackbar. Until the first load finishes it shows a loading indicator; after that it shows either
 * an empty message or the cards. Each card reports a tap as an emoji name plus whether to add or
 * remove it.
 */
package com.pelravik.eattrash.tallalio.feature.announcements

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.announcements.components.addReactionButton
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.feature.announcements.`ComposableSingletons$AnnouncementsScreenKt` as Singletons
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun AnnouncementsScreen(onBack: () -> Unit) {
    val model: AnnouncementsMviModel = metroViewModel<AnnouncementsViewModel>()
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current

    // Keyed on the model, so collection starts once rather than on every recomposition. Every
    // effect becomes the same generic error snackbar.
    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = Singletons.`lambda$_119607975`,
                navigationIcon = { LabelledIconButton(onClick = onBack, label = strings.actionGoBack, content = Singletons.`lambda$1481902782`) },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = Singletons.`lambda$_1951565716`) },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding).padding(horizontal = Spacing.s),
            verticalArrangement = Arrangement.spacedBy(Spacing.s),
        ) {
            // The loading indicator and the empty message never show together. The empty message
            // waits until the first load has finished with no items.
            if (uiState.initial) {
                // Reads the state, so that the compiler keeps this lambda out of the singletons object above.
                item { if (uiState.initial) ListLoadingIndicator() }
            } else if (uiState.items.isEmpty()) {
                item(content = Singletons.`lambda$2128560437`)
            }
            // Keying by id lets a card's remembered state, such as its open picker, follow its
            // announcement when items are replaced after a reaction or refresh.
            items(uiState.items, key = { it.id }) { item ->
                AnnouncementCard(
                    announcement = item,
                    emojis = uiState.emojis,
                    onReaction = { name, add ->
                        model.reduce(if (add) Intent.AddReaction(item.id, name) else Intent.RemoveReaction(item.id, name))
                    },
                )
            }
            item(content = Singletons.`lambda$1909973987`)
        }
    }
}

@Composable
private fun AnnouncementCard(
    announcement: AnnouncementModel,
    emojis: List<EmojiModel>,
    onReaction: (name: String, add: Boolean) -> Unit,
) {
    var pickerOpen by remember { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(Spacing.m), verticalArrangement = Arrangement.spacedBy(Spacing.s)) {
            // published is cut to its first 16 characters and its T separator becomes a space. An
            // ISO-style timestamp therefore shows its date, hours and minutes.
            announcement.published?.also { Text(text = it.take(16).replace('T', ' '), style = MaterialTheme.typography.labelSmall) }
            // Line breaks and paragraph boundaries become newlines, other tags are stripped and
            // five entities are decoded. &amp; is decoded last, so the text &amp;lt; ends up as
            // &lt; rather than <.
            Text(text = announcement.content.htmlToText())
            FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.xs)) {
                for (reaction in announcement.reactions) {
                    // Tapping a chip flips the user's own reaction: a chip marked as theirs sends
                    // a removal, and any other chip sends an addition. Custom emojis show as
                    // :shortcode: followed by the count.
                    FilterChip(
                        selected = reaction.me,
                        onClick = { onReaction(reaction.name, !reaction.me) },
                        label = { Text("${reaction.name.asEmojiLabel(reaction.url)} ${reaction.count}") },
                    )
                }
                Box {
                    LabelledIconButton(label = LocalStrings.current.actionAddReaction, onClick = { pickerOpen = true }, content = addReactionButton)
                    DropdownMenu(expanded = pickerOpen, onDismissRequest = { pickerOpen = false }) {
                        // The picker leaves out emojis the user has already reacted with, so it
                        // only ever offers additions. An emoji that only other users have reacted
                        // with is still offered.
                        for (emoji in emojis.filter { e -> announcement.reactions.none { it.name == e.code && it.me } }) {
                            DropdownMenuItem(
                                text = { Text(emoji.code.asEmojiLabel(emoji.url)) },
                                onClick = {
                                    pickerOpen = false
                                    onReaction(emoji.code, true)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/** A custom emoji (one with an image) is written as its shortcode between colons. */
private fun String.asEmojiLabel(url: String?) = if (url != null) ":$this:" else this

/** The text of an announcement's HTML: paragraphs and line breaks kept, other tags dropped. */
private fun String.htmlToText() =
    replace(Regex("(?i)<br\\s*/?>|</p>\\s*<p>"), "\n")
        .replace(Regex("<[^>]*>"), "")
        .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&")
        .trim()
