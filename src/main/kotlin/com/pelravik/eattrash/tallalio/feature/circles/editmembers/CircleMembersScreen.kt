/*
 * Shows one circle's members and lets the user search for other users to add or remove existing
 * members. The screen gets a view model for this circle and draws its state as a search field, a
 * candidate list, a divider and the member list. Each button press or search submission becomes an
 * intent on the model. Results come back only through the state flow, and any effect from the
 * model becomes a generic error snackbar.
 */
package com.pelravik.eattrash.tallalio.feature.circles.editmembers

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.text.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.domain.content.data.UserModel
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The members of circle [circleId], each with a button to remove it, and a search for users to add. */
@Composable
fun CircleMembersScreen(
    circleId: String,
    onBack: () -> Unit,
) {
    // The key includes the circle id, so each circle gets its own view model instance. The circle
    // id reaches the view model through the creation extras under KEY_ARGS, which its factory
    // reads and cannot do without.
    val model: CircleMembersMviModel =
        assistedMetroViewModel<CircleMembersViewModel>(
            key = "circle-members-$circleId",
            extras = MutableCreationExtras().apply { set(KEY_ARGS, CircleMembersViewModelArgs(circleId)) },
        )
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current
    // The query lives only in this composition, so typing sends nothing to the model until the
    // keyboard's search action fires.
    var query by remember { mutableStateOf("") }

    // Restarts only if the model changes. Every effect, whatever it carries, is shown as the same
    // generic error text.
    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(strings.circleMembers) },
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
            item {
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    label = { Text(strings.actionSearch) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions { if (query.isNotBlank()) model.reduce(CircleMembersMviModel.Intent.Search(query.trim())) },
                    modifier = Modifier.fillMaxWidth().padding(Spacing.m),
                )
            }
            // Search results come first with an add button, then a divider, then current members
            // with a delete button. The model leaves members out of the candidates.
            users(uiState.candidates, strings.actionAddNew) { model.reduce(CircleMembersMviModel.Intent.Add(it)) }
            item { HorizontalDivider() }
            users(uiState.members, strings.actionDelete) { model.reduce(CircleMembersMviModel.Intent.Remove(it)) }
            // The spinner sits after both lists. The empty message depends on members only, so it
            // can show while search candidates are listed.
            if (uiState.loading) {
                item { ListLoadingIndicator() }
            } else if (uiState.members.isEmpty()) {
                item { Text(text = strings.messageEmptyList, modifier = Modifier.padding(Spacing.m)) }
            }
        }
    }
}

/**
 * Draws one row per user with a name and a single action button. The key puts the button label in
 * front of the user id, so a user listed both as candidate and as member still gets two distinct
 * keys, which a lazy list requires.
 */
private fun LazyListScope.users(
    users: List<UserModel>,
    action: String,
    onAction: (UserModel) -> Unit,
) = items(users, key = { "$action-${it.id}" }) { user ->
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.m), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            // Falls back from display name to username, then to an empty string when both are
            // null.
            Text(text = user.displayName ?: user.username.orEmpty(), style = MaterialTheme.typography.titleSmall)
            // The handle line is left out entirely when the handle is null.
            user.handle?.also { Text(text = it, style = MaterialTheme.typography.bodySmall) }
        }
        TextButton(onClick = { onAction(user) }) { Text(action) }
    }
}
