/*
 * Provides one shared composable lambda that draws the menu icon taken from whichever resources
 * the composition currently provides.
 */
package com.pelravik.eattrash.tallalio.feature.drawer

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

@Suppress("ktlint:standard:property-naming")
public val permanentDrawerMenuIcon: @Composable (() -> Unit) = @Composable {
    // A null content description marks the icon as decorative, so accessibility services skip it.
    Icon(
        imageVector = LocalResources.current.menu,
        contentDescription = null,
    )
}
