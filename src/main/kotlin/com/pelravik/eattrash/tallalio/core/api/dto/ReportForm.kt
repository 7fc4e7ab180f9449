package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

/** A report of an account, and of some of its statuses, to the server's moderators. */
@Serializable
data class ReportForm(
    @SerialName("account_id")
    val accountId: String,
    @SerialName("status_ids")
    val statusIds: List<String> = emptyList(),
    val comment: String = "",
)
