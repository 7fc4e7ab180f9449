/*
 * Declares suspending storage operations for per-account SettingsModel values, alongside a
 * StateFlow of current settings and a non-suspending changeCurrent.
 */
package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.domain.identity.data.SettingsModel
import kotlinx.coroutines.flow.StateFlow

interface SettingsRepository {
    /**
     * A StateFlow always holds a value, so every implementation must supply an initial
     * SettingsModel.
     */
    val current: StateFlow<SettingsModel>

    suspend fun get(accountId: Long): SettingsModel

    suspend fun create(settings: SettingsModel)

    suspend fun update(settings: SettingsModel)

    suspend fun delete(settings: SettingsModel)

    fun changeCurrent(settings: SettingsModel)
}
