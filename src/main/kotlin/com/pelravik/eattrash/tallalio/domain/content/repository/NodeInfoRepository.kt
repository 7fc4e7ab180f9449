package com.pelravik.eattrash.tallalio.domain.content.repository

import com.pelravik.eattrash.tallalio.domain.content.data.*

/** The current server's details and rules; null when it could not be reached. */
interface NodeInfoRepository {
    suspend fun getInfo(): NodeInfoModel?

    suspend fun getRules(): List<RuleModel>?
}
