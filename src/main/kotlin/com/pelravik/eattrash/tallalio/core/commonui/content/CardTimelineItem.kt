/*
 * Renders one timeline entry on a card. A shared body composable lays out the author row (with the
 * time and an optional options menu), the spoiler, the text, image attachments, hashtag buttons
 * and the reply, favourite, reblog and bookmark controls. TimelineItemActions carries the
 * callbacks, and each null callback hides or disables its control. A helper turns an entry's HTML
 * into plain text with line breaks.
 */
package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.pelravik.eattrash.tallalio.core.appearance.theme.*
import com.pelravik.eattrash.tallalio.core.commonui.components.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.domain.content.data.*

/** One item of an entry's options menu, which its moreVert button opens. */
data class EntryOption(
    val label: String,
    val onClick: () -> Unit,
)

/** What a person can do with an entry in a list; a null action leaves its control out. */
data class TimelineItemActions(
    val onClick: ((TimelineEntryModel) -> Unit)? = null,
    val onOpenUser: ((UserModel) -> Unit)? = null,
    val onOpenHashtag: ((String) -> Unit)? = null,
    val onReply: ((TimelineEntryModel) -> Unit)? = null,
    val onFavorite: ((TimelineEntryModel) -> Unit)? = null,
    val onReblog: ((TimelineEntryModel) -> Unit)? = null,
    val onBookmark: ((TimelineEntryModel) -> Unit)? = null,
    val options: (TimelineEntryModel) -> List<EntryOption> = { emptyList() },
    // An image attachment opens large; images load only where the list follows the setting that allows it.
    val onOpenImage: ((String) -> Unit)? = null,
    val autoloadImages: Boolean = false,
)

/** An entry on a card: author, time, text, tags, its counts and actions. */
@Composable
fun CardTimelineItem(
    entry: TimelineEntryModel,
    modifier: Modifier = Modifier,
    actions: TimelineItemActions = TimelineItemActions(),
) {
    // 8 dp at the sides and 4 dp above and below, so neighbouring cards stand 8 dp apart.
    Card(modifier = modifier.fillMaxWidth().padding(horizontal = Spacing.s, vertical = Spacing.xs)) {
        // The card always uses the full layout; moreIcon supplies the icon of the options button.
        TimelineItemBody(
            entry = entry,
            compact = false,
            actions = actions,
            moreIcon = `ComposableSingletons$CardTimelineItemKt`.`lambda$2012069965`,
        )
    }
}

/**
 * compact picks the smaller padding (8 dp instead of 12 dp) and the smaller title and body styles,
 * and drops the avatar placeholder.
 */
@Composable
internal fun TimelineItemBody(
    entry: TimelineEntryModel,
    compact: Boolean,
    actions: TimelineItemActions,
    moreIcon: @Composable () -> Unit,
) {
    val strings = LocalStrings.current
    // The whole body is clickable only when onClick is set, so without it a tap gives no click
    // feedback.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(enabled = actions.onClick != null) { actions.onClick?.invoke(entry) }
                .padding(if (compact) Spacing.s else Spacing.m),
        verticalArrangement = Arrangement.spacedBy(Spacing.xs),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.s)) {
            val creator = entry.creator
            // The author part takes the width left over by the time and the options button, and is
            // clickable only when there is an author and onOpenUser is set.
            Row(
                modifier =
                    Modifier
                        .weight(1f)
                        .clickable(enabled = creator != null && actions.onOpenUser != null) {
                            creator?.also { actions.onOpenUser?.invoke(it) }
                        },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.s),
            ) {
                if (!compact) PlaceholderImage(size = IconSize.L, contentDescription = creator?.displayName)
                Column {
                    // A null display name falls back to the username, and no author at all gives
                    // an empty title.
                    Text(
                        text = creator?.displayName ?: creator?.username.orEmpty(),
                        style = if (compact) MaterialTheme.typography.titleSmall else MaterialTheme.typography.titleMedium,
                    )
                    // The handle line appears only when the author has one.
                    creator?.handle?.also { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                }
            }
            // For an ISO-8601 timestamp, this keeps the date, hours and minutes, turns the "T"
            // between date and time into a space, and cuts off the seconds and zone.
            entry.created?.also { Text(text = it.take(16).replace('T', ' '), style = MaterialTheme.typography.labelSmall) }
            // options is called on every recomposition; an empty list leaves the menu button out.
            val options = actions.options(entry)
            if (options.isNotEmpty()) {
                // The Box anchors the dropdown to the button.
                Box {
                    var expanded by remember { mutableStateOf(false) }
                    LabelledIconButton(label = strings.actionOpenOptions, onClick = { expanded = true }, content = moreIcon)
                    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                        // Choosing an item closes the menu first, then runs that option's action.
                        options.forEach { option ->
                            DropdownMenuItem(
                                text = { Text(option.label) },
                                onClick = {
                                    expanded = false
                                    option.onClick()
                                },
                            )
                        }
                    }
                }
            }
        }
        // A content warning, when present, shows in italics above the text; the text is still
        // shown below it.
        entry.spoiler?.also { Text(text = it, fontStyle = FontStyle.Italic) }
        Text(
            text = linkifiedContent(entry.content), // links open inside the program
            style = if (compact) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.bodyLarge,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.xs)) {
            // Only attachments whose type is "image" appear. Each one opens through onOpenImage
            // with its full URL, even where a preview is what loads.
            entry.attachments.filter { it.type == "image" }.forEach { image ->
                val open = Modifier.clickable(enabled = actions.onOpenImage != null) { actions.onOpenImage?.invoke(image.url) }
                // With autoloading off, an image whose description is blank and whose URL ends in
                // /a/b.png shows as the text "b.png".
                if (actions.autoloadImages) {
                    // Loads the preview URL when there is one, otherwise the full image, in a 96
                    // dp square.
                    RemoteImage(url = image.previewUrl ?: image.url, contentDescription = image.description, modifier = open.size(96.dp))
                } else {
                    // Images not loading by themselves: the image's description or file name stands for it.
                    Text(
                        text = image.description?.takeIf { it.isNotBlank() } ?: image.url.substringAfterLast('/'),
                        modifier = open.padding(Spacing.xs),
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
        }
        // Tags appear only when there are some and onOpenHashtag is set; this null check also lets
        // the click below call it directly.
        if (entry.tags.isNotEmpty() && actions.onOpenHashtag != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.xs)) {
                // Each button is labelled with a leading # but passes the bare name.
                entry.tags.forEach { tag ->
                    TextButton(onClick = { actions.onOpenHashtag.invoke(tag.name) }) { Text("#${tag.name}") }
                }
            }
        }
        // The controls in order: reply, favourite, reblog, bookmark.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.s)) {
            // Reply appears only when onReply is set; its label is the reply label followed by the
            // reply count.
            actions.onReply?.also { onReply ->
                LabelledIconButton(onClick = { onReply(entry) }, label = "${strings.actionReply} ${entry.replyCount}") {
                    // The icon comes from LocalResources, so the nearest provider decides its art.
                    Icon(imageVector = LocalResources.current.reply, contentDescription = strings.actionReply)
                }
            }
            // Favourite and reblog always show with their counts. Without a callback they are
            // disabled but still show whether the entry is marked; the let turns the entry
            // callback into one that takes no argument, or leaves it null.
            ToggleAction(strings.actionFavorite, entry.favoriteCount, entry.favorite, actions.onFavorite?.let { { it(entry) } })
            ToggleAction(strings.actionReblog, entry.reblogCount, entry.reblogged, actions.onReblog?.let { { it(entry) } })
            // Bookmark shows when it can be toggled, or when the entry is already bookmarked, so a
            // set bookmark stays visible even without a callback; it has no count.
            if (actions.onBookmark != null || entry.bookmarked) {
                ToggleAction(strings.actionBookmark, null, entry.bookmarked, actions.onBookmark?.let { { it(entry) } })
            }
        }
    }
}

/** A mark the person sets on an entry: shown selected while set, with its count where it has one. */
@Composable
private fun ToggleAction(
    label: String,
    count: Int?,
    selected: Boolean,
    onClick: (() -> Unit)?,
) {
    // onClick is always a lambda here, but enabled is false when there is no callback, so it never
    // fires. A count of 5 gives the label followed by " 5".
    FilterChip(
        selected = selected,
        onClick = { onClick?.invoke() },
        enabled = onClick != null,
        label = { Text(if (count == null) label else "$label $count") },
    )
}

/**
 * Matches <br>, <br/> and <br />, and also a paragraph's close followed by the next one's open
 * tag, in any case. In htmlToPlainText, "<p>a</p><p>b</p>" becomes "<p>a\nb</p>" here, then "a\nb"
 * once TAG has run.
 */
private val BREAK = Regex("<br\\s*/?>|</p>\\s*<p[^>]*>", RegexOption.IGNORE_CASE)
/**
 * Runs after BREAK and drops every other tag. Entities are then decoded with &amp; last, so
 * "&amp;lt;" becomes "&lt;" rather than "<".
 */
private val TAG = Regex("<[^>]+>")

/** The text of an entry's HTML content: breaks and paragraphs become new lines, other tags are dropped. */
internal fun htmlToPlainText(html: String): String =
    html
        .replace(BREAK, "\n")
        .replace(TAG, "")
        .replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&quot;", "\"")
        .replace("&#39;", "'")
        .replace("&amp;", "&")
        .trim()
