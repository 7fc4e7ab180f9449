package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel

interface TranslationRepository {
    /** The entry with its content in [targetLang]; null when it can't be translated. */
    suspend fun translate(
        entry: TimelineEntryModel,
        targetLang: String,
    ): TimelineEntryModel?
}
