/*
 * An account kept on this device; id is 0 until the repository stores it.
 */
package com.pelravik.eattrash.tallalio.domain.identity.data

data class AccountModel(
    val id: Long = 0,
    /** "username@server" */
    val handle: String,
    val active: Boolean = false,
    val remoteId: String? = null,
    val avatar: String? = null,
    val displayName: String? = null,
)
