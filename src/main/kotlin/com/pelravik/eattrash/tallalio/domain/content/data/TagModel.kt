/*
 * A hashtag, with its optional address and whether it is followed.
 */
package com.pelravik.eattrash.tallalio.domain.content.data

data class TagModel(
    val name: String,
    val url: String? = null,
    val following: Boolean? = null,
)
