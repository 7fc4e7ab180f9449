package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.core.api.provider.*
import dev.zacsweers.metro.*
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.*

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class DefaultApiConfigurationRepository : ApiConfigurationRepository {
    private val mutableNode = MutableStateFlow("")
    private val mutableProtocol = MutableStateFlow("https")
    override val node: StateFlow<String> = mutableNode.asStateFlow()
    override val protocol: StateFlow<String> = mutableProtocol.asStateFlow()
    private val anonymousClient by lazy { createHttpClient() }

    @Volatile
    private var client: HttpClient = anonymousClient

    override fun changeNode(
        value: String,
        protocol: String,
    ) {
        mutableNode.value = value
        mutableProtocol.value = protocol
    }

    override fun changeAuthorization(value: String?) {
        val old = client
        client = if (value == null) anonymousClient else createHttpClient(value)
        if (old !== anonymousClient && old !== client) old.close()
    }

    override fun getServiceArgs(otherNode: String?): ServiceCreationArgs =
        if (otherNode == null) {
            ServiceCreationArgs(client = client, baseUrl = apiBaseUrl(protocol.value, node.value))
        } else {
            ServiceCreationArgs(client = anonymousClient, baseUrl = apiBaseUrl(protocol.value, otherNode))
        }
}
