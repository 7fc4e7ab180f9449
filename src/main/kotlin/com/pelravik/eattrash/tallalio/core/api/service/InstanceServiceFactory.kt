/*
 * Builds an InstanceService from args; because it is a fun interface, a lambda can implement it.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs

fun interface InstanceServiceFactory {
    fun create(args: ServiceCreationArgs): InstanceService
}
