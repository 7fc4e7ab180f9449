/*
 * Loads the album list once at creation, selects the first album, then fills the state with that
 * album's photos a page at a time. Choosing an album clears its photos and turns paging back on
 * before asking for a page. A page request is skipped while another one is running, or after a
 * page came back empty or failed. Each page is asked for from the id of the last photo held, and
 * photos are only ever appended.
 */
package com.pelravik.eattrash.tallalio.feature.composer.gallerypicker

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.domain.content.repository.PhotoAlbumRepository
import com.pelravik.eattrash.tallalio.feature.composer.gallerypicker.GalleryPickerMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.composer.gallerypicker.GalleryPickerMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.composer.gallerypicker.GalleryPickerMviModel.State
import dev.zacsweers.metro.*
import dev.zacsweers.metrox.viewmodel.ViewModelKey
import kotlinx.coroutines.launch

/** The account's albums on the server and, a page at a time, the photos of the one chosen (the first at start). */
@Inject
@ViewModelKey(GalleryPickerViewModel::class)
@ContributesIntoMap(AppScope::class, binding = binding<ViewModel>())
class GalleryPickerViewModel(
    private val photoAlbumRepository: PhotoAlbumRepository,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    GalleryPickerMviModel {
    init {
        viewModelScope.launch {
            val albums = photoAlbumRepository.getAll()
            // A null list means the request failed. An empty list is kept as it is and leaves no
            // album selected.
            if (albums == null) {
                emitEffect(Effect.Failure)
                return@launch
            }
            updateState { it.copy(albums = albums) }
            albums.firstOrNull()?.also { reduce(Intent.SelectAlbum(it.name)) }
        }
    }

    override fun reduce(intent: Intent) {
        when (intent) {
            is Intent.SelectAlbum -> {
                updateState { it.copy(currentAlbum = intent.name, photos = emptyList(), canFetchMore = true) }
                loadNextPage()
            }
            Intent.LoadNextPage -> loadNextPage()
        }
    }

    private fun loadNextPage() {
        val state = uiState.value
        val album = state.currentAlbum ?: return
        if (state.loading || !state.canFetchMore) return
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            // `maxId` comes from the state read before the launch. With no photos yet it is null,
            // so the first page is asked for.
            val page = photoAlbumRepository.getPhotos(album = album, maxId = state.photos.lastOrNull()?.id)
            if (page == null) emitEffect(Effect.Failure)
            updateState {
                // If another album was chosen while this page was on its way, the page is dropped
                // and only the loading flag is cleared.
                if (it.currentAlbum != album) {
                    it.copy(loading = false)
                } else {
                    // An empty or failed page sets `canFetchMore` to false, so nothing more loads
                    // until an album is chosen again.
                    it.copy(photos = it.photos + page.orEmpty(), canFetchMore = !page.isNullOrEmpty(), loading = false)
                }
            }
        }
    }
}
