package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import com.pelravik.eattrash.tallalio.core.api.provider.apiBaseUrl
import com.pelravik.eattrash.tallalio.core.api.provider.createHttpClient
import com.pelravik.eattrash.tallalio.core.api.service.UserServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.data.ApiCredentials
import com.pelravik.eattrash.tallalio.domain.identity.data.toAuthorization
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultCredentialsRepository(
    private val userServiceFactory: UserServiceFactory,
) : CredentialsRepository {
    override suspend fun validate(credentials: ApiCredentials): UserModel? =
        createHttpClient(credentials.toAuthorization()).use { client ->
            try {
                val args = ServiceCreationArgs(client, apiBaseUrl(credentials.protocol, credentials.node))
                userServiceFactory.create(args).verifyCredentials().toModel()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                null
            }
        }
}
