package com.pelravik.eattrash.tallalio.domain.content.data

/** A page that is linked from entries, as the server's trends show it. */
data class LinkModel(
    val url: String,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val authorName: String? = null,
)
