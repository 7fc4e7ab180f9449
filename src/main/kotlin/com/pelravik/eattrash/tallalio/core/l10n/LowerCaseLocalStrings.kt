package com.pelravik.eattrash.tallalio.core.l10n

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Second name of [LocalStrings], used by some screens; it is the same composition local.
 */
val localStrings: ProvidableCompositionLocal<Strings> get() = LocalStrings
