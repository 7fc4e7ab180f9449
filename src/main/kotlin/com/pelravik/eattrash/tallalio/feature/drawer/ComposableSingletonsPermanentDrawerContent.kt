package com.pelravik.eattrash.tallalio.feature.drawer

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.resources.localResources

@Suppress("ktlint:standard:property-naming")
public val permanentDrawerMenuIcon: @Composable (() -> Unit) = @Composable {
    // Null contentDescription means accessibility services get no label from this icon itself.
    Icon(
        imageVector = localResources.current.menu,
        contentDescription = null,
    )
}
