package com.pelravik.eattrash.tallalio.domain.identity.repository

import kotlinx.coroutines.flow.StateFlow

/** Whether images load by themselves, as the current settings say. */
interface ImageAutoloadObserver {
    val enabled: StateFlow<Boolean>
}
