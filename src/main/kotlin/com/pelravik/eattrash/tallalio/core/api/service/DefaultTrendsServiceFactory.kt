/*
 * Has Metro generate the app-scoped TrendsServiceFactory, which builds DefaultTrendsService from
 * the args passed to create.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*

@AssistedFactory
@ContributesBinding(AppScope::class)
fun interface DefaultTrendsServiceFactory : TrendsServiceFactory {
    override fun create(@Assisted args: ServiceCreationArgs): DefaultTrendsService
}
