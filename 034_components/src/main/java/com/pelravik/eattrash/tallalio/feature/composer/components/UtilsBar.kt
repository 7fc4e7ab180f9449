package com.pelravik.eattrash.tallalio.feature.composer.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
    Row(modifier = modifier.horizontalScroll(rememberScrollState())) {
        IconButton(onClick = onOpenGallery, content = ComposableSingletonsUtilsBar.cameraIcon)
        IconButton(onClick = onInsertImage, content = ComposableSingletonsUtilsBar.addPhotoAlternateIcon)
        IconButton(onClick = onInsertLink, content = ComposableSingletonsUtilsBar.linkIcon)
        IconButton(onClick = { onWrap("[b]", "[/b]") }, content = ComposableSingletonsUtilsBar.formatBoldIcon)
        IconButton(onClick = { onWrap("[i]", "[/i]") }, content = ComposableSingletonsUtilsBar.formatItalicIcon)
        IconButton(onClick = { onWrap("[u]", "[/u]") }, content = ComposableSingletonsUtilsBar.formatUnderlinedIcon)
        IconButton(onClick = { onWrap("[s]", "[/s]") }, content = ComposableSingletonsUtilsBar.strikethroughIcon)
        IconButton(onClick = { onWrap("[code]", "[/code]") }, content = ComposableSingletonsUtilsBar.codeIcon)
    }
}
