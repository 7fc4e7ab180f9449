package com.pelravik.eattrash.tallalio.feature.composer.components

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.text.input.KeyboardType
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.domain.content.data.PollModel
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The options of a poll (added and removed), whether several may be chosen, and for how many hours it stays open. */
@Composable
internal fun PollForm(
    poll: PollModel,
    onChange: (PollModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val strings = LocalStrings.current
    Column(modifier = modifier) {
        poll.options.forEachIndexed { index, option ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    modifier = Modifier.weight(1f),
                    value = option,
                    onValueChange = { value ->
                        onChange(poll.copy(options = poll.options.mapIndexed { i, o -> if (i == index) value else o }))
                    },
                    label = { Text("${strings.pollOption} ${index + 1}") },
                    singleLine = true,
                )
                LabelledIconButton(
                    label = strings.buttonClose,
                    onClick = { onChange(poll.copy(options = poll.options.filterIndexed { i, _ -> i != index })) },
                    content = lambda2,
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            LabelledIconButton(label = strings.actionAddNew, onClick = { onChange(poll.copy(options = poll.options + "")) }, content = lambda1)
            Checkbox(checked = poll.multiple, onCheckedChange = { onChange(poll.copy(multiple = it)) })
            Text(strings.pollMultiple)
        }
        OutlinedTextField(
            value = ((poll.expiresIn ?: 0) / 3600).toString(),
            onValueChange = { value -> value.toLongOrNull()?.also { onChange(poll.copy(expiresIn = it * 3600)) } },
            label = { Text(strings.pollDurationHours) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
}
