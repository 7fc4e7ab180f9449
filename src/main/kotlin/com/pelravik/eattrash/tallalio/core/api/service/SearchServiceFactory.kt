/*
 * Builds a SearchService from creation arguments; a lambda can stand for it.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs

fun interface SearchServiceFactory {
    fun create(args: ServiceCreationArgs): SearchService
}
