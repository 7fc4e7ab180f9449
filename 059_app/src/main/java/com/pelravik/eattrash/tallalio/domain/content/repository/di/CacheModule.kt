package com.pelravik.eattrash.tallalio.domain.content.repository.di

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import com.pelravik.eattrash.tallalio.domain.content.repository.cache.DefaultLocalItemCache
import com.pelravik.eattrash.tallalio.domain.content.repository.cache.LocalItemCache
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

/** The entries opened from a list, by id, so that the page opened next finds what the list showed. */
val entryCache: LocalItemCache<TimelineEntryModel> = DefaultLocalItemCache()

/** The users opened from a list, by id. */
val userCache: LocalItemCache<UserModel> = DefaultLocalItemCache()

@ContributesTo(AppScope::class)
@BindingContainer
class CacheModule {
    @Provides
    fun provideEntryCache(): LocalItemCache<TimelineEntryModel> = entryCache

    @Provides
    fun provideUserCache(): LocalItemCache<UserModel> = userCache
}
