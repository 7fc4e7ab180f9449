package com.pelravik.eattrash.tallalio.core.persistence.entities

import androidx.room.*

/** A signed-in account; at most one is active. [handle] is "user@server". */
@Entity
data class AccountEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val handle: String,
    val active: Boolean = false,
    val remoteId: String? = null,
    val avatar: String? = null,
    val displayName: String? = null,
    val pushAuth: String? = null,
    val pushPubKey: String? = null,
    val pushPrivKey: String? = null,
    val pushServerKey: String? = null,
    val unifiedPushUrl: String? = null,
)
