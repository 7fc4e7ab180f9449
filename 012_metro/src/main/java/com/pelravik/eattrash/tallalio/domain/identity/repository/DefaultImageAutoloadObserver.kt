package com.pelravik.eattrash.tallalio.domain.identity.repository

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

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
