/*
 * Holds the fields for creating a collection as a kotlinx.serialization class.
 */
package com.pelravik.eattrash.tallalio.core.api.form

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, absent fields take the defaults shown, so name becomes empty and discoverable
 * becomes true; two properties use snake_case keys.
 */
@Serializable
data class CreateCollectionForm(
    @SerialName("account_ids")
    val accountIds: List<String>? = null,
    val description: String? = null,
    val discoverable: Boolean = true,
    val language: String? = null,
    val name: String = "",
    val sensitive: Boolean = false,
    @SerialName("tag_name")
    val tagName: String? = null,
)
