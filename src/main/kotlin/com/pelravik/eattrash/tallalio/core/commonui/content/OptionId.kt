package com.pelravik.eattrash.tallalio.core.commonui.content

/** What an item of an options menu does; a screen's own options implement [Custom]. */
interface OptionId {
    interface Custom : OptionId
}

/** One item of an options menu. */
data class Option(
    val id: OptionId,
    val label: String,
)
