/*
 * Exposes CoreResources through a composition local that throws unless a provider supplies a
 * value.
 */
package com.pelravik.eattrash.tallalio.core.resources

import androidx.compose.runtime.staticCompositionLocalOf

val LocalResources = staticCompositionLocalOf<CoreResources> {
    error("CompositionLocal CoreResources not found")
}
