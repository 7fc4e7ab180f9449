/*
 * Supplies the Connectivity monitor used to track network reachability.
 */
package com.pelravik.eattrash.tallalio.core.utils.network

import dev.jordond.connectivity.Connectivity

interface ConnectivityProvider {
    fun provide(): Connectivity
}
