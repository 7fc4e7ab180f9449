package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.CircleModel

interface CirclesRepository {
    /** The signed-in account's circles; null when the server failed. */
    suspend fun getAll(): List<CircleModel>?
}
