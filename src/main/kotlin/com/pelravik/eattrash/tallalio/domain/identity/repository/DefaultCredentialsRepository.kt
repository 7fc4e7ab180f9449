/*
 * Checks credentials by calling verifyCredentials on their own server with a client built just for
 * that call and closed afterwards, without touching the program's current server or client.
 */
package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.core.api.provider.*
import com.pelravik.eattrash.tallalio.core.api.service.UserServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.data.*
import dev.zacsweers.metro.*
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
                // Cancellation is rethrown so the caller's coroutine still stops; every other
                // exception, refused credentials or a network failure alike, yields null.
                throw e
            } catch (_: Exception) {
                null
            }
        }
}
