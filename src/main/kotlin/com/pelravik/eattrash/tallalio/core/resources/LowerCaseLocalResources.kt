package com.pelravik.eattrash.tallalio.core.resources

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Second name of [LocalResources], used by some screens; it is the same composition local.
 */
val localResources: ProvidableCompositionLocal<CoreResources> get() = LocalResources
