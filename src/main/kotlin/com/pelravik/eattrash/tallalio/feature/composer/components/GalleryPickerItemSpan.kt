/*
 * Turns an index-and-attachment span function into a lookup that takes only an index, for
 * staggered grid items.
 */
package com.pelravik.eattrash.tallalio.feature.composer.components

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel

internal class GalleryPickerItemSpan(
    private val span: (Int, AttachmentModel) -> StaggeredGridItemSpan,
    private val items: List<AttachmentModel>,
) : (Int) -> StaggeredGridItemSpan {
    /**
     * The attachment is looked up by the same index, so both arguments refer to one item.
     */
    override fun invoke(index: Int): StaggeredGridItemSpan =
        span.invoke(index, items[index])
}
