package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import kotlinx.coroutines.flow.StateFlow

/** Who is signed in: null while anonymous. */
interface IdentityRepository {
    val currentUser: StateFlow<UserModel?>

    /** Takes the active account and its credentials, points the API at its server and reads the user. */
    suspend fun refreshCurrentUser()
}
