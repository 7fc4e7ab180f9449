/*
 * Holds the current server and the HTTP client carrying its authorization, and hands both out as
 * service arguments. Node and protocol are state flows others can watch; changeAuthorization swaps
 * the client and closes the one it replaces, while one anonymous client, built on first use,
 * serves signed-out calls and calls to other servers.
 */
package com.pelravik.eattrash.tallalio.domain.identity.repository

import com.pelravik.eattrash.tallalio.core.api.provider.*
import com.pelravik.eattrash.tallalio.core.api.utils.Logger
import dev.zacsweers.metro.*
import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.*

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class DefaultApiConfigurationRepository(
    private val logger: Logger? = null,
) : ApiConfigurationRepository {
    private val mutableNode = MutableStateFlow("")
    private val mutableProtocol = MutableStateFlow("https")
    override val node: StateFlow<String> = mutableNode.asStateFlow()
    override val protocol: StateFlow<String> = mutableProtocol.asStateFlow()
    private val anonymousClient by lazy { createHttpClient(logger = logger) }

    // Volatile so a thread calling getServiceArgs sees a client swapped in on another.
    @Volatile
    private var client: HttpClient = anonymousClient

    override fun changeNode(
        value: String,
        protocol: String,
    ) {
        // The protocol first: whoever follows the node reads both.
        mutableProtocol.value = protocol
        mutableNode.value = value
    }

    override fun changeAuthorization(value: String?) {
        val old = client
        client = if (value == null) anonymousClient else createHttpClient(value, logger)
        // The anonymous client is never closed, as other-node calls share it.
        if (old !== anonymousClient && old !== client) old.close()
    }

    override fun getServiceArgs(otherNode: String?): ServiceCreationArgs =
        if (otherNode == null) {
            ServiceCreationArgs(client = client, baseUrl = apiBaseUrl(protocol.value, node.value))
        } else {
            ServiceCreationArgs(client = anonymousClient, baseUrl = apiBaseUrl(protocol.value, otherNode))
        }
}
