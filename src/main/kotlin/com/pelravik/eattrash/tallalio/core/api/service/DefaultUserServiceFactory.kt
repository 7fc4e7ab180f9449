/*
 * Has Metro generate the app-scoped UserServiceFactory, which builds DefaultUserService from the
 * args it is given.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*

@AssistedFactory
@ContributesBinding(AppScope::class)
fun interface DefaultUserServiceFactory : UserServiceFactory {
    override fun create(@Assisted args: ServiceCreationArgs): DefaultUserService
}
