package com.pelravik.eattrash.tallalio.feature.acknowledgements.data

import kotlinx.serialization.Serializable

/** A project or person the program is thankful to. */
@Serializable
data class Acknowledgement(
    val title: String,
    val subtitle: String? = null,
    val url: String? = null,
)
