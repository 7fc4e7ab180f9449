/*
 * Holds stateless composable lambdas for the inbox screen: a title, menu and filter icons, a
 * snackbar, a placeholder row and a spacer item. Each one reads its strings, icons or theme values
 * from composition locals only when invoked, so one shared instance serves every recomposition.
 */
package com.pelravik.eattrash.tallalio.feature.inbox

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.feature.inbox.composable.NotificationItemPlaceholder

/**
 * Composable lambdas without captured state shared by the inbox screen.
 */
internal object `ComposableSingletons$InboxScreenKt` {
  /**
   * The title comes from LocalStrings at composition time, so a change in strings is picked up
   * without recreating the lambda.
   */
  internal val `lambda$1678367478`: @Composable () -> Unit =
      {
          Text(
            text = LocalStrings.current.sectionTitleInbox,
            style = MaterialTheme.typography.titleMedium,
          )
      }

  /**
   * The content description gives the menu icon its accessibility label.
   */
  internal val `lambda$_763822863`: @Composable () -> Unit =
      {
          Icon(
            imageVector = LocalResources.current.menu,
            contentDescription = LocalStrings.current.actionOpenSideMenu,
          )
      }

  internal val `lambda$1669127176`: @Composable () -> Unit =
      {
          Icon(
            imageVector = LocalResources.current.filterList,
            contentDescription = LocalStrings.current.actionFilter,
          )
      }

  /**
   * Takes the SnackbarData supplied by a snackbar host and pairs surfaceVariant with
   * onSurfaceVariant so the text keeps contrast.
   */
  internal val `lambda$1619272067`: @Composable (SnackbarData) -> Unit =
      { data ->
          Snackbar(
            snackbarData = data,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
          )
      }

  /**
   * Every index draws the same full-width placeholder.
   */
  internal val `lambda$20095178`: @Composable LazyItemScope.(Int) -> Unit =
      {
          NotificationItemPlaceholder(modifier = Modifier.fillMaxWidth())
      }

  /**
   * Adds a list item that is only Spacing.xxxl of empty height.
   */
  internal val `lambda$1422971991`: @Composable LazyItemScope.() -> Unit =
      {
          Spacer(modifier = Modifier.height(Spacing.xxxl))
      }
}
