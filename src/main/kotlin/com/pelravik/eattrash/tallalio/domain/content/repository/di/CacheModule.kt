package com.pelravik.eattrash.tallalio.domain.content.repository.di

import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.cache.*
import dev.zacsweers.metro.*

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
