/*
 * Shows a bottom sheet where the user picks a mute duration from four chips and whether
 * notifications are muted too, then hands both to the caller. The choices live in two remembered
 * state values, so they persist across recompositions while the sheet is open. Nothing is sent
 * until the button calls onConfirm; dismissing the sheet calls only onDismiss.
 */
package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.ui.*
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*


/** Asks how to mute [user]: for how long, and whether their notifications too; [onConfirm] mutes. */
@Composable
fun ConfirmMuteUserBottomSheet(
    user: UserModel,
    onDismiss: () -> Unit,
    onConfirm: (durationSeconds: Long, notifications: Boolean) -> Unit,
) {
    val strings = LocalStrings.current
    // Mute durations offered, in seconds; 0 mutes until unmuted.
    val durations =
        listOf(
            0L to strings.muteDurationIndefinite,
            3_600L to strings.muteDurationHour,
            86_400L to strings.muteDurationDay,
            604_800L to strings.muteDurationWeek,
        )
    // Starts at 0, so the indefinite chip is selected first; picking the day chip sets 86_400, and
    // onConfirm receives that value unchanged.
    var duration by remember { mutableLongStateOf(0L) }
    // Notifications are muted too unless the box is unchecked.
    var notifications by remember { mutableStateOf(true) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(Spacing.m),
            verticalArrangement = Arrangement.spacedBy(Spacing.s),
        ) {
            // Falls back to the username, then to an empty name, when no display name is set.
            Text(
                text = "${strings.actionMute} ${user.displayName ?: user.username.orEmpty()}",
                style = MaterialTheme.typography.titleMedium,
            )
            FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.s)) {
                // Exactly one chip shows as selected: the one whose seconds equal duration.
                durations.forEach { (value, label) ->
                    FilterChip(
                        selected = duration == value,
                        onClick = { duration = value },
                        label = { Text(label) },
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = notifications, onCheckedChange = { notifications = it })
                Text(strings.muteNotificationsToo)
            }
            Button(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onConfirm(duration, notifications) },
                content = `ComposableSingletons$ConfirmMuteUserBottomSheetKt`.`lambda$82854229`,
            )
        }
    }
}
