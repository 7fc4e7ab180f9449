/*
 * Defines fixed composable pieces for the profile editing screen: the top bar title, the back and
 * options icons, the save label, a snackbar style, section headers, field labels, an add icon and
 * a spacer. Each piece is a lambda stored in a property of one object, so every caller reuses the
 * same instance. Text and icons are read from LocalStrings and LocalResources when the lambda
 * composes, so they follow whatever those locals provide at that point in the tree.
 */
package com.pelravik.eattrash.tallalio.feature.profile.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.content.SettingsHeader
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

object ComposableSingletonsEditProfileScreen {
    internal val lambda1923191550 =
        @Composable {
            // The title stays on one line and is cut with an ellipsis when a long translation
            // would wrap.
            Text(
                text = LocalStrings.current.editProfileTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    internal val lambdaNeg288429447 =
        @Composable {
            // The content description comes from LocalStrings, so screen readers announce the
            // action, not the icon shape.
            Icon(
                imageVector = LocalResources.current.arrowBack,
                contentDescription = LocalStrings.current.actionGoBack,
            )
        }
    internal val lambda519993290 =
        @Composable {
            Icon(
                imageVector = LocalResources.current.moreVert,
                contentDescription = LocalStrings.current.actionOpenOptions,
            )
        }
    /**
     * The RowScope receiver lets this lambda fill slots that expect row content, such as a
     * button's content.
     */
    internal val lambdaNeg1463676679: @Composable RowScope.() -> Unit =
        @Composable {
            Text(text = LocalStrings.current.buttonSave)
        }
    /**
     * Takes the SnackbarData supplied by the snackbar host and draws it with surfaceVariant
     * colors.
     */
    internal val lambdaNeg1925765109 =
        @Composable { data: SnackbarData ->
            Snackbar(
                snackbarData = data,
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    /**
     * The LazyItemScope receiver lets this header be passed directly as the body of a lazy list
     * item.
     */
    internal val lambda1367214244: @Composable LazyItemScope.() -> Unit =
        @Composable {
            SettingsHeader(
                title = LocalStrings.current.editProfileSectionPersonal,
                icon = LocalResources.current.accountCircleFill,
            )
        }
    internal val lambdaNeg663636811 =
        @Composable {
            Text(text = LocalStrings.current.editProfileItemDisplayName)
        }
    internal val lambdaNeg1500431754 =
        @Composable {
            Text(text = LocalStrings.current.editProfileItemBio)
        }

    internal val lambda1503445665: @Composable LazyItemScope.() -> Unit =
        @Composable {
            SettingsHeader(
                title = LocalStrings.current.editProfileSectionFlags,
                icon = LocalResources.current.buildCircle,
            )
        }
    /**
     * The label for this icon also comes from LocalStrings, so the add action can be announced.
     */
    internal val lambda1213749278 =
        @Composable {
            Icon(
                imageVector = LocalResources.current.addCircle,
                contentDescription = LocalStrings.current.actionAddNew,
            )
        }
    internal val lambda555658141: @Composable LazyItemScope.() -> Unit =
        @Composable {
            SettingsHeader(
                title = LocalStrings.current.editProfileSectionImages,
                icon = LocalResources.current.image,
            )
        }
    internal val lambdaNeg2096717280: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // Adds empty vertical space of Spacing.xxxl as its own lazy list item.
            Spacer(modifier = Modifier.height(Spacing.xxxl))
        }
}
