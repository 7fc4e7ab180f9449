/*
 * Defines what the gallery picker and its view model exchange: intents to choose an album or load
 * another page, one state holding the albums, the chosen album's photos gathered so far and the
 * paging flags, and a failure effect. In the view model, `loading` and `canFetchMore` gate each
 * page request, and no page loads while `currentAlbum` is null.
 */
package com.pelravik.eattrash.tallalio.feature.composer.gallerypicker

import com.pelravik.eattrash.tallalio.core.architecture.MviDelegate
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.feature.composer.gallerypicker.GalleryPickerMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.composer.gallerypicker.GalleryPickerMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.composer.gallerypicker.GalleryPickerMviModel.State

interface GalleryPickerMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data class SelectAlbum(
            val name: String,
        ) : Intent

        data object LoadNextPage : Intent
    }

    data class State(
        val albums: List<MediaAlbumModel> = emptyList(),
        val currentAlbum: String? = null,
        val photos: List<AttachmentModel> = emptyList(),
        val canFetchMore: Boolean = false,
        val loading: Boolean = false,
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}
