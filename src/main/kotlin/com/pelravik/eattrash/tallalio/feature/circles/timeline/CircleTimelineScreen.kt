/*
 * Shows the entries of one circle by reusing the shared entry list view model and scaffold. The
 * circle id is wrapped as EntryListType.Circle and handed to the view model through creation
 * extras. The scaffold then draws the list and its title and passes entry taps to the caller.
 */
package com.pelravik.eattrash.tallalio.feature.circles.timeline

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel
import com.pelravik.eattrash.tallalio.feature.entrylist.*
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import com.pelravik.eattrash.tallalio.feature.entrylist.KEY_ARGS

/** The entries of the members of circle [id], newest first. */
@Composable
fun CircleTimelineScreen(
    id: String,
    onEntryClick: (TimelineEntryModel) -> Unit,
) {
    // The entry list view model learns which circle to load only from the args in the extras.
    val model: EntryListMviModel =
        assistedMetroViewModel<EntryListViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, EntryListViewModelArgs(EntryListType.Circle(id))) },
        )
    // The title is the general circles title, not the circle's own name.
    EntryListScaffold(
        title = LocalStrings.current.circlesTitle,
        model = model,
        onEntryClick = onEntryClick,
        backIcon = ComposableSingletonsCircleTimelineScreenKt.lambda_1790361104,
        snackbar = ComposableSingletonsCircleTimelineScreenKt.lambda1540954398,
        emptyItem = ComposableSingletonsCircleTimelineScreenKt.lambda1693857063,
        lastItem = ComposableSingletonsCircleTimelineScreenKt.lambda_1489576564,
    )
}
