package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.*
import androidx.compose.ui.text.font.*
import androidx.compose.ui.text.style.TextDecoration

private val ANCHOR = Regex("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
private val BARE_URL = Regex("https?://[^\\s<>\"]+")
private val STYLE_TAG = Regex("<(/?)(strong|b|em|i|u|del|s|code)>", RegexOption.IGNORE_CASE)

/** The style of a formatting tag, HTML's or BBCode's: bold, italic, underlined (a link too), struck-through, else monospace. */
internal fun styleOfTag(tag: String): SpanStyle =
    when (tag.lowercase()) {
        "strong", "b" -> SpanStyle(fontWeight = FontWeight.Bold)
        "em", "i", "img" -> SpanStyle(fontStyle = FontStyle.Italic)
        "u", "url" -> SpanStyle(textDecoration = TextDecoration.Underline)
        "del", "s" -> SpanStyle(textDecoration = TextDecoration.LineThrough)
        else -> SpanStyle(fontFamily = FontFamily.Monospace)
    }

/**
 * The text of HTML content (an entry's, a bio) with its links clickable: the `<a href>` ones and the bare
 * addresses in the text. A click goes to LocalUriHandler, which opens the link inside the program.
 */
@Composable
fun linkifiedContent(html: String): AnnotatedString {
    val styles = TextLinkStyles(SpanStyle(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline))
    val text =
        buildAnnotatedString {
            fun appendPlain(part: String) {
                // The pieces keep their spaces: only the whole is trimmed, below.
                val plain = htmlToPlainText("|$part|").removeSurrounding("|")
                var last = 0
                BARE_URL.findAll(plain).forEach { url ->
                    append(plain.substring(last, url.range.first))
                    withLink(LinkAnnotation.Url(url.value, styles)) { append(url.value) }
                    last = url.range.last + 1
                }
                append(plain.substring(last))
            }

            // Bold, italic, underlined, struck-through and code spans keep their style; a closing tag with no open one is dropped.
            fun appendText(part: String) {
                var open = 0
                var last = 0
                STYLE_TAG.findAll(part).forEach { tag ->
                    appendPlain(part.substring(last, tag.range.first))
                    if (tag.groupValues[1].isEmpty()) {
                        pushStyle(styleOfTag(tag.groupValues[2]))
                        open++
                    } else if (open > 0) {
                        pop()
                        open--
                    }
                    last = tag.range.last + 1
                }
                appendPlain(part.substring(last))
                repeat(open) { pop() }
            }
            var last = 0
            ANCHOR.findAll(html).forEach { anchor ->
                appendText(html.substring(last, anchor.range.first))
                withLink(LinkAnnotation.Url(anchor.groupValues[1], styles)) { append(htmlToPlainText(anchor.groupValues[2])) }
                last = anchor.range.last + 1
            }
            appendText(html.substring(last))
        }
    val start = text.indexOfFirst { !it.isWhitespace() }.coerceAtLeast(0)
    return text.subSequence(start, text.indexOfLast { !it.isWhitespace() } + 1)
}
