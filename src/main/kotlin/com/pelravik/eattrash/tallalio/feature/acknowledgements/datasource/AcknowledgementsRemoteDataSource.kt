package com.pelravik.eattrash.tallalio.feature.acknowledgements.datasource

import com.pelravik.eattrash.tallalio.feature.acknowledgements.data.Acknowledgement

interface AcknowledgementsRemoteDataSource {
    /** The list read from [url]; it throws when it can't be read. */
    suspend fun getAll(url: String): List<Acknowledgement>
}
