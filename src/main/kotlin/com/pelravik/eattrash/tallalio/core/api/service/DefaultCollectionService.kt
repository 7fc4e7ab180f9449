package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*

@AssistedInject
class DefaultCollectionService(
    @Assisted private val args: ServiceCreationArgs,
) : CollectionService
