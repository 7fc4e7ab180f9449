package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import kotlinx.coroutines.flow.StateFlow

/** The server the program talks to and the authorization it sends. */
interface ApiConfigurationRepository {
    /** The server's address, e.g. "friendica.example.com" or "localhost:8080". */
    val node: StateFlow<String>
    val protocol: StateFlow<String>

    fun changeNode(
        value: String,
        protocol: String = "https",
    )

    /** The Authorization header value, e.g. "Bearer <token>"; null for none. */
    fun changeAuthorization(value: String?)

    /** What a service needs to call the current server, or [otherNode] without authorization. */
    fun getServiceArgs(otherNode: String? = null): ServiceCreationArgs
}
