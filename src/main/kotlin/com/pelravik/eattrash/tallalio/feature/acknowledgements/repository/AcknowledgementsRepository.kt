package com.pelravik.eattrash.tallalio.feature.acknowledgements.repository

import com.pelravik.eattrash.tallalio.feature.acknowledgements.data.Acknowledgement

interface AcknowledgementsRepository {
    /** null when the list can't be had. */
    suspend fun getAll(): List<Acknowledgement>?
}
