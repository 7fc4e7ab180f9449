package com.pelravik.eattrash.tallalio.feature.imagedetail

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras key for ImageDetailViewModelArgs.
 * Used with Metro's ViewModelAssistedFactory to pass runtime args.
 */
internal val KEY_ARGS =
    object : CreationExtras.Key<ImageDetailViewModelArgs> {
        override fun toString(): String = "CreationExtras.Key@${hashCode().toString(16)}<${ImageDetailViewModelArgs::class.simpleName}>"
    }

// Returns the part from the last dot on (dot included), or ".jpeg" if there is none.
internal fun String.extractExtension(): String {
    val idx = lastIndexOf(".").takeIf { it >= 0 } ?: length
    // For "a.png" this gives ".png". With no dot the index is length, the substring is empty and
    // ".jpeg" applies. "name." gives ".".
    return substring(idx).takeIf { it.isNotEmpty() } ?: ".jpeg"
}
