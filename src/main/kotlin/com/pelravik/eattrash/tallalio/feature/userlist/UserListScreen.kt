/*
 * Shows a paged list of users of one kind, such as a user's followers or who favourited an entry,
 * from a UserListViewModel built with the type and id passed through KEY_ARGS. Reaching the last
 * row asks for the next page, a tap opens that user, and each effect shows the generic error.
 */
package com.pelravik.eattrash.tallalio.feature.userlist

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.content.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.navigation.UserListType
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.feature.userlist.UserListMviModel.Intent
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import androidx.compose.material3.*
import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun UserListScreen(
    type: UserListType,
    id: String,
    onBack: () -> Unit,
) {
    val model: UserListMviModel =
        assistedMetroViewModel<UserListViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, UserListViewModelArgs(type, id)) },
        )
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(type.title().replaceFirstChar { it.uppercase() }) },
                navigationIcon = {
                    LabelledIconButton(label = strings.actionGoBack, onClick = onBack) {
                        Icon(imageVector = LocalResources.current.arrowBack, contentDescription = strings.actionGoBack)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            itemsIndexed(uiState.users, key = { _, user -> user.id }) { index, user ->
                // Reaching the last user asks for the next page.
                if (index == uiState.users.lastIndex) {
                    // Keyed by the last user's id, this fires once for each new last row while it
                    // stays composed: after a page is appended the new last user sends the next
                    // request, and a page that adds nobody leaves the key unchanged, so no request
                    // follows.
                    LaunchedEffect(user.id) { model.reduce(Intent.LoadNextPage) }
                }
                UserItem(user = user, modifier = Modifier.fillMaxWidth(), onClick = { model.reduce(Intent.OpenUser(user)) })
            }
            // While loading, a placeholder row sits after the users already shown, where the next
            // page will appear.
            if (uiState.loading) {
                item { UserItemPlaceholder(modifier = Modifier.fillMaxWidth(), withRelationshipButton = false) }
            }
            // The empty message needs loading to be over; with no users there is no last row, so
            // nothing in this list asks for a page.
            if (!uiState.loading && uiState.users.isEmpty()) {
                item { Text(text = strings.messageEmptyList, modifier = Modifier.padding(Spacing.m)) }
            }
        }
    }
}

@Composable
internal fun UserListType.title(): String {
    val strings = LocalStrings.current
    return when (this) {
        UserListType.Followers -> strings.userFollowers
        UserListType.Following -> strings.userFollowing
        UserListType.FavoritedBy -> strings.favoritedByTitle
        UserListType.RebloggedBy -> strings.rebloggedByTitle
    }
}
