package com.pelravik.eattrash.tallalio.core.utils.network

import dev.jordond.connectivity.Connectivity
import dev.zacsweers.metro.*
import io.ktor.client.HttpClient
import kotlinx.coroutines.*

/**
 * The desktop has no system connectivity service, so the state is found by polling over HTTP once started.
 */
@ContributesBinding(AppScope::class)
@Inject
class DefaultConnectivityProvider : ConnectivityProvider {
    override fun provide(): Connectivity =
        Connectivity(
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            httpClient = HttpClient(),
        )
}
