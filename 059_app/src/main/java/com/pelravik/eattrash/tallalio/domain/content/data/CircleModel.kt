package com.pelravik.eattrash.tallalio.domain.content.data

/** A circle: users an account groups, whose entries make a timeline. */
data class CircleModel(
    val id: String,
    val name: String,
)
