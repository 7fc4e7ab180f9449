/*
 * Chooses which one kind of result a search returns.
 */
package com.pelravik.eattrash.tallalio.domain.content.data

enum class SearchResultType {
    Entries,
    Users,
    Hashtags,
}
