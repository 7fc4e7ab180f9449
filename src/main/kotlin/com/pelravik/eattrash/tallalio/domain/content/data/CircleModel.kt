package com.pelravik.eattrash.tallalio.domain.content.data

/** A circle: a list of users whose entries make its own timeline. */
data class CircleModel(
    val id: String,
    val name: String,
)
