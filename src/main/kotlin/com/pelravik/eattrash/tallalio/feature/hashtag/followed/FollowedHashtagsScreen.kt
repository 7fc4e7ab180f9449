/*
 * Lists the followed hashtags held in FollowedHashtagsViewModel's state. Each row shows the tag
 * with a leading # and sends OpenHashtag with its name. While loading, the indicator sits above
 * the rows, and the empty message appears only once loading has ended with no tags.
 */
package com.pelravik.eattrash.tallalio.feature.hashtag.followed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The drawer's Followed hashtags page: each tag opens its timeline. */
@Composable
fun FollowedHashtagsScreen(onBack: () -> Unit) {
    val model: FollowedHashtagsMviModel = metroViewModel<FollowedHashtagsViewModel>()
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(strings.followedHashtagsTitle) },
                navigationIcon = {
                    LabelledIconButton(label = strings.actionGoBack, onClick = onBack) {
                        Icon(imageVector = LocalResources.current.arrowBack, contentDescription = strings.actionGoBack)
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // The indicator is placed before the rows, so tags already loaded stay visible under
            // it during a reload.
            if (uiState.loading) {
                item { ListLoadingIndicator() }
            }
            // Rows are keyed by tag name.
            items(uiState.tags, key = { it.name }) { tag ->
                ListItem(
                    headlineContent = { Text("#${tag.name}") },
                    modifier = Modifier.clickable { model.reduce(FollowedHashtagsMviModel.Intent.OpenHashtag(tag.name)) },
                )
            }
            // The empty message needs both conditions, so it does not flash while the first load
            // is still running.
            if (!uiState.loading && uiState.tags.isEmpty()) {
                item { Text(text = strings.messageEmptyList, modifier = Modifier.padding(Spacing.m)) }
            }
        }
    }
}
