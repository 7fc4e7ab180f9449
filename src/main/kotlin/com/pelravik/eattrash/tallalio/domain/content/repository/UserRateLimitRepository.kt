package com.pelravik.eattrash.tallalio.domain.content.repository

import kotlinx.coroutines.flow.StateFlow

/**
 * How many of a user's entries the timeline keeps: a rate from 0 (none) to 1 (all), kept per user id;
 * a user with no rate keeps all.
 */
interface UserRateLimitRepository {
    val rates: StateFlow<Map<String, Double>>

    fun get(userId: String): Double = rates.value[userId] ?: 1.0

    fun save(
        userId: String,
        rate: Double,
    )
}
