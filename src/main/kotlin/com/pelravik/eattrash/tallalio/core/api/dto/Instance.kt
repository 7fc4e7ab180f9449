/*
 * Holds the server's public description; every field has a default, so a reply missing any key
 * still decodes, leaving null or no languages.
 */
package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class Instance(
    val domain: String? = null,
    val title: String? = null,
    val version: String? = null,
    val description: String? = null,
    val thumbnail: InstanceThumbnail? = null,
    val usage: InstanceUsage? = null,
    val languages: List<String> = emptyList(),
    val contact: InstanceContact? = null,
)
