package com.pelravik.eattrash.tallalio.core.l10n

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The strings of the current language; English unless a provider says otherwise.
 */
val LocalStrings = staticCompositionLocalOf<Strings> { EnStrings }
