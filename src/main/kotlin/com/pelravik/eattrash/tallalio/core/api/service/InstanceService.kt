/*
 * Declares suspend reads of the server's instance info, its rules and its custom emojis.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*

interface InstanceService {
    suspend fun getInfo(): Instance

    suspend fun getRules(): List<InstanceRule>

    suspend fun getCustomEmojis(): List<CustomEmoji>
}
