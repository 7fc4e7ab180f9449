package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.*
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.*
import java.net.URI
import kotlinx.coroutines.*

/** Decodes an image file's [bytes]; null where they hold no image. */
fun decodeImage(bytes: ByteArray): ImageBitmap? =
    runCatching { org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap() }.getOrNull()

/** The image at [url], loaded once it is shown; a plain box stands for it while it loads or where it can't. */
@Composable
fun RemoteImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val bitmap by produceState<ImageBitmap?>(null, url) {
        value = withContext(Dispatchers.IO) { runCatching { URI(url).toURL().readBytes() }.getOrNull()?.let(::decodeImage) }
    }
    val image = bitmap
    if (image != null) {
        Image(bitmap = image, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    } else {
        Box(
            modifier =
                modifier
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .semantics { if (contentDescription != null) this.contentDescription = contentDescription },
        )
    }
}
