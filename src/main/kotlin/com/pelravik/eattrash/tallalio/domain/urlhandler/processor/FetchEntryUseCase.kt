package com.pelravik.eattrash.tallalio.domain.urlhandler.processor

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel

/** Finds the entry that a URL points to, or null. */
interface FetchEntryUseCase {
    suspend operator fun invoke(url: String): TimelineEntryModel?
}
