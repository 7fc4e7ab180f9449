/*
 * Holds a single composable lambda that draws the moreVert icon from LocalResources at IconSize.s,
 * tinted with the theme's onBackground color. Because the lambda is a val inside an object, one
 * instance is created and then shared by every caller that reads it.
 */
package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.IconSize
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$CardTimelineItemKt` {
    /**
     * A null contentDescription marks the icon as decorative. Resources and theme are read each
     * time the lambda runs inside composition.
     */
    internal val `lambda$2012069965`: @Composable () -> Unit =
        {
            Icon(
                imageVector = LocalResources.current.moreVert,
                contentDescription =
                    null,
                modifier =
                    Modifier.size(
                        IconSize.s,
                    ),
                tint =
                    MaterialTheme.colorScheme.onBackground,
            )
        }
}
