package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.UserList

interface ListService {
    /** The signed-in account's lists. */
    suspend fun getAll(): List<UserList>
}
