/*
 * Opens a linked user's page in the program: the fetched user goes into the shared user cache
 * before navigation, which carries only the id; an unfound user returns false.
 */
package com.pelravik.eattrash.tallalio.domain.urlhandler.processor

import com.pelravik.eattrash.tallalio.core.navigation.MainRouter
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import com.pelravik.eattrash.tallalio.domain.content.repository.cache.LocalItemCache
import dev.zacsweers.metro.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultUserProcessor(
    private val fetchUserUseCase: FetchUserUseCase,
    private val userCache: LocalItemCache<UserModel>,
    private val mainRouter: MainRouter,
) : UserProcessor {
    override suspend fun process(url: String): Boolean {
        val user = fetchUserUseCase(url) ?: return false
        userCache.put(user.id, user)
        mainRouter.openUserDetail(user.id)
        return true
    }
}
