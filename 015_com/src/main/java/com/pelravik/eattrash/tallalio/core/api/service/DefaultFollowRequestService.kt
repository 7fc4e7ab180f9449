package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject

@AssistedInject
class DefaultFollowRequestService(
    @Assisted private val args: ServiceCreationArgs,
) : FollowRequestService
