package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelravik.eattrash.tallalio.domain.content.data.TimelineEntryModel

/** An entry without a card or avatar, a divider below it: for entries shown around another, as in a thread. */
@Composable
fun CompactTimelineItem(
    entry: TimelineEntryModel,
    modifier: Modifier = Modifier,
    actions: TimelineItemActions = TimelineItemActions(),
) {
    Column(modifier = modifier) {
        TimelineItemBody(
            entry = entry,
            compact = true,
            actions = actions,
            moreIcon = `ComposableSingletons$CompactTimelineItemKt`.`lambda$-1847728203`,
        )
        HorizontalDivider()
    }
}
