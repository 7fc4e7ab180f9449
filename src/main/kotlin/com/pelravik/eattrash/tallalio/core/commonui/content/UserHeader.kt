/*
 * Lays out a user's profile header from top to bottom: an optional header image, the avatar beside
 * the names, the bio, a line of counts, and an edit button when the caller supplies one. Both
 * images pass their URL to onOpenImage when clicked. The bio goes through linkifiedContent, so its
 * links can be clicked.
 */
package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import androidx.compose.foundation.clickable
import com.pelravik.eattrash.tallalio.core.commonui.components.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel

/** A user's avatar, names, bio and counts; with [onOpenEditProfile], a button to edit one's own profile. */
@Composable
fun UserHeader(
    user: UserModel,
    modifier: Modifier = Modifier,
    onOpenEditProfile: (() -> Unit)? = null,
    onOpenImage: (String) -> Unit = {}, // the avatar and the header image open large
) {
    val strings = LocalStrings.current
    Column(
        modifier = modifier.padding(Spacing.m),
        verticalArrangement = Arrangement.spacedBy(Spacing.s),
    ) {
        // Without a header URL, the image row is left out entirely.
        user.header?.also { url ->
            RemoteImage(url, contentDescription = null, modifier = Modifier.fillMaxWidth().height(120.dp).clickable { onOpenImage(url) })
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.m),
        ) {
            val avatar = user.avatar
            // A missing avatar gets a placeholder of the same size that cannot be clicked, since
            // there is no URL to open.
            if (avatar == null) {
                PlaceholderImage(size = 64.dp, contentDescription = user.displayName)
            } else {
                RemoteImage(avatar, user.displayName, Modifier.size(64.dp).clickable { onOpenImage(avatar) })
            }
            Column {
                Text(text = user.displayName ?: user.username.orEmpty(), style = MaterialTheme.typography.titleLarge)
                user.handle?.also { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            }
        }
        // A bio that is null, empty or only whitespace shows nothing.
        user.bio?.takeIf { it.isNotBlank() }?.also { Text(text = linkifiedContent(it)) }
        // Counts print as raw numbers. For example, 12 entries, 3 following and 40 followers read
        // as "12 label · 3 label · 40 label", using the current language's labels.
        Text(
            text =
                "${user.entryCount} ${strings.userEntries} · ${user.followingCount} ${strings.userFollowing} · " +
                    "${user.followerCount} ${strings.userFollowers}",
            style = MaterialTheme.typography.bodySmall,
        )
        if (onOpenEditProfile != null) {
            Button(onClick = onOpenEditProfile, content = `ComposableSingletons$UserHeaderKt`.`lambda$1735206959`)
        }
    }
}
