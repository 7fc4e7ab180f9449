/*
 * Shows one event, chosen by the id the screen is opened with, under a title bar that switches to
 * the event's title once it has loaded. The id reaches EventDetailViewModel through creation
 * extras. The body shows a loading indicator, then either the empty-list message when no event
 * came back, or the event's title, time range, place and description.
 */
package com.pelravik.eattrash.tallalio.feature.calendar.detail

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.ListLoadingIndicator
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import java.time.format.*
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

@Composable
fun EventDetailScreen(
    eventId: String,
    onBack: () -> Unit,
) {
    // The args go under KEY_ARGS, the key the view model factory reads them from. Without them,
    // creating the view model fails.
    val model: EventDetailMviModel =
        assistedMetroViewModel<EventDetailViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, EventDetailViewModelArgs(eventId)) },
        )
    val uiState by model.uiState.collectAsState()
    val strings = LocalStrings.current
    val resources = LocalResources.current
    val event = uiState.event

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(event?.title ?: strings.calendarTitle) },
                navigationIcon = {
                    LabelledIconButton(
                        label = strings.actionGoBack,
                        onClick = onBack,
                    ) { Icon(resources.arrowBack, contentDescription = strings.actionGoBack) }
                },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(Spacing.m), verticalArrangement = Arrangement.spacedBy(Spacing.s)) {
            when {
                uiState.loading -> ListLoadingIndicator()
                event == null -> Text(strings.messageEmptyList)
                else -> {
                    // Times are formatted in the default locale, with a medium-style date and a
                    // short-style time.
                    val format = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                    Text(event.title, style = MaterialTheme.typography.headlineSmall)
                    // Only the ends that exist are joined. An event with just a start shows one
                    // time and no dash, and one with neither shows an empty line.
                    Text(listOfNotNull(event.start?.format(format), event.end?.format(format)).joinToString(" – "))
                    event.place?.also { Text(it, style = MaterialTheme.typography.titleMedium) }
                    event.description?.also { Text(it) }
                }
            }
        }
    }
}
