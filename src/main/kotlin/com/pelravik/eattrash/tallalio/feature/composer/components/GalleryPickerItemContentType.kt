package com.pelravik.eattrash.tallalio.feature.composer.components

import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel

internal class GalleryPickerItemContentType(
    private val items: List<AttachmentModel>,
) : (Int) -> Any? {
    // Items share no content type; the lookup only checks the index is valid.
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here rather than silently returning a null type.
        items[index]
        return null
    }
}
