/*
 * Describes the server: its details, each nullable and null by default, and its rules, each of
 * which is an id paired with its text.
 */
package com.pelravik.eattrash.tallalio.domain.content.data

/** The server's details. */
data class NodeInfoModel(
    val domain: String? = null,
    val title: String? = null,
    val version: String? = null,
    val description: String? = null,
    val thumbnail: String? = null,
    val activeUsers: Int? = null,
    val contactEmail: String? = null,
    val contact: UserModel? = null,
)

data class RuleModel(
    val id: String,
    val text: String,
)
