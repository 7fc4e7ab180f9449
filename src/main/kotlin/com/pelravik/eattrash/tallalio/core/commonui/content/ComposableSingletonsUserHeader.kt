package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.NotificationStatus
import com.pelravik.eattrash.tallalio.domain.content.data.RelationshipStatus
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel

/**
 * The cast is unchecked, so each block's receiver and parameters must match its declared property
 * type. tracked = false fits because neither block captures outer values.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$UserHeaderKt` {
    // Label of the "edit profile" button
    // Kotlin's cast to a function of three parameters refuses the runtime's lambda (it counts two), so the
    // compiler wraps this block itself.
    internal val `lambda$1735206959`: @Composable RowScope.() -> Unit =
        @Composable fun RowScope.() {
            // Read during composition, so the label follows whatever strings LocalStrings
            // provides.
            Text(text = LocalStrings.current.editProfileTitle)
        }

    // Preview of the user header with sample data
    internal val `lambda$_447755977`: @Composable () -> Unit = composableLambdaInstance(
        key = -447755977,
        tracked = false,
        block = @Composable fun() {
            // Omitted UserModel fields take their declared defaults.
            UserHeader(
                user = UserModel(
                    id = "1",
                    handle = "@johndoe@example.com",
                    followingStatus = RelationshipStatus.Following,
                    notificationStatus = NotificationStatus.Enabled,
                    createdAt = 1337,
                    displayName = "John Doe",
                    bio = "Hello world! This is a bio.",
                    followerCount = 42,
                ),
                // The surface background keeps the preview readable against the theme colours.
                modifier = Modifier.background(color = MaterialTheme.colorScheme.surface),
            )
        },
    ) as @Composable () -> Unit
}
