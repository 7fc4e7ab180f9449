package com.pelravik.eattrash.tallalio.feature.composer.components

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings

/**
 * The composer's formatting bar: the gallery picker, an inline image, a link, then the BBCode spans (bold, italic,
 * underlined, struck-through, monospace) that [onWrap] puts around the selection.
 */
@Composable
internal fun UtilsBar(
    onWrap: (open: String, close: String) -> Unit,
    onOpenGallery: () -> Unit,
    onInsertImage: () -> Unit,
    onInsertLink: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The buttons take no focus, so that the text field keeps its selection for them to format.
    val unfocusable = Modifier.focusProperties { canFocus = false }
    val strings = LocalStrings.current
    // The buttons wrap onto a second line where the window is too narrow for their words.
    FlowRow(modifier = modifier) {
        listOf(
            Triple(strings.pickFromGalleryDialogTitle, onOpenGallery, ComposableSingletonsUtilsBar.cameraIcon),
            Triple(strings.actionInsertInlineImage, onInsertImage, ComposableSingletonsUtilsBar.addPhotoAlternateIcon),
            Triple(strings.actionInsertLink, onInsertLink, ComposableSingletonsUtilsBar.linkIcon),
            Triple(strings.formatBold, { onWrap("[b]", "[/b]") }, ComposableSingletonsUtilsBar.formatBoldIcon),
            Triple(strings.formatItalic, { onWrap("[i]", "[/i]") }, ComposableSingletonsUtilsBar.formatItalicIcon),
            Triple(strings.formatUnderlined, { onWrap("[u]", "[/u]") }, ComposableSingletonsUtilsBar.formatUnderlinedIcon),
            Triple(strings.formatStrikethrough, { onWrap("[s]", "[/s]") }, ComposableSingletonsUtilsBar.strikethroughIcon),
            Triple(strings.formatMonospace, { onWrap("[code]", "[/code]") }, ComposableSingletonsUtilsBar.codeIcon),
        ).forEach { (label, onClick, icon) -> LabelledIconButton(onClick = onClick, label = label, modifier = unfocusable, content = icon) }
    }
}
