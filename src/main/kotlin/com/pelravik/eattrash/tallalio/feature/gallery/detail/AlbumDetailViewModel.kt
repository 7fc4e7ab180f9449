/*
 * Holds one album's photo list, loaded page by page through AlbumPhotoPaginationManager, along
 * with the names of the other albums as move targets. Create, Move and Delete each call
 * PhotoRepository through change. On success, change sends AlbumsUpdatedEvent; this model listens
 * for that event too, so its own changes come back to it as a full refresh. A failed change or
 * page load emits Failure. autoloadImages follows ImageAutoloadObserver.enabled for as long as
 * viewModelScope lives.
 */
package com.pelravik.eattrash.tallalio.feature.gallery.detail

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.AlbumsUpdatedEvent
import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel
import com.pelravik.eattrash.tallalio.domain.content.pagination.AlbumPhotoPaginationManager
import com.pelravik.eattrash.tallalio.domain.content.repository.*
import com.pelravik.eattrash.tallalio.domain.identity.repository.*
import com.pelravik.eattrash.tallalio.feature.gallery.detail.AlbumDetailMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.gallery.detail.AlbumDetailMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.gallery.detail.AlbumDetailMviModel.State
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

interface AlbumDetailMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        data object LoadNextPage : Intent

        data class Create(
            val bytes: ByteArray,
            val fileName: String,
        ) : Intent

        data class Move(
            val photo: AttachmentModel,
            val album: String,
        ) : Intent

        data class Delete(
            val photo: AttachmentModel,
        ) : Intent
    }

    // albumName defaults to an empty string, but the model seeds it from the constructor, so the
    // screen's state always has the real name.
    data class State(
        val albumName: String = "",
        val loading: Boolean = false,
        val canFetchMore: Boolean = true,
        val photos: List<AttachmentModel> = emptyList(),
        /** The other albums, where a photo may move. */
        val otherAlbums: List<String> = emptyList(),
        val autoloadImages: Boolean = true,
    )

    sealed interface Effect {
        /**
         * One effect stands for every kind of failure, whether a page load or a change.
         */
        data object Failure : Effect
    }
}

/** The photos of the album [albumName], page by page; adding, moving or deleting one raises [AlbumsUpdatedEvent]. */
class AlbumDetailViewModel(
    private val albumName: String,
    private val albumPhotoPaginationManager: AlbumPhotoPaginationManager,
    private val photoRepository: PhotoRepository,
    private val photoAlbumRepository: PhotoAlbumRepository,
    @Suppress("unused") settingsRepository: SettingsRepository,
    imageAutoloadObserver: ImageAutoloadObserver,
    private val notificationCenter: NotificationCenter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State(albumName = albumName)),
    AlbumDetailMviModel {
    init {
        imageAutoloadObserver.enabled.onEach { enabled -> updateState { it.copy(autoloadImages = enabled) } }.launchIn(viewModelScope)
        // Any AlbumsUpdatedEvent, whether sent by this model or by another such as
        // GalleryViewModel, resets paging and reloads from the first page.
        notificationCenter.subscribe(AlbumsUpdatedEvent::class).onEach { refresh() }.launchIn(viewModelScope)
        viewModelScope.launch { refresh() }
    }

    /**
     * Create counts as success when the repository returns a non-null result. Move and Delete pass
     * their Boolean result straight on. Move sends this album as the source and the picked album
     * as the target.
     */
    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            when (intent) {
                Intent.Refresh -> refresh()
                // The guard reads the state when the coroutine runs, so a trigger that arrives
                // during a load, or after the last page, does nothing.
                Intent.LoadNextPage -> if (uiState.value.canFetchMore && !uiState.value.loading) loadNextPage()
                is Intent.Create ->
                    change { photoRepository.create(bytes = intent.bytes, fileName = intent.fileName, album = albumName) != null }
                is Intent.Move -> change { photoRepository.move(id = intent.photo.id, album = albumName, newAlbum = intent.album) }
                is Intent.Delete -> change { photoRepository.delete(intent.photo.id) }
            }
        }
    }

    /**
     * The pagination manager is reset before the list is cleared, so the next load starts again
     * from the first page.
     */
    private suspend fun refresh() {
        albumPhotoPaginationManager.reset(albumName)
        updateState { it.copy(photos = emptyList(), canFetchMore = true) }
        // If the album list fails to load, orEmpty leaves no move targets. The screen then hides
        // its move entry instead of reporting an error.
        val others = photoAlbumRepository.getAll().orEmpty().map { it.name }.filter { it != albumName }
        updateState { it.copy(otherAlbums = others) }
        loadNextPage()
    }

    private suspend fun loadNextPage() {
        updateState { it.copy(loading = true) }
        // The result replaces photos rather than being added to them, so the manager's list is
        // taken as the whole list so far.
        val photos = albumPhotoPaginationManager.loadNextPage()
        updateState {
            // canFetchMore is read from the manager after the load. On failure, photos stay as
            // they were and only loading goes back to false.
            it.copy(loading = false, photos = photos ?: it.photos, canFetchMore = albumPhotoPaginationManager.canFetchMore)
        }
        if (photos == null) emitEffect(Effect.Failure)
    }

    /**
     * On success, the event reaches every subscriber, including this model and the gallery list,
     * which all refresh. On failure, only this screen shows an error.
     */
    private suspend fun change(block: suspend () -> Boolean) {
        if (block()) notificationCenter.send(AlbumsUpdatedEvent) else emitEffect(Effect.Failure)
    }
}
