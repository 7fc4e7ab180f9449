/*
 * Holds the fixed composable pieces of the profile-editing screen: a title, icons, labels, section
 * headers, a snackbar style and a spacer. Each is a val built once when the object is initialized,
 * so every use passes the same lambda instance. None captures outside values; text comes from
 * LocalStrings and icons from LocalResources when each lambda runs, so they follow whatever those
 * locals provide where they are placed.
 */
package com.pelravik.eattrash.tallalio.feature.profile.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.content.SettingsHeader
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * Composable lambdas of EditProfileScreen that capture no state, created once and reused.
 */
public object ComposableSingletonsEditProfileScreenKt {
  /**
   * maxLines = 1 with Ellipsis cuts a long translated title short with an ellipsis instead of
   * letting it wrap onto a second line.
   */
  internal val lambda1923191550: @Composable () -> Unit = @Composable {
      Text(
          text = LocalStrings.current.editProfileTitle,
          style = MaterialTheme.typography.titleMedium,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
      )
  }

  /**
   * The icon has no visible text, so contentDescription gives screen readers a spoken label for
   * the back action.
   */
  internal val lambda_288429447: @Composable () -> Unit = @Composable {
      Icon(
          imageVector = LocalResources.current.arrowBack,
          contentDescription = LocalStrings.current.actionGoBack,
      )
  }

  /**
   * Labeled like the back icon, so screen readers announce the options action.
   */
  internal val lambda519993290: @Composable () -> Unit = @Composable {
      Icon(
          imageVector = LocalResources.current.moreVert,
          contentDescription = LocalStrings.current.actionOpenOptions,
      )
  }

  /**
   * The RowScope receiver fits slots whose content is laid out in a row, such as button content.
   */
  internal val lambda_1463676679: @Composable RowScope.() -> Unit = @Composable {
          Text(text = LocalStrings.current.buttonSave)
      }

  /**
   * Passes the incoming SnackbarData straight to Snackbar; the surfaceVariant and onSurfaceVariant
   * pair keeps the text in contrast with its container.
   */
  internal val lambda_1925765109: @Composable (SnackbarData) -> Unit = @Composable {
          Snackbar(
              it,
              containerColor = MaterialTheme.colorScheme.surfaceVariant,
              contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
          )
      }

  /**
   * The LazyItemScope receiver lets this header be used directly as the body of a lazy list item.
   */
  internal val lambda1367214244: @Composable LazyItemScope.() -> Unit = @Composable {
                  SettingsHeader(
                      title = LocalStrings.current.editProfileSectionPersonal,
                      icon = LocalResources.current.accountCircleFill,
                  )
              }

  /**
   * Label only; the value shown next to it is supplied elsewhere.
   */
  internal val lambda_663636811: @Composable () -> Unit = @Composable {
                  Text(
                      text = LocalStrings.current.editProfileItemDisplayName,
                  )
              }

  internal val lambda_1500431754: @Composable () -> Unit = @Composable {
                  Text(
                      text = LocalStrings.current.editProfileItemBio,
                  )
              }

  /**
   * Header for the images section, with its own icon.
   */
  internal val lambda555658141: @Composable LazyItemScope.() -> Unit = @Composable {
                  SettingsHeader(
                      title = LocalStrings.current.editProfileSectionImages,
                      icon = LocalResources.current.image,
                  )
              }

  /**
   * Add icon with a screen-reader label taken from the action strings.
   */
  internal val lambda1213749278: @Composable () -> Unit = @Composable {
                  Icon(
                      imageVector = LocalResources.current.addCircle,
                      contentDescription = LocalStrings.current.actionAddNew,
                  )
              }

  /**
   * Header for the flags section.
   */
  internal val lambda1503445665: @Composable LazyItemScope.() -> Unit = @Composable {
                  SettingsHeader(
                      title = LocalStrings.current.editProfileSectionFlags,
                      icon = LocalResources.current.buildCircle,
                  )
              }

  /**
   * A blank list item whose height is Spacing.xxxl, adding vertical space inside the list.
   */
  internal val lambda_2096717280: @Composable LazyItemScope.() -> Unit = @Composable {
                  Spacer(Modifier.height(Spacing.xxxl))
              }
}
