package com.pelravik.eattrash.tallalio.feature.followrequests

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import dev.zacsweers.metrox.viewmodel.metroViewModel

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
                    IconButton(onClick = onBack) {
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
            items(uiState.requests, key = { it.id }) { user ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(Spacing.m),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.s),
                ) {
                    Column(modifier = Modifier.weight(1f).clickable { model.reduce(FollowRequestsMviModel.Intent.OpenUser(user)) }) {
                        Text(text = user.displayName ?: user.username.orEmpty(), style = MaterialTheme.typography.titleSmall)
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
            if (!uiState.loading && uiState.requests.isEmpty()) {
                val message = if (uiState.error) strings.messageGenericError else strings.messageEmptyList
                item { Text(text = message, modifier = Modifier.padding(Spacing.m)) }
            }
        }
    }
}
