package com.pelravik.eattrash.tallalio.domain.content.repository.utils

/**
 * Generic paged list response.
 *
 * @param T element type.
 * @param list list of items for the current page.
 * @param cursor opaque pagination cursor used to fetch the next page, if any.
 */
data class PagedList<T>(
    val list: List<T> = emptyList(),
    val cursor: String? = null,
)
