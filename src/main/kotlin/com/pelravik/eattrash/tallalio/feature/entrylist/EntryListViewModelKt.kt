/*
 * Declares the CreationExtras key under which EntryListViewModelArgs must be stored for the
 * factory.
 */
@file:JvmName("EntryListViewModelKt")

package com.pelravik.eattrash.tallalio.feature.entrylist

import androidx.lifecycle.viewmodel.CreationExtras

internal val KEY_ARGS: CreationExtras.Key<EntryListViewModelArgs> = CreationExtras.Key()
