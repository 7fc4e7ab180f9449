/*
 * Holds ready-made icon slots, each a composable lambda that draws one Material 3 Icon for an
 * editing or insert action. Each lambda takes its vector from LocalResources and its accessibility
 * label from LocalStrings, and tints it with the theme's onSurfaceVariant colour. The lambdas
 * share no state, and callers may invoke them in any order.
 */
package com.pelravik.eattrash.tallalio.feature.composer.components

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * Being an object, each lambda is built once when the object first loads, so every caller and
 * every recomposition gets the same instance rather than a fresh lambda.
 */
internal object ComposableSingletonsUtilsBar {
    /**
     * The CompositionLocals are read only when the lambda runs inside a composition, so the image,
     * label and colour come from the providers and theme around the call site, not from when the
     * object was created.
     */
    val cameraIcon: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = LocalResources.current.camera,
                contentDescription = LocalStrings.current.pickFromGalleryDialogTitle,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    val addPhotoAlternateIcon: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = LocalResources.current.addPhotoAlternate,
                contentDescription = LocalStrings.current.actionInsertInlineImage,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    val linkIcon: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = LocalResources.current.link,
                contentDescription = LocalStrings.current.actionInsertLink,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    /**
     * The three text-style icons read label keys that share their own names.
     */
    val formatBoldIcon: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = LocalResources.current.formatBold,
                contentDescription = LocalStrings.current.formatBold,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    val formatItalicIcon: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = LocalResources.current.formatItalic,
                contentDescription = LocalStrings.current.formatItalic,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    val formatUnderlinedIcon: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = LocalResources.current.formatUnderlined,
                contentDescription = LocalStrings.current.formatUnderlined,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    /**
     * This icon reads differently named keys: strikethroughS for the image and formatStrikethrough
     * for the label.
     */
    val strikethroughIcon: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = LocalResources.current.strikethroughS,
                contentDescription = LocalStrings.current.formatStrikethrough,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }

    /**
     * The label comes from formatMonospace, not from a key named after the icon.
     */
    val codeIcon: @Composable (() -> Unit) =
        @Composable {
            Icon(
                imageVector = LocalResources.current.code,
                contentDescription = LocalStrings.current.formatMonospace,
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
}
