/*
 * Closes the gallery picker sheet, suspending until the sheet state finishes hiding.
 */
package com.pelravik.eattrash.tallalio.feature.composer.components

import androidx.compose.material3.SheetState

internal suspend fun hideGalleryPickerSheet(sheetState: SheetState) {
    sheetState.hide()
}
