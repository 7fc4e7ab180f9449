/*
 * Files a report against a user, optionally naming one entry, through the user service.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.ReportForm
import com.pelravik.eattrash.tallalio.core.api.service.UserServiceFactory
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultReportRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val userServiceFactory: UserServiceFactory,
) : ReportRepository {
    override suspend fun create(
        userId: String,
        entryId: String?,
        comment: String,
    ): Boolean =
        try {
            // listOfNotNull turns a null entryId into an empty status list, so a report can name
            // the user alone.
            userServiceFactory
                .create(apiConfigurationRepository.getServiceArgs())
                .report(ReportForm(accountId = userId, statusIds = listOfNotNull(entryId), comment = comment))
            // Success means only that the request did not throw; the answer is never read.
            true
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            false
        }
}
