package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import com.pelravik.eattrash.tallalio.core.api.provider.apiBaseUrl
import com.pelravik.eattrash.tallalio.core.api.provider.createHttpClient
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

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
