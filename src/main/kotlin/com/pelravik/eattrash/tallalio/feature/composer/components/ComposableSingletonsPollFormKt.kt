/*
 * Defines two reusable composable icon lambdas whose image and content description come from
 * LocalResources and LocalStrings, resolved wherever each lambda is invoked in the composition.
 */
package com.pelravik.eattrash.tallalio.feature.composer.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * Add-circle icon, labelled with the add-new action string.
 */
internal val lambda1: @Composable () -> Unit =
    {
        Icon(
            imageVector = LocalResources.current.addCircle,
            contentDescription = LocalStrings.current.actionAddNew,
        )
    }

/**
 * Close icon, labelled with the close-button string.
 */
internal val lambda2: @Composable () -> Unit = {
    Icon(
        imageVector = LocalResources.current.close,
        contentDescription = LocalStrings.current.buttonClose,
    )
}
