/*
 * A single-method factory that builds a MediaService from args.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs

fun interface MediaServiceFactory {
    fun create(args: ServiceCreationArgs): MediaService
}
