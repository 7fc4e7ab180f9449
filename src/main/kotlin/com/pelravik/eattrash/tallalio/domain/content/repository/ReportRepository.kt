package com.pelravik.eattrash.tallalio.domain.content.repository

/** Reports to the server's moderators. */
interface ReportRepository {
    /** Reports the user [userId], and their entry [entryId] when given; false when the server refuses it. */
    suspend fun create(
        userId: String,
        entryId: String? = null,
        comment: String = "",
    ): Boolean
}
