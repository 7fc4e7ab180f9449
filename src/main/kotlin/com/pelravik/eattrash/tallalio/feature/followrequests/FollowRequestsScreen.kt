/*
 * Lists pending follow requests from FollowRequestsViewModel's state. Each row's name opens the
 * user, and two buttons send Accept or Reject for that user through model.reduce. Back goes
 * straight to onBack rather than through the model. Errors have no snackbar here: they show only
 * as the message that replaces the empty list.
 */
package com.pelravik.eattrash.tallalio.feature.followrequests

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun FollowRequestsScreen(onBack: () -> Unit) {
    val model: FollowRequestsMviModel = metroViewModel<FollowRequestsViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(strings.followRequestsTitle) },
                navigationIcon = {
                    LabelledIconButton(label = strings.actionGoBack, onClick = onBack) {
                        Icon(imageVector = LocalResources.current.arrowBack, contentDescription = strings.actionGoBack)
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            if (uiState.loading) {
                item { ListLoadingIndicator() }
            }
            // Rows are keyed by user id, so each row keeps its identity when another request
            // leaves the list.
            items(uiState.requests, key = { it.id }) { user ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(Spacing.m),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.s),
                ) {
                    // weight(1f) gives the name column the width the buttons leave. Only this
                    // column opens the user; the buttons do not.
                    Column(modifier = Modifier.weight(1f).clickable { model.reduce(FollowRequestsMviModel.Intent.OpenUser(user)) }) {
                        // The name falls back from display name to username to an empty string.
                        Text(text = user.displayName ?: user.username.orEmpty(), style = MaterialTheme.typography.titleSmall)
                        // A null handle shows a bare "@".
                        Text(text = "@${user.handle.orEmpty()}", style = MaterialTheme.typography.labelSmall)
                    }
                    Button(onClick = { model.reduce(FollowRequestsMviModel.Intent.Accept(user)) }) {
                        Text(strings.actionAccept)
                    }
                    OutlinedButton(onClick = { model.reduce(FollowRequestsMviModel.Intent.Reject(user)) }) {
                        Text(strings.actionReject)
                    }
                }
                HorizontalDivider()
            }
            // The message appears only when not loading and the list is empty. It shows the error
            // text when the error flag is set, and the empty-list text otherwise.
            if (!uiState.loading && uiState.requests.isEmpty()) {
                val message = if (uiState.error) strings.messageGenericError else strings.messageEmptyList
                item { Text(text = message, modifier = Modifier.padding(Spacing.m)) }
            }
        }
    }
}
