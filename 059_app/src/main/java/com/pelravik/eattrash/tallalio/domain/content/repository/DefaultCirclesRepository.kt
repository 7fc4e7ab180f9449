package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.service.ListServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.CircleModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.CancellationException

@Inject
@ContributesBinding(AppScope::class)
class DefaultCirclesRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val listServiceFactory: ListServiceFactory,
) : CirclesRepository {
    override suspend fun getAll(): List<CircleModel>? =
        try {
            listServiceFactory
                .create(apiConfigurationRepository.getServiceArgs())
                .getAll()
                .map { CircleModel(id = it.id, name = it.title) }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
}
