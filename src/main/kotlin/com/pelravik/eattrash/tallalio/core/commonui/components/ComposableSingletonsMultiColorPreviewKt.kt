/*
 * Keeps one composable lambda that renders MultiColorPreview with a fixed list of six colors at a
 * 24 dp square size.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMultiColorPreviewKt {
    /**
     * Compose reads each Long as 0xAARRGGBB, so the leading FF makes every color fully opaque.
     */
    @JvmField
    val lambda1: @Composable () -> Unit =  {
			MultiColorPreview(
				listOf(
					Color(0xFF9400D3),
					Color(0xFF0000FF),
					Color(0xFF00FF00),
					Color(0xFFFFFF00),
					Color(0xFFFF7F00),
					Color(0xFFFF0000),
				),
				modifier = Modifier.size(size = 24.dp),
			)
		}
}
