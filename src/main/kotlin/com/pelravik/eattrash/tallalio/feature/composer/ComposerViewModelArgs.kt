package com.pelravik.eattrash.tallalio.feature.composer

import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs

/** A reply to the cached entry [inReplyToId] (by [inReplyToUserId]), or the draft [draftId] to finish; none: a new entry. */
data class ComposerViewModelArgs(
    val inReplyToId: String? = null,
    val inReplyToUserId: String? = null,
    val draftId: String? = null,
) : ViewModelCreationArgs

internal val KEY_ARGS: CreationExtras.Key<ComposerViewModelArgs> = CreationExtras.Key()
