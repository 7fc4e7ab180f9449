package com.pelravik.eattrash.tallalio.feature.hashtag.timeline

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Callers must set this key in CreationExtras, or the factory's create fails.
 */
internal val KEY_ARGS = CreationExtras.Key<HashtagViewModelArgs>()
