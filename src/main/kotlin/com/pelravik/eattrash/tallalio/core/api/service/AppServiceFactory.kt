/*
 * Builds an AppService that talks through the given client and API root.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs

fun interface AppServiceFactory {
    fun create(args: ServiceCreationArgs): AppService
}
