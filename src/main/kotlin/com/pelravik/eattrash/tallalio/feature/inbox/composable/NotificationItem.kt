/*
 * Draws one notification row and maps each notification type to its localized label. The row's
 * header holds the acting user's name, which opens the user when tapped, the type label and a
 * shortened creation time. Below it, up to three lines of the entry's content open the entry when
 * tapped. An unread notification is painted with the secondary container color, and a read one
 * stays transparent.
 */
package com.pelravik.eattrash.tallalio.feature.inbox.composable

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.pelravik.eattrash.tallalio.core.api.dto.NotificationType
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.*
import com.pelravik.eattrash.tallalio.domain.content.data.*

fun NotificationType.label(strings: Strings): String =
    when (this) {
        // The when covers every type without an else, so a type added to NotificationType fails to
        // compile until it gets a label here.
        NotificationType.Mention -> strings.notificationTypeMention
        NotificationType.Reblog -> strings.notificationTypeReblog
        NotificationType.Favourite -> strings.notificationTypeFavourite
        NotificationType.Follow -> strings.notificationTypeFollow
        NotificationType.FollowRequest -> strings.notificationTypeFollowRequest
        NotificationType.Poll -> strings.notificationTypePoll
        NotificationType.Status -> strings.notificationTypeStatus
        NotificationType.Update -> strings.notificationTypeUpdate
    }

/** Who did what, and the entry it is about; an unread one stands out. */
@Composable
fun NotificationItem(
    notification: NotificationModel,
    onOpenUser: (UserModel) -> Unit,
    onOpenEntry: (TimelineEntryModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val background = if (notification.read) Color.Transparent else MaterialTheme.colorScheme.secondaryContainer
    Column(
        modifier = modifier.fillMaxWidth().background(background).padding(Spacing.m),
        verticalArrangement = Arrangement.spacedBy(Spacing.xs),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.xs)) {
            // Falls back to the username, then to an empty string, when there is no display name.
            // With no user at all, the name is left out.
            notification.user?.also { user ->
                Text(
                    text = user.displayName ?: user.username.orEmpty(),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.clickable { onOpenUser(user) },
                )
            }
            // The weight gives the label the remaining width, which pushes the time to the end of
            // the row.
            Text(text = notification.type.label(LocalStrings.current), modifier = Modifier.weight(1f))
            // For an ISO-8601 timestamp, the first 16 characters keep the date, hours and minutes,
            // and the T becomes a space. Strings shorter than 16 characters are kept whole.
            notification.created?.also { Text(text = it.take(16).replace('T', ' '), style = MaterialTheme.typography.labelSmall) }
        }
        // The content is shown as plain text, capped at three lines and ending in an ellipsis when
        // longer.
        notification.entry?.also { entry ->
            Text(
                text = entry.content,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth().clickable { onOpenEntry(entry) },
            )
        }
    }
}
