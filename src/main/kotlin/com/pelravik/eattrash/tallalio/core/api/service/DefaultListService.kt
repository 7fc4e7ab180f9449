/*
 * Reads and edits the signed-in account's lists and their members over the v1 lists endpoints,
 * through the shared client in args. Titles and account ids both go out as URL-encoded forms, and
 * the HTTP method is swapped where the action needs it.
 */
package com.pelravik.eattrash.tallalio.core.api.service

import com.pelravik.eattrash.tallalio.core.api.dto.*
import com.pelravik.eattrash.tallalio.core.api.provider.ServiceCreationArgs
import dev.zacsweers.metro.*
import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.client.request.forms.submitForm
import io.ktor.http.*

@AssistedInject
class DefaultListService(
    @Assisted private val args: ServiceCreationArgs,
) : ListService {
    override suspend fun getAll(): List<UserList> = args.client.get("${args.baseUrl}/v1/lists").body()

    override suspend fun create(title: String): UserList =
        args.client.submitForm("${args.baseUrl}/v1/lists", parameters { append("title", title) }).body()

    // submitForm posts by default, so the request block switches the method to PUT to rename list
    // id.
    override suspend fun update(
        id: String,
        title: String,
    ): UserList =
        args.client
            .submitForm("${args.baseUrl}/v1/lists/$id", parameters { append("title", title) }) { method = HttpMethod.Put }
            .body()

    override suspend fun delete(id: String) {
        args.client.delete("${args.baseUrl}/v1/lists/$id")
    }

    // Sends a fixed limit of 0 and no cursor, so this makes a single request and returns whatever
    // list comes back.
    override suspend fun getMembers(id: String): List<Account> =
        args.client.get("${args.baseUrl}/v1/lists/$id/accounts") { parameter("limit", 0) }.body()

    override suspend fun addMembers(
        id: String,
        accountIds: List<String>,
    ) {
        // appendAll repeats account_ids[] once per id, so ids 1 and 2 give
        // account_ids[]=1&account_ids[]=2. An empty list sends no ids.
        args.client.submitForm("${args.baseUrl}/v1/lists/$id/accounts", parameters { appendAll("account_ids[]", accountIds) })
    }

    override suspend fun removeMembers(
        id: String,
        accountIds: List<String>,
    ) {
        // Sends the same form as addMembers, but with DELETE, so the ids still travel in the body.
        args.client.submitForm("${args.baseUrl}/v1/lists/$id/accounts", parameters { appendAll("account_ids[]", accountIds) }) {
            method = HttpMethod.Delete
        }
    }
}
