/*
 * Registers the gallery feature's two view models in a Kodein module, so both can be built with
 * their repositories and services taken from the DI container. The list view model needs no caller
 * input. The album detail view model also takes an argument object that supplies the album name.
 * Every other dependency is resolved with instance(), so each type must be bound by some module in
 * the same container.
 */
package com.pelravik.eattrash.tallalio.feature.gallery.di

import com.pelravik.eattrash.tallalio.core.architecture.di.bindViewModel
import com.pelravik.eattrash.tallalio.core.architecture.di.bindViewModelWithArgs
import com.pelravik.eattrash.tallalio.core.notifications.NotificationCenter
import com.pelravik.eattrash.tallalio.domain.content.pagination.AlbumPhotoPaginationManager
import com.pelravik.eattrash.tallalio.domain.content.repository.PhotoAlbumRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.PhotoRepository
import com.pelravik.eattrash.tallalio.domain.identity.repository.ImageAutoloadObserver
import com.pelravik.eattrash.tallalio.domain.identity.repository.SettingsRepository
import com.pelravik.eattrash.tallalio.feature.gallery.detail.AlbumDetailViewModel
import com.pelravik.eattrash.tallalio.feature.gallery.list.GalleryViewModel
import org.kodein.di.DI
import org.kodein.di.instance

val galleryModule = DI.Module(name = "GalleryModule") {
    // The list view model gets its album repository, settings and notification center from the
    // container.
    bindViewModel {
        GalleryViewModel(
            photoAlbumRepository = instance<PhotoAlbumRepository>(),
            settingsRepository = instance<SettingsRepository>(),
            notificationCenter = instance<NotificationCenter>(),
        )
    }

    // Only albumName comes from the caller's AlbumDetailViewModelArgs. Pagination, photo and album
    // repositories, settings, the image autoload observer and notifications are all resolved from
    // the container.
    bindViewModelWithArgs { args: AlbumDetailViewModelArgs ->
        AlbumDetailViewModel(
            albumName = args.albumName,
            albumPhotoPaginationManager = instance<AlbumPhotoPaginationManager>(),
            photoRepository = instance<PhotoRepository>(),
            photoAlbumRepository = instance<PhotoAlbumRepository>(),
            settingsRepository = instance<SettingsRepository>(),
            imageAutoloadObserver = instance<ImageAutoloadObserver>(),
            notificationCenter = instance<NotificationCenter>(),
        )
    }
}
