package com.pelravik.eattrash.tallalio.domain.content.data

/** The timelines a person picks from. */
sealed interface TimelineType {
    /** The signed-in account's own entries and those of whom it follows. */
    data object Home : TimelineType

    /** The public entries of the server's own users. */
    data object Local : TimelineType

    /** All public entries the server knows. */
    data object Federated : TimelineType

    /** The entries of a circle's members. */
    data class Circle(
        val circle: CircleModel,
    ) : TimelineType
}
