/*
 * Posts a user's email and comment as JSON to the feedback address held in the current settings,
 * and reports whether the post went through.
 */
package com.pelravik.eattrash.tallalio.feature.settings.feedback

import com.pelravik.eattrash.tallalio.core.api.provider.createHttpClient
import com.pelravik.eattrash.tallalio.domain.identity.repository.SettingsRepository
import dev.zacsweers.metro.*
import io.ktor.client.request.*
import io.ktor.http.*
import kotlinx.serialization.Serializable

interface UserFeedbackRepository {
    /** Whether the feedback arrived. */
    suspend fun send(
        email: String,
        comment: String,
    ): Boolean
}

@Serializable
private class UserFeedback(
    val email: String,
    val comment: String,
)

/** Sends the feedback to the address that the settings hold. */
@Inject
@ContributesBinding(AppScope::class)
class DefaultUserFeedbackRepository(
    private val settingsRepository: SettingsRepository,
) : UserFeedbackRepository {
    /**
     * Created on the first send and reused after that.
     */
    private val client by lazy { createHttpClient() }

    override suspend fun send(
        email: String,
        comment: String,
    ): Boolean {
        val url = settingsRepository.current.value.feedbackUrl
        // With no address set, no request is made.
        if (url.isBlank()) return false
        // Returns true whenever post returns without throwing; a thrown exception, such as a
        // connection failure, gives false.
        return runCatching {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody(UserFeedback(email, comment))
            }
        }.isSuccess
    }
}
