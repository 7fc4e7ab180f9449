package com.pelravik.eattrash.tallalio.domain.content.data

/** A poll of an entry being written: its options, whether several may be chosen, how long it stays open. */
data class PollModel(
    val options: List<String> = emptyList(),
    val multiple: Boolean = false,
    val expiresIn: Long? = null,
)
