/*
 * Lays out a title, two single-line outlined text fields and a confirm button in a padded column.
 * The fields edit local copies of the given values, and the button hands both current texts to
 * onConfirm as one pair.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing

/**
 * Two text fields under a title; confirming passes both values.
 */
@Composable
fun EditTwoTextualInfosDialogContent(
    title: String,
    firstLabel: String,
    secondLabel: String,
    firstPlaceholder: String,
    secondPlaceholder: String,
    firstValue: String,
    secondValue: String,
    modifier: Modifier = Modifier,
    onConfirm: (Pair<String, String>) -> Unit = {},
) {
    // remember has no key, so a later change of firstValue does not reset what was typed while
    // this stays in composition.
    var first by remember { mutableStateOf(firstValue) }
    var second by remember { mutableStateOf(secondValue) }
    // Spacing.m pads the column by 12 dp, and its children stand 8 dp apart.
    Column(
        modifier = modifier.padding(Spacing.m),
        verticalArrangement = Arrangement.spacedBy(Spacing.s),
    ) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = first,
            onValueChange = { first = it },
            label = { Text(firstLabel) },
            placeholder = { Text(firstPlaceholder) },
            singleLine = true,
        )
        // The second field works like the first, on its own remembered text.
        OutlinedTextField(
            value = second,
            onValueChange = { second = it },
            label = { Text(secondLabel) },
            placeholder = { Text(secondPlaceholder) },
            singleLine = true,
        )
        // Confirming sends the texts as typed, blank ones included, with no check of its own.
        Button(
            onClick = { onConfirm(first to second) },
            content = ComposableSingletonsEditTwoTextualInfosDialogKt.lambda1,
        )
    }
}
