package com.pelravik.eattrash.tallalio.feature.composer.usecase

import androidx.compose.ui.text.AnnotatedString

/** The text of an entry being written, as it will look once published. */
fun interface PrepareForPreviewUseCase {
    operator fun invoke(text: String): AnnotatedString
}
