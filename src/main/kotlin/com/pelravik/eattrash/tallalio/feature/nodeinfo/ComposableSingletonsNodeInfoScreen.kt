/*
 * Holds ready-made composable lambdas for the node info screen: skeleton placeholders, section
 * headers, a spacer, a title text and two icons. Each lambda sits in a val of a Kotlin object, so
 * it is created once, when the object is first used, and that same instance is returned on every
 * read. The lambdas with a LazyItemScope receiver fit lazy list item content, while the plain ()
 * -> Unit ones take no receiver. Strings and images are read from LocalStrings and LocalResources
 * inside each body, so they are looked up when the lambda composes, not when the object is built.
 * The object holds no mutable state, and its members can be read in any order.
 */
package com.pelravik.eattrash.tallalio.feature.nodeinfo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.content.GenericPlaceholder
import com.pelravik.eattrash.tallalio.core.commonui.content.SettingsHeader
import com.pelravik.eattrash.tallalio.core.commonui.content.UserItemPlaceholder
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsNodeInfoScreen {
    /**
     * Gives a gap of Spacing.xxl in height and no width. As a list item, it only pushes the items
     * that follow it further down.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda642380360: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(
                modifier = Modifier.height(Spacing.xxl),
            )
        }

    /**
     * Emits two placeholders inside one item. The first is fixed at 60.dp tall, and the second
     * gets no height argument, so GenericPlaceholder's default applies. Because padding comes
     * before fillMaxWidth, in a 360.dp wide item each block spans 360.dp minus twice Spacing.s.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda1771818436: @Composable LazyItemScope.() -> Unit =
        {
            GenericPlaceholder(
                modifier = Modifier.padding(horizontal = Spacing.s).fillMaxWidth(),
                height = 60.dp,
            )
            GenericPlaceholder(modifier = Modifier.padding(horizontal = Spacing.s).fillMaxWidth())
        }

    /**
     * Shows a single user row placeholder with withSubtitle set to false, so the row is drawn
     * without a subtitle line.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda2012136701: @Composable LazyItemScope.() -> Unit =
        {
            UserItemPlaceholder(
                modifier = Modifier.padding(horizontal = Spacing.s).fillMaxWidth(),
                withSubtitle = false,
            )
        }

    /**
     * Has the same body as lambda2012136701 but is a separate instance, so lists can use the two
     * independently.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda1176752069: @Composable LazyItemScope.() -> Unit =
        {
            UserItemPlaceholder(
                modifier = Modifier.padding(horizontal = Spacing.s).fillMaxWidth(),
                withSubtitle = false,
            )
        }

    /**
     * Matches the itemContent type of LazyListScope.items(count, ...). The index is ignored, so
     * every position shows the same 60.dp placeholder.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda2019192014: @Composable LazyItemScope.(index: Int) -> Unit =
        {
            GenericPlaceholder(
                modifier = Modifier.padding(horizontal = Spacing.s).fillMaxWidth(),
                height = 60.dp,
            )
        }

    /**
     * Builds a section header from a localized title and an icon. lambda623989474 and
     * lambda75846726 follow the same pattern for the rules and other sections.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda1940063557: @Composable LazyItemScope.() -> Unit =
        {
            SettingsHeader(
                title = LocalStrings.current.settingsHeaderGeneral,
                image = LocalResources.current.info,
            )
        }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda623989474: @Composable LazyItemScope.() -> Unit =
        {
            SettingsHeader(
                title = LocalStrings.current.nodeInfoSectionRules,
                image = LocalResources.current.shield,
            )
        }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda75846726: @Composable LazyItemScope.() -> Unit =
        {
            SettingsHeader(
                title = LocalStrings.current.itemOther,
                image = LocalResources.current.api,
            )
        }

    /**
     * Limits the title to one line. Longer text is cut off with an ellipsis instead of wrapping,
     * and it is drawn in the theme's titleMedium style.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda1904685244: @Composable () -> Unit =
        {
            Text(
                text = LocalStrings.current.nodeInfoTitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
        }

    /**
     * The contentDescription gives screen readers the go-back label, because the arrow image
     * carries no text of its own.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda1970140031: @Composable () -> Unit =
        {
            Icon(
                imageVector = LocalResources.current.arrowBack,
                contentDescription = LocalStrings.current.actionGoBack,
            )
        }

    /**
     * Labelled with the change node dialog title, so accessibility services announce the icon with
     * that title.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda1995645398: @Composable () -> Unit =
        {
            Icon(
                imageVector = LocalResources.current.changeCircle,
                contentDescription = LocalStrings.current.changeNodeDialogTitle,
            )
        }

    /**
     * The backticks allow the name to contain $ and -, which a plain Kotlin identifier cannot.
     */
    internal val `lambda$-1904685244`: @Composable () -> Unit = {
        Text(
            text = LocalStrings.current.nodeInfoTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    internal val `lambda$1970140031`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.arrowBack,
            contentDescription = LocalStrings.current.actionGoBack,
        )
    }

    internal val `lambda$1995645398`: @Composable () -> Unit = {
        Icon(
            imageVector = LocalResources.current.changeCircle,
            contentDescription = LocalStrings.current.changeNodeDialogTitle,
        )
    }

    /**
     * Passes clickInteraction = false and leaves out withSubtitle, so any subtitle setting comes
     * from UserItemPlaceholder's default.
     */
    internal val `lambda$1176752069`: @Composable LazyItemScope.() -> Unit = {
        UserItemPlaceholder(
            modifier =
                Modifier
                    .padding(horizontal = Spacing.s)
                    .fillMaxWidth(),
            clickInteraction = false,
        )
    }

    /**
     * The first block gets its 60.dp through fixedHeight, and the second block takes the default
     * height. Padding comes before fillMaxWidth here too, so both blocks are inset by Spacing.s on
     * each side.
     */
    internal val `lambda$-1771818436`: @Composable LazyItemScope.() -> Unit = {
        GenericPlaceholder(
            modifier =
                Modifier
                    .padding(horizontal = Spacing.s)
                    .fillMaxWidth(),
            fixedHeight = 60.dp,
        )
        GenericPlaceholder(
            modifier =
                Modifier
                    .padding(horizontal = Spacing.s)
                    .fillMaxWidth(),
        )
    }

    internal val `lambda$2012136701`: @Composable LazyItemScope.() -> Unit = {
        UserItemPlaceholder(
            modifier =
                Modifier
                    .padding(horizontal = Spacing.s)
                    .fillMaxWidth(),
            clickInteraction = false,
        )
    }

    /**
     * The unnamed Int is the item index and is never read, so every generated item looks the same.
     */
    internal val `lambda$2019192014`: @Composable LazyItemScope.(Int) -> Unit = {
        GenericPlaceholder(
            modifier =
                Modifier
                    .padding(horizontal = Spacing.s)
                    .fillMaxWidth(),
            fixedHeight = 60.dp,
        )
    }

    /**
     * These headers name their arguments text and trailingIcon. The label and icon are resolved
     * through .current each time the header composes.
     */
    internal val `lambda$1940063557`: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader(
            text = LocalStrings.current.settingsHeaderGeneral,
            trailingIcon = LocalResources.current.info,
        )
    }

    internal val `lambda$623989474`: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader(
            text = LocalStrings.current.nodeInfoSectionRules,
            trailingIcon = LocalResources.current.shield,
        )
    }

    internal val `lambda$75846726`: @Composable LazyItemScope.() -> Unit = {
        SettingsHeader(
            text = LocalStrings.current.itemOther,
            trailingIcon = LocalResources.current.api,
        )
    }

    /**
     * Gives the same Spacing.xxl gap as lambda642380360, for lists that take this instance
     * instead.
     */
    internal val `lambda$642380360`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(Spacing.xxl),
        )
    }
}
