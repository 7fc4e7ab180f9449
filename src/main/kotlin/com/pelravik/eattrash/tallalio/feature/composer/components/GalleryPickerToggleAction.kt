/*
 * Toggles one attachment in a shared selection list, based on the selection index captured when
 * the action was built.
 */
package com.pelravik.eattrash.tallalio.feature.composer.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel

internal class GalleryPickerToggleAction(
    private val selectionIndex: Int,
    private val selection: SnapshotStateList<AttachmentModel>,
    private val attachment: AttachmentModel,
) : () -> Unit {
    override fun invoke() {
        // The captured index decides the branch, not the list's current contents; any negative
        // index means not selected, so the attachment is added.
        if (selectionIndex >= 0) {
            selection.remove(attachment)
        } else {
            selection.add(attachment)
        }
    }
}
