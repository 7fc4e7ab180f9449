/*
 * Serializable usage wrapper holding an optional users section, null when absent.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class InstanceUsage(
    val users: InstanceUsageUsers? = null,
)
