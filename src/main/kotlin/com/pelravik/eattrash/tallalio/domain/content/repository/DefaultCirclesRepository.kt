/*
 * Maps circle operations onto the list service, where a circle is a user list and its title is the
 * circle name. Each method runs one request through runOrNull, so failures come back as null. The
 * Boolean methods give true when the request returned a non-null value.
 */
package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.core.api.dto.UserList
import com.pelravik.eattrash.tallalio.core.api.service.ListServiceFactory
import com.pelravik.eattrash.tallalio.domain.content.data.*
import com.pelravik.eattrash.tallalio.domain.content.repository.utils.toModel
import com.pelravik.eattrash.tallalio.domain.identity.repository.ApiConfigurationRepository
import dev.zacsweers.metro.*

@Inject
@ContributesBinding(AppScope::class)
class DefaultCirclesRepository(
    private val apiConfigurationRepository: ApiConfigurationRepository,
    private val listServiceFactory: ListServiceFactory,
) : CirclesRepository {
    // This is a getter, not a stored value, so each access builds a service from the current
    // service arguments.
    private val service get() = listServiceFactory.create(apiConfigurationRepository.getServiceArgs())

    override suspend fun getAll(): List<CircleModel>? = runOrNull { service.getAll().map { it.toCircle() } }

    override suspend fun create(name: String): CircleModel? = runOrNull { service.create(name).toCircle() }

    override suspend fun update(
        id: String,
        name: String,
    ): CircleModel? = runOrNull { service.update(id, name).toCircle() }

    // Success is judged by the request returning, not by anything in its answer.
    override suspend fun delete(id: String): Boolean = runOrNull { service.delete(id) } != null

    override suspend fun getMembers(id: String): List<UserModel>? = runOrNull { service.getMembers(id).map { it.toModel() } }

    override suspend fun addMembers(
        id: String,
        userIds: List<String>,
    ): Boolean = runOrNull { service.addMembers(id, userIds) } != null

    override suspend fun removeMembers(
        id: String,
        userIds: List<String>,
    ): Boolean = runOrNull { service.removeMembers(id, userIds) } != null

    // Only the id and the title are carried over from the list DTO.
    private fun UserList.toCircle() = CircleModel(id = id, name = title)
}
