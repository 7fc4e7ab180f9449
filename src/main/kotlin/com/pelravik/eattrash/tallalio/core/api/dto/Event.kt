package com.pelravik.eattrash.tallalio.core.api.dto

import kotlinx.serialization.*

/** A calendar event of a Friendica server; its times follow FriendicaDateFormats.EVENTS. */
@Serializable
data class Event(
    val id: Long,
    val uri: String? = null,
    val name: String? = null,
    val desc: String? = null,
    @SerialName("start_time")
    val startTime: String? = null,
    @SerialName("end_time")
    val endTime: String? = null,
    val place: String? = null,
    val type: String? = null,
    val nofinish: Boolean = false,
)
