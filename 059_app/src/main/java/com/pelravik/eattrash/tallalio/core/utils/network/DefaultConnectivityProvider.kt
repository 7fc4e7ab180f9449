package com.pelravik.eattrash.tallalio.core.utils.network

import dev.jordond.connectivity.Connectivity
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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
