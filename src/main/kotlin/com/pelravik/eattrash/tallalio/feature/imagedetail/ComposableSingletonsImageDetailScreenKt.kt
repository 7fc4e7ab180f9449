/*
 * Holds five reusable composable lambdas as shared fields. Four draw an icon whose image and
 * content description are read from LocalResources and LocalStrings each time they are composed,
 * so they follow whatever those providers supply at that point. The fifth renders a snackbar in
 * surface-variant colors.
 */
package com.pelravik.eattrash.tallalio.feature.imagedetail

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

@Suppress("ktlint")
internal object ComposableSingletonsImageDetailScreenKt {
  /**
   * JvmField exposes each lambda as a plain static field without accessors, and because the fields
   * are var, reassigning one changes what later readers compose.
   */
  @JvmField
  internal var lambda_733191123: @Composable () -> Unit = {
    Icon(
      LocalResources.current.arrowBack,
      LocalStrings.current.actionGoBack,
    )
  }

  @JvmField
  internal var lambda_1718493695: @Composable () -> Unit = {
    Icon(
      LocalResources.current.download,
      LocalStrings.current.actionDownload,
    )
  }

  @JvmField
  internal var lambda_2090413944: @Composable () -> Unit = {
    Icon(
      LocalResources.current.share,
      LocalStrings.current.actionShare,
    )
  }

  @JvmField
  internal var lambda_97270116: @Composable () -> Unit = {
    Icon(
      LocalResources.current.aspectRatio,
      LocalStrings.current.contentScaleTitle,
    )
  }

  /**
   * Message and action come from the SnackbarData passed in by the host, so only the colors are
   * fixed here.
   */
  @JvmField
  internal var lambda_539788415: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(
      data,
      containerColor = MaterialTheme.colorScheme.surfaceVariant,
      contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
    )
  }
}
