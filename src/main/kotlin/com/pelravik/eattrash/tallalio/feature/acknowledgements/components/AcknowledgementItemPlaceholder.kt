package com.pelravik.eattrash.tallalio.feature.acknowledgements.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.feat.acknowledgements.components.AcknowledgementItemPlaceholder as FullPlaceholder

/** The same placeholder as `feat.acknowledgements.components`, under this package's name. */
@Composable
fun AcknowledgementItemPlaceholder(modifier: Modifier = Modifier) = FullPlaceholder(modifier)
