/*
 * Marks whether notifications from a user are on, off or undetermined.
 */
package com.pelravik.eattrash.tallalio.domain.content.data

enum class NotificationStatus {
    Undetermined,
    Disabled,
    Enabled,
}
