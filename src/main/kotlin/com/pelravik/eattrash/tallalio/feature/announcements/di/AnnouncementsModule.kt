/*
 * Registers with Kodein how to build the announcements view model, pulling its six dependencies
 * from the container by type.
 */
package com.pelravik.eattrash.tallalio.feature.announcements.di

import com.pelravik.eattrash.tallalio.core.architecture.di.bindViewModel
import com.pelravik.eattrash.tallalio.domain.content.repository.AnnouncementRepository
import com.pelravik.eattrash.tallalio.domain.content.repository.AnnouncementsManager
import com.pelravik.eattrash.tallalio.domain.content.repository.EmojiRepository
import com.pelravik.eattrash.tallalio.domain.identity.repository.IdentityRepository
import com.pelravik.eattrash.tallalio.domain.identity.repository.ImageAutoloadObserver
import com.pelravik.eattrash.tallalio.domain.identity.repository.SettingsRepository
import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsViewModel
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Any container that imports this module must also bind all six requested types, or resolving the
 * view model fails with a Kodein lookup error.
 */
val announcementsModule =
    DI.Module(name = "AnnouncementsModule") {
        bindViewModel {
            // Each instance<T>() call looks up a binding by its explicit type, and the named
            // arguments make parameter order irrelevant.
            AnnouncementsViewModel(
                identityRepository = instance<IdentityRepository>(),
                settingsRepository = instance<SettingsRepository>(),
                announcementRepository = instance<AnnouncementRepository>(),
                emojiRepository = instance<EmojiRepository>(),
                announcementsManager = instance<AnnouncementsManager>(),
                imageAutoloadObserver = instance<ImageAutoloadObserver>(),
            )
        }
    }
