/*
 * Keeps the signed-in user as a state flow, one instance for the whole app, and rebuilds it from
 * the active account on refresh. Refresh points settings, server and authorization at that account
 * before asking the server who it is.
 */
package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import com.pelravik.eattrash.tallalio.domain.identity.data.toAuthorization
import dev.zacsweers.metro.*
import kotlinx.coroutines.flow.*

@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class DefaultIdentityRepository(
    private val accountRepository: AccountRepository,
    private val credentialsCache: AccountCredentialsCache,
    private val credentialsRepository: CredentialsRepository,
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val settingsRepository: SettingsRepository,
) : IdentityRepository {
    private val mutableCurrentUser = MutableStateFlow<UserModel?>(null)
    override val currentUser: StateFlow<UserModel?> = mutableCurrentUser.asStateFlow()

    override suspend fun refreshCurrentUser() {
        val account = accountRepository.getActive()
        // Settings switch first, to account 0's when no account is active.
        settingsRepository.changeCurrent(settingsRepository.get(account?.id ?: 0))
        val credentials = account?.let { credentialsCache.get(it.id) }
        if (credentials == null) {
            apiConfigurationRepository.changeAuthorization(null)
            mutableCurrentUser.value = null
            return
        }
        apiConfigurationRepository.changeNode(credentials.node, credentials.protocol)
        apiConfigurationRepository.changeAuthorization(credentials.toAuthorization())
        // The API stays configured with these credentials even when the server refuses them and
        // currentUser becomes null.
        mutableCurrentUser.value = credentialsRepository.validate(credentials)
    }
}
