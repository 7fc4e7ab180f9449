package com.pelravik.eattrash.tallalio.feature.composer.components

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties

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
    Row(modifier = modifier.horizontalScroll(rememberScrollState())) {
        IconButton(modifier = unfocusable, onClick = onOpenGallery, content = ComposableSingletonsUtilsBar.cameraIcon)
        IconButton(modifier = unfocusable, onClick = onInsertImage, content = ComposableSingletonsUtilsBar.addPhotoAlternateIcon)
        IconButton(modifier = unfocusable, onClick = onInsertLink, content = ComposableSingletonsUtilsBar.linkIcon)
        IconButton(modifier = unfocusable, onClick = { onWrap("[b]", "[/b]") }, content = ComposableSingletonsUtilsBar.formatBoldIcon)
        IconButton(modifier = unfocusable, onClick = { onWrap("[i]", "[/i]") }, content = ComposableSingletonsUtilsBar.formatItalicIcon)
        IconButton(modifier = unfocusable, onClick = { onWrap("[u]", "[/u]") }, content = ComposableSingletonsUtilsBar.formatUnderlinedIcon)
        IconButton(modifier = unfocusable, onClick = { onWrap("[s]", "[/s]") }, content = ComposableSingletonsUtilsBar.strikethroughIcon)
        IconButton(modifier = unfocusable, onClick = { onWrap("[code]", "[/code]") }, content = ComposableSingletonsUtilsBar.codeIcon)
    }
}
