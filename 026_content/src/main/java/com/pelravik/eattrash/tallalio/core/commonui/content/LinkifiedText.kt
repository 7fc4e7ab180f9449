package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.*
import androidx.compose.ui.text.style.TextDecoration

private val ANCHOR = Regex("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
private val BARE_URL = Regex("https?://[^\\s<>\"]+")

/**
 * The text of HTML content (an entry's, a bio) with its links clickable: the `<a href>` ones and the bare
 * addresses in the text. A click goes to LocalUriHandler, which opens the link inside the program.
 */
@Composable
fun linkifiedContent(html: String): AnnotatedString {
    val styles = TextLinkStyles(SpanStyle(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline))
    val text =
        buildAnnotatedString {
            fun appendText(part: String) {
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
