package com.pelravik.eattrash.tallalio.domain.urlhandler.processor

import com.pelravik.eattrash.tallalio.domain.content.data.UserModel

/** Finds the user that a URL points to, or null. */
interface FetchUserUseCase {
    suspend operator fun invoke(url: String): UserModel?
}
