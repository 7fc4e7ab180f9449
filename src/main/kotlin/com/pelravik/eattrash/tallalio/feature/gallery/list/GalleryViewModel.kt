/*
 * Holds the account's album list read from PhotoAlbumRepository. Rename and Delete go through
 * change, which sends AlbumsUpdatedEvent on success. This model's own subscription to that event
 * then reloads the list, and open album pages reload as well. Failed loads and failed changes both
 * emit Failure, and a failed load keeps the last list on screen.
 */
package com.pelravik.eattrash.tallalio.feature.gallery.list

import androidx.lifecycle.*
import com.pelravik.eattrash.tallalio.core.architecture.*
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.core.notifications.events.AlbumsUpdatedEvent
import com.pelravik.eattrash.tallalio.domain.content.data.MediaAlbumModel
import com.pelravik.eattrash.tallalio.domain.content.repository.PhotoAlbumRepository
import com.pelravik.eattrash.tallalio.domain.identity.repository.SettingsRepository
import com.pelravik.eattrash.tallalio.feature.gallery.list.GalleryMviModel.Effect
import com.pelravik.eattrash.tallalio.feature.gallery.list.GalleryMviModel.Intent
import com.pelravik.eattrash.tallalio.feature.gallery.list.GalleryMviModel.State
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

interface GalleryMviModel : MviDelegate<Intent, State, Effect> {
    sealed interface Intent {
        data object Refresh : Intent

        data class Rename(
            val album: String,
            val newName: String,
        ) : Intent

        data class Delete(
            val album: String,
        ) : Intent
    }

    data class State(
        val loading: Boolean = false,
        val albums: List<MediaAlbumModel> = emptyList(),
    )

    sealed interface Effect {
        data object Failure : Effect
    }
}

/** The account's photo albums; renaming or deleting one tells every gallery page through [AlbumsUpdatedEvent]. */
class GalleryViewModel(
    private val photoAlbumRepository: PhotoAlbumRepository,
    @Suppress("unused") settingsRepository: SettingsRepository,
    private val notificationCenter: NotificationCenter,
) : ViewModel(),
    MviDelegate<Intent, State, Effect> by DefaultMviDelegate(State()),
    GalleryMviModel {
    init {
        // Every AlbumsUpdatedEvent reloads the list, including events this model sent itself after
        // a rename or delete.
        notificationCenter.subscribe(AlbumsUpdatedEvent::class).onEach { refresh() }.launchIn(viewModelScope)
        viewModelScope.launch { refresh() }
    }

    /**
     * Rename trims the new name before sending it, so "  Trips " becomes "Trips". Delete passes
     * the album name as it is.
     */
    override fun reduce(intent: Intent) {
        viewModelScope.launch {
            when (intent) {
                Intent.Refresh -> refresh()
                is Intent.Rename -> change { photoAlbumRepository.update(oldName = intent.album, newName = intent.newName.trim()) }
                is Intent.Delete -> change { photoAlbumRepository.delete(intent.album) }
            }
        }
    }

    private suspend fun refresh() {
        updateState { it.copy(loading = true) }
        // A null result means the read failed. The previous albums stay on screen and Failure is
        // emitted after the state update.
        val albums = photoAlbumRepository.getAll()
        updateState { it.copy(loading = false, albums = albums ?: it.albums) }
        if (albums == null) emitEffect(Effect.Failure)
    }

    /**
     * Success is reported only through the event; the list itself changes when the resulting
     * refresh runs.
     */
    private suspend fun change(block: suspend () -> Boolean) {
        if (block()) notificationCenter.send(AlbumsUpdatedEvent) else emitEffect(Effect.Failure)
    }
}
