/*
 * Holds the fixed slot content of the user feedback screen as composable lambdas kept in object
 * fields. Each lambda instance is therefore created once, and the same reference is passed on
 * every recomposition. None captures state. Each reads its text and icons from LocalStrings and
 * LocalResources at composition time, so it follows whichever providers are in scope where it is
 * placed.
 */
package com.pelravik.eattrash.tallalio.feature.settings.feedback

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources

/**
 * Composable lambdas of the user feedback screen, created once and reused.
 */
object `ComposableSingletons$UserFeedbackScreenKt` {
	/**
	 * Title text in the theme's titleMedium style, reusing the string of the report-issue settings
	 * entry.
	 */
	val `lambda$245691809`: @Composable (() -> Unit) =
		@Composable {
			Text(
				text = LocalStrings.current.settingsAboutReportIssue,
				style = MaterialTheme.typography.titleMedium,
			)
		}

	val `lambda$_869964858`: @Composable (() -> Unit) =
		@Composable {
			// The contentDescription is what accessibility services announce for this back-arrow
			// icon.
			Icon(
				imageVector = LocalResources.current.arrowBack,
				contentDescription = LocalStrings.current.actionGoBack,
			)
		}

	val `lambda$_1259842442`: @Composable (() -> Unit) =
		@Composable {
			// The send icon carries the submit string as its accessibility label.
			Icon(
				imageVector = LocalResources.current.send,
				contentDescription = LocalStrings.current.actionSubmit,
			)
		}

	/**
	 * Hands the given SnackbarData to Snackbar, which renders its message and any action. The
	 * surfaceVariant and onSurfaceVariant pair keeps text contrast tied to the active color
	 * scheme.
	 */
	val `lambda$_1867775500`: @Composable (SnackbarData) -> Unit =
		@Composable { data ->
			Snackbar(
				snackbarData = data,
				containerColor = MaterialTheme.colorScheme.surfaceVariant,
				contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
			)
		}

	val `lambda$_890859296`: @Composable (() -> Unit) =
		@Composable {
			// Label text for the e-mail field.
			Text(text = LocalStrings.current.userFeedbackFieldEmail)
		}

	val `lambda$_654519012`: @Composable (() -> Unit) =
		@Composable {
			// The cancel icon is labelled with the clear-action string for screen readers.
			Icon(
				imageVector = LocalResources.current.cancel,
				contentDescription = LocalStrings.current.actionClear,
			)
		}

	val `lambda$1271609481`: @Composable (() -> Unit) =
		@Composable {
			// Label text for the comment field.
			Text(text = LocalStrings.current.userFeedbackFieldComment)
		}

	val `lambda$_670499574`: @Composable (() -> Unit) =
		@Composable {
			// Shows the comment placeholder string as plain text.
			Text(text = LocalStrings.current.userFeedbackCommentPlaceholder)
		}

	// Top bar title.
	internal val `lambda$1725906973`: @Composable () -> Unit = {
		Text(
			text = LocalStrings.current.settingsAboutReportIssue,
			style = MaterialTheme.typography.titleMedium,
		)
	}

	// Navigation icon.
	internal val `lambda$-1115514814`: @Composable () -> Unit = {
		Icon(
			imageVector = LocalResources.current.arrowBack,
			contentDescription = LocalStrings.current.actionGoBack,
		)
	}

	// Submit action icon.
	internal val `lambda$-1877153550`: @Composable () -> Unit = {
		Icon(
			imageVector = LocalResources.current.send,
			contentDescription = LocalStrings.current.actionSubmit,
		)
	}

	// Snackbar host content.
	internal val `lambda$-2143858064`: @Composable (SnackbarData) -> Unit = { data ->
		Snackbar(
			snackbarData = data,
			containerColor = MaterialTheme.colorScheme.surfaceVariant,
			contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
		)
	}

	// E-mail field label.
	internal val `lambda$-1167771300`: @Composable () -> Unit = {
		Text(text = LocalStrings.current.userFeedbackFieldEmail)
	}

	// Clear e-mail icon.
	internal val `lambda$1285780888`: @Composable () -> Unit = {
		Icon(
			imageVector = LocalResources.current.cancel,
			contentDescription = LocalStrings.current.actionClear,
		)
	}

	// Comment field label.
	internal val `lambda$-361213179`: @Composable () -> Unit = {
		Text(text = LocalStrings.current.userFeedbackFieldComment)
	}

	// Comment field placeholder.
	internal val `lambda$-1817626234`: @Composable () -> Unit = {
		Text(text = LocalStrings.current.userFeedbackCommentPlaceholder)
	}
}
