/*
 * Turns an index-and-attachment key function into a lookup that takes only an index.
 */
package com.pelravik.eattrash.tallalio.feature.composer.components

import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel

internal class GalleryPickerItemKey(
    private val key: (Int, AttachmentModel) -> Any,
    private val items: List<AttachmentModel>,
) : (Int) -> Any {
    /**
     * An index outside the list throws before the key function runs.
     */
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
