package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

/** A client registered with the server for OAuth sign-in. */
@Serializable
data class Application(
    val id: String? = null,
    val name: String = "",
    @SerialName("client_id")
    val clientId: String,
    @SerialName("client_secret")
    val clientSecret: String,
    @SerialName("redirect_uri")
    val redirectUri: String? = null,
)
