/*
 * Mirrors the current settings' autoloadImages as a state flow, collected eagerly in its own scope
 * and seeded with the value current at construction, so it is right before the first change.
 */
package com.pelravik.eattrash.tallalio.domain.identity.repository

import dev.zacsweers.metro.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultImageAutoloadObserver(
    settingsRepository: SettingsRepository,
) : ImageAutoloadObserver {
    override val enabled: StateFlow<Boolean> =
        settingsRepository.current
            .map { it.autoloadImages }
            .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.Eagerly, settingsRepository.current.value.autoloadImages)
}
