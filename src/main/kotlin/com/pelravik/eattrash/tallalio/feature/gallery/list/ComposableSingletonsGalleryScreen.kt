/*
 * Holds fixed composable lambdas that draw parts of a gallery list screen: a title, a back-arrow
 * icon, add icons, a snackbar, an empty-list message and a spacer. Each lambda is stored once in a
 * val, so a caller can pass the same instance on every recomposition. Strings and icons are read
 * from LocalStrings and LocalResources, so each lambda must run where those locals are provided.
 */
package com.pelravik.eattrash.tallalio.feature.gallery.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

// Shared composable lambdas used by the gallery screen.
internal object `ComposableSingletons$GalleryScreenKt` {
  /**
   * Reads galleryTitle at each composition, so a new LocalStrings value shows without a new
   * lambda.
   */
  val `lambda$-8241135`: @Composable () -> Unit = @Composable {
      Text(text = LocalStrings.current.galleryTitle,
          style = MaterialTheme.typography.titleMedium)
  }

  val `lambda$-1611042122`: @Composable () -> Unit = @Composable {
      // The go-back string is the icon's accessibility description.
      Icon(imageVector = LocalResources.current.arrowBack,
          contentDescription = LocalStrings.current.actionGoBack)
  }

  val `lambda$268555455`: @Composable () -> Unit = @Composable {
      Icon(imageVector = LocalResources.current.add,
          contentDescription = LocalStrings.current.actionAddNew)
  }

  /**
   * Draws the snackbar for the SnackbarData it is given, with surfaceVariant colors in place of
   * the defaults.
   */
  val `lambda$-1534168092`: @Composable (SnackbarData) -> Unit = @Composable {
      data ->
      Snackbar(snackbarData = data,
          containerColor = MaterialTheme.colorScheme.surfaceVariant,
          contentColor = MaterialTheme.colorScheme.onSurfaceVariant)
  }

  /**
   * Draws the same add icon as the earlier lambda, but is a separate instance, so the two are not
   * equal by reference.
   */
  val `lambda$137948146`: @Composable () -> Unit = @Composable {
      Icon(imageVector = LocalResources.current.add,
          contentDescription = LocalStrings.current.actionAddNew)
  }

  /**
   * As a LazyItemScope extension, it can be a lazy-list item's content; it shows the empty-list
   * text centered across the full width.
   */
  val `lambda$-1168191701`: @Composable LazyItemScope.() -> Unit = @Composable  {
      Text(text = LocalStrings.current.messageEmptyList,
          modifier = Modifier.fillMaxWidth().padding(top = Spacing.m),
          textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
  }

  val `lambda$-986311024`: @Composable LazyItemScope.() -> Unit = @Composable  {
      // Adds Spacing.xxxl of blank height as its own lazy-list item.
      Spacer(modifier = Modifier.height(Spacing.xxxl))
  }
}
