package com.pelravik.eattrash.tallalio.domain.identity.usecase

import com.pelravik.eattrash.tallalio.domain.identity.data.*
import com.pelravik.eattrash.tallalio.domain.identity.repository.*
import dev.zacsweers.metro.Inject

/**
 * Signs in with [ApiCredentials]: the server must accept them; the account is stored (once a handle), its
 * credentials kept, and it becomes the active one.
 */
@Inject
class LoginUseCase(
    private val credentialsRepository: CredentialsRepository,
    private val accountRepository: AccountRepository,
    private val credentialsCache: AccountCredentialsCache,
    private val identityRepository: IdentityRepository,
) {
    /** Whether the server accepted the credentials. */
    suspend operator fun invoke(credentials: ApiCredentials): Boolean {
        val user = credentialsRepository.validate(credentials) ?: return false
        val handle = "${user.username}@${credentials.node}"
        val account =
            accountRepository.getBy(handle)
                ?: accountRepository.create(
                    AccountModel(handle = handle, remoteId = user.id, avatar = user.avatar, displayName = user.displayName),
                )
        credentialsCache.save(account.id, credentials)
        accountRepository.setActive(account)
        identityRepository.refreshCurrentUser()
        return true
    }
}
