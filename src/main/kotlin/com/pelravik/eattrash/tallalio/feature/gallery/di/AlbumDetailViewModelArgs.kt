/*
 * Carries the album name from AlbumDetailScreen to AlbumDetailViewModelFactory inside
 * CreationExtras. KEY_ARGS is the key both sides use to store and read it.
 */
package com.pelravik.eattrash.tallalio.feature.gallery.di

import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs

/** The album whose photos the page shows. */
data class AlbumDetailViewModelArgs(
    val albumName: String,
) : ViewModelCreationArgs

val KEY_ARGS: CreationExtras.Key<AlbumDetailViewModelArgs> = CreationExtras.Key()
