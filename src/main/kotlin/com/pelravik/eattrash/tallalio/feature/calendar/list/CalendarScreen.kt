/*
 * Lists the account's events under one heading per day and opens an event when its row is tapped.
 * State and failure effects come from CalendarViewModel, and a failure shows a generic error
 * snackbar. While loading, a progress row heads the list. Once loading has finished with no days,
 * an empty message takes its place.
 */
package com.pelravik.eattrash.tallalio.feature.calendar.list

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
import java.time.format.*
import kotlinx.coroutines.launch
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun CalendarScreen(
    onBack: () -> Unit,
    onOpenEvent: suspend (String) -> Unit,
) {
    val model: CalendarMviModel = metroViewModel<CalendarViewModel>()
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current
    val resources = LocalResources.current
    // Taps run onOpenEvent in this scope because it is a suspend function and a click handler is
    // not. The scope is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    LaunchedEffect(model) {
        model.effects.collect { snackbarHostState.showSnackbar(strings.messageGenericError) }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(strings.calendarTitle) },
                navigationIcon = {
                    LabelledIconButton(
                        label = strings.actionGoBack,
                        onClick = onBack,
                    ) { Icon(resources.arrowBack, contentDescription = strings.actionGoBack) }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // A reload sets loading without clearing days, so the indicator sits above the
            // previous list until the new one arrives.
            if (uiState.loading) {
                item { ListLoadingIndicator() }
            } else if (uiState.days.isEmpty()) {
                item { Text(text = strings.messageEmptyList, modifier = Modifier.padding(Spacing.m)) }
            }
            for ((day, events) in uiState.days) {
                item {
                    // Events with no start are grouped under a null day and get a dash instead of
                    // a date. Every other day uses the full localized date style.
                    Text(
                        text = day?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)) ?: "-",
                        modifier = Modifier.padding(horizontal = Spacing.m, vertical = Spacing.s),
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
                // The overline shows only the start's time of day, as LocalTime's default text.
                // Rows for events with no start or no place simply leave those lines out.
                items(events, key = { it.id }) { event ->
                    ListItem(
                        modifier = Modifier.clickable { scope.launch { onOpenEvent(event.id) } },
                        overlineContent = event.start?.let { { Text(it.toLocalTime().toString()) } },
                        headlineContent = { Text(event.title) },
                        supportingContent = event.place?.let { { Text(it) } },
                    )
                }
            }
        }
    }
}
