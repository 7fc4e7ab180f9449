/*
 * Tells how the signed-in account and a user follow each other.
 */
package com.pelravik.eattrash.tallalio.domain.content.data

enum class RelationshipStatus {
    Undetermined,
    Following,
    FollowsYou,
    MutualFollow,
    RequestedToOther,
}
