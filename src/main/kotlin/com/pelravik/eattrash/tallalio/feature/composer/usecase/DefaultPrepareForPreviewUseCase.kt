package com.pelravik.eattrash.tallalio.feature.composer.usecase

import androidx.compose.ui.text.*
import com.pelravik.eattrash.tallalio.core.commonui.content.styleOfTag
import dev.zacsweers.metro.*

private val TAG = Regex("\\[(/?)(b|i|u|s|code|url|img)(?:=([^\\]]*))?]")

/**
 * Reads the BBCode the formatting bar writes: bold, italic, underlined, struck-through and monospace spans,
 * links and inline images (shown by their address). A closing tag that matches no open one stays as text.
 */
@Inject
@ContributesBinding(AppScope::class)
class DefaultPrepareForPreviewUseCase : PrepareForPreviewUseCase {
    override fun invoke(text: String): AnnotatedString =
        buildAnnotatedString {
            val open = ArrayDeque<String>()
            var last = 0
            for (match in TAG.findAll(text)) {
                append(text.substring(last, match.range.first))
                last = match.range.last + 1
                val (closing, tag, value) = match.destructured
                if (closing.isEmpty()) {
                    when (tag) {
                        "url" -> pushLink(LinkAnnotation.Url(value))
                        "img" -> append("\uD83D\uDDBC ")
                        else -> Unit
                    }
                    pushStyle(styleOfTag(tag))
                    open.addLast(tag)
                } else if (open.lastOrNull() == tag) {
                    pop()
                    if (tag == "url") pop()
                    open.removeLast()
                } else {
                    append(match.value)
                }
            }
            append(text.substring(last))
        }
}
