package com.pelravik.eattrash.tallalio.core.persistence.entities

import androidx.room.*

/** A post written and kept to be finished later. */
@Entity
data class DraftEntity(
    @PrimaryKey val id: String,
    val mediaIds: String? = null,
    val inReplyToId: String? = null,
    val quotedId: String? = null,
    val lang: String? = null,
    val sensitive: Boolean? = null,
    val spoiler: String? = null,
    val title: String? = null,
    val text: String? = null,
    val created: String? = null,
    val visibility: String? = null,
    val pollExpiresAt: String? = null,
    val pollMultiple: Boolean? = null,
    val pollOptions: String? = null,
    val localOnly: Boolean = false,
)
