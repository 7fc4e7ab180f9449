package com.pelravik.eattrash.tallalio.domain.urlhandler.processor

/** Opens a link inside the program when it points to something of its kind. */
interface UrlProcessor {
    /** True when [url] was opened here. */
    suspend fun process(url: String): Boolean
}

interface EntryProcessor : UrlProcessor

interface HashtagProcessor : UrlProcessor

interface UserProcessor : UrlProcessor
