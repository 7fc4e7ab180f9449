/*
 * Shows the current server's description, rules and contact from NodeInfoViewModel in one lazy
 * list of three headed sections, each of which shows placeholders while loading. When
 * canChangeNode is true, an app-bar action opens ChangeInstanceDialog. A value typed there is sent
 * as ChangeNode, and the dialog stays open, showing nodeNameError, until a NodeChanged effect
 * closes it or the user cancels. A Failure effect shows the generic error snackbar.
 */
package com.pelravik.eattrash.tallalio.feature.nodeinfo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.content.ChangeInstanceDialog
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import dev.zacsweers.metrox.viewmodel.metroViewModel
import com.pelravik.eattrash.tallalio.feature.nodeinfo.ComposableSingletonsNodeInfoScreen as Singletons
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun NodeInfoScreen(onBack: () -> Unit) {
    val model: NodeInfoMviModel = metroViewModel<NodeInfoViewModel>()
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current
    // The dialog's visibility lives in the composition rather than in State, so the view model
    // closes it only through the NodeChanged effect.
    var changeNodeOpen by remember { mutableStateOf(false) }

    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                // Only NodeChanged closes the dialog; a failed change leaves it open next to the
                // snackbar so the user can try again.
                NodeInfoMviModel.Effect.NodeChanged -> changeNodeOpen = false
                NodeInfoMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageGenericError)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = Singletons.`lambda$-1904685244`,
                navigationIcon = { LabelledIconButton(onClick = onBack, label = strings.actionGoBack, content = Singletons.`lambda$1970140031`) },
                actions = {
                    if (uiState.canChangeNode) {
                        // Rendered only while uiState.canChangeNode is true; otherwise the action
                        // area stays empty.
                        LabelledIconButton(
                            label = strings.changeNodeDialogTitle,
                            onClick = { changeNodeOpen = true },
                            content = Singletons.`lambda$1995645398`,
                        )
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            item(content = Singletons.`lambda$1940063557`)
            // Copied into a local because uiState is a delegated property, which cannot be
            // smart-cast to non-null inside the item lambdas.
            val info = uiState.info
            // Loading is checked first. If loading has ended and info is still null, the section
            // shows only its header.
            if (uiState.loading) {
                item(content = Singletons.`lambda$-1771818436`)
            } else if (info != null) {
                item {
                    // The headline falls back from title to domain to an empty string. The
                    // supporting text joins only the non-null parts with newlines: a domain, a
                    // null version and 12 active users give two lines, the domain and then "12"
                    // followed by the active-users label.
                    ListItem(
                        headlineContent = { Text(text = info.title ?: info.domain.orEmpty(), style = MaterialTheme.typography.titleLarge) },
                        supportingContent = {
                            Text(
                                listOfNotNull(
                                    info.domain,
                                    info.version,
                                    info.activeUsers?.let { "$it ${strings.nodeInfoActiveUsers}" },
                                    info.description,
                                    info.thumbnail,
                                ).joinToString("\n"),
                            )
                        },
                    )
                }
            }
            item(content = Singletons.`lambda$623989474`)
            if (uiState.loading) {
                // Draws three rows of the same 60.dp placeholder, because the shared lambda
                // ignores its index.
                items(count = 3, itemContent = Singletons.`lambda$2019192014`)
            } else {
                // Each rule's number is its position in uiState.rules plus one, so the first reads
                // "1."; rule ids serve as keys and must be unique.
                items(uiState.rules, key = { it.id }) { rule ->
                    ListItem(
                        leadingContent = { Text("${uiState.rules.indexOf(rule) + 1}.") },
                        headlineContent = { Text(rule.text) },
                    )
                }
            }
            item(content = Singletons.`lambda$75846726`)
            if (uiState.loading) {
                item(content = Singletons.`lambda$1176752069`)
            } else if (info != null) {
                item {
                    ListItem(
                        overlineContent = { Text(strings.nodeInfoContact) },
                        headlineContent = { Text(info.contact?.displayName ?: info.contact?.username ?: info.contactEmail.orEmpty()) },
                        supportingContent = {
                            Text(listOfNotNull(info.contact?.handle?.let { "@$it" }, info.contactEmail).joinToString("\n"))
                        },
                    )
                }
            }
            // Always adds Spacing.xxl of blank space as the last item, whether or not loading has
            // finished.
            item(content = Singletons.`lambda$642380360`)
        }
    }

    // Drawn outside the Scaffold, only while changeNodeOpen is true. A null from the dialog means
    // it was dismissed; any other value is sent as ChangeNode and the dialog stays open.
    if (changeNodeOpen) {
        ChangeInstanceDialog(isError = uiState.nodeNameError) { value ->
            if (value == null) changeNodeOpen = false else model.reduce(NodeInfoMviModel.Intent.ChangeNode(value))
        }
    }
}
