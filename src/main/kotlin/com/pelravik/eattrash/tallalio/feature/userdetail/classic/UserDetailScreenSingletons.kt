/*
 * Holds composable lambdas created once as object properties, so any screen slot receiving one
 * gets the same lambda instance on every recomposition. The icon and text lambdas read
 * LocalResources and LocalStrings only when they compose. They therefore take images and labels
 * from whatever providers surround the caller, not from anything fixed when the object is
 * initialized. The lambdas typed with a LazyItemScope receiver can be passed directly as lazy list
 * item content.
 */
package com.pelravik.eattrash.tallalio.feature.userdetail.classic

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelravik.eattrash.tallalio.core.appearance.theme.IconSize
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.content.GenericPlaceholder
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

internal object UserDetailScreenSingletons {
    internal val backIcon = @Composable {
        Icon(
            imageVector = LocalResources.current.arrowBack,
            contentDescription = LocalStrings.current.actionGoBack,
        )
    }
    internal val replyIcon = @Composable {
        Icon(
            imageVector = LocalResources.current.reply,
            contentDescription = LocalStrings.current.actionReply,
        )
    }
    /**
     * Unlike backIcon and replyIcon, this icon is pinned to IconSize.s instead of Icon's default
     * size.
     */
    internal val moreIcon = @Composable {
        Icon(
            modifier = Modifier.size(IconSize.s),
            imageVector = LocalResources.current.moreVert,
            contentDescription = LocalStrings.current.actionOpenOptions,
        )
    }
    /**
     * Same image, description and default size as replyIcon, but a separate lambda instance.
     */
    internal val replyIconAlt = @Composable {
        Icon(
            imageVector = LocalResources.current.reply,
            contentDescription = LocalStrings.current.actionReply,
        )
    }
    /**
     * Shows the SnackbarData given by a snackbar host on surfaceVariant with onSurfaceVariant
     * content, replacing Snackbar's default colors.
     */
    internal val snackbar = @Composable { data: SnackbarData ->
        Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    /**
     * Full width at a 16:9 ratio, so the height follows the width: a 360 dp wide item is 202.5 dp
     * tall.
     */
    internal val placeholderItem: @Composable LazyItemScope.() -> Unit =
        {
            GenericPlaceholder(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
            )
        }
    internal val spacerItem: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier.height(Spacing.xs),
            )
        }
    /**
     * Full width plus centered alignment puts the empty-list message in the horizontal middle,
     * pushed down by Spacing.m.
     */
    internal val emptyListItem: @Composable LazyItemScope.() -> Unit =
        {
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.m),
                text = LocalStrings.current.messageEmptyList,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    /**
     * Uses Spacing.xxxl, far taller than spacerItem's Spacing.xs.
     */
    internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier.height(Spacing.xxxl),
            )
        }
}
