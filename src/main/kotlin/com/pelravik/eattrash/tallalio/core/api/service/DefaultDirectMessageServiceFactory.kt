/*
 * Lets Metro generate a DirectMessageServiceFactory, bound in AppScope, that builds
 * DefaultDirectMessageService from ServiceCreationArgs supplied on each call.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.ContributesBinding

/**
 * As a fun interface it has exactly one abstract method, create, which Metro implements.
 */
@AssistedFactory
@ContributesBinding(AppScope::class)
fun interface DefaultDirectMessageServiceFactory : DirectMessageServiceFactory {

    override fun create(@Assisted args: ServiceCreationArgs): DefaultDirectMessageService
}
