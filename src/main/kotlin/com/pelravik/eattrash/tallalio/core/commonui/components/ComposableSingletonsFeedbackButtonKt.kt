/*
 * Keeps one composable lambda that shows a FeedbackButton with the thumb-up resource and a click
 * handler that does nothing.
 */
package com.pelravik.eattrash.tallalio.core.commonui.components

import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

internal object ComposableSingletonsFeedbackButtonKt {
    @JvmField
    val lambda1: @Composable () -> Unit =  {
			FeedbackButton(
				item = LocalResources.current.thumbUp,
				onClick = {},
			)
		}
}
