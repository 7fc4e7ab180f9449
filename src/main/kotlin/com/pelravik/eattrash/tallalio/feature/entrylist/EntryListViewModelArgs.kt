package com.pelravik.eattrash.tallalio.feature.entrylist

import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs

/** Which entries the list shows. */
sealed interface EntryListType {
    data object Bookmarks : EntryListType

    data object Favorites : EntryListType

    /** The timeline of the circle [id]. */
    data class Circle(
        val id: String,
    ) : EntryListType
}

data class EntryListViewModelArgs(
    val type: EntryListType,
) : ViewModelCreationArgs
