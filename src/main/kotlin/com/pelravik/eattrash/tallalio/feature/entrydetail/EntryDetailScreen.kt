package com.pelravik.eattrash.tallalio.feature.entrydetail

import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.feature.thread.ThreadScreen

/** The page of one entry: the entry with its thread, read from [otherInstance] when given. */
@Composable
fun EntryDetailScreen(
    entryId: String,
    swipeNavigationEnabled: Boolean,
    otherInstance: String?,
    onBack: () -> Unit,
) {
    ThreadScreen(
        entryId = entryId,
        swipeNavigationEnabled = swipeNavigationEnabled,
        otherInstance = otherInstance,
        onBack = onBack,
    )
}
