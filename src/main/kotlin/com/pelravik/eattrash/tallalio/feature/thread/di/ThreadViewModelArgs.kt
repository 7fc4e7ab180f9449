package com.pelravik.eattrash.tallalio.feature.thread.di

import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs

/**
 * Thread view model creation arguments; as a data class, instances compare by value.
 */
data class ThreadViewModelArgs(
    val entryId: String,
    val swipeNavigationEnabled: Boolean,
    /** The server the entry is read from, when it is not the current one. */
    val otherInstance: String? = null,
) : ViewModelCreationArgs
