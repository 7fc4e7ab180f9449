/*
 * Declares eleven font handles as lazy extension properties on Res.font and fills a
 * caller-supplied map with them, keyed by short font name. Each handle is a FontResource with a
 * single file item under a shared path prefix. It is built on its first read, and the same
 * instance is returned after that. The collector function at the end reads every property, so it
 * creates any handle not yet read and registers them all. The annotation on each delegate carries
 * a content hash for that font's file.
 */
package tallalio.core.resources.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Prefix for every font path below; it equals the literal that Res.readBytes and Res.getUri
 * prepend, so "${MD}font/exo_bold.ttf" expands to
 * "composeResources/tallalio.core.resources.generated.resources/font/exo_bold.ttf", and changing
 * it here alone would make the two disagree.
 */
private const val MD: String = "composeResources/tallalio.core.resources.generated.resources/"

/**
 * The id is "font:" plus the property name, and the single ResourceItem has an empty qualifier set
 * and -1 for both trailing numbers; every font below follows this same shape.
 */
@delegate:ResourceContentHash(-1215585982)
@OptIn(InternalResourceApi::class)
internal val Res.font.atkinsonhyperlegible_bold: FontResource by lazy { FontResource("font:atkinsonhyperlegible_bold", setOf(
      ResourceItem(setOf(), "${MD}font/atkinsonhyperlegible_bold.ttf", -1, -1),
    )) }

@delegate:ResourceContentHash(227300812)
@OptIn(InternalResourceApi::class)
internal val Res.font.atkinsonhyperlegible_italic: FontResource by lazy { FontResource("font:atkinsonhyperlegible_italic", setOf(
      ResourceItem(setOf(), "${MD}font/atkinsonhyperlegible_italic.ttf", -1, -1),
    )) }

@delegate:ResourceContentHash(-960390720)
@OptIn(InternalResourceApi::class)
internal val Res.font.atkinsonhyperlegible_regular: FontResource by lazy { FontResource("font:atkinsonhyperlegible_regular", setOf(
      ResourceItem(setOf(), "${MD}font/atkinsonhyperlegible_regular.ttf", -1, -1),
    )) }

@delegate:ResourceContentHash(1467789062)
@OptIn(InternalResourceApi::class)
internal val Res.font.exo_bold: FontResource by lazy { FontResource("font:exo_bold", setOf(
      ResourceItem(setOf(), "${MD}font/exo_bold.ttf", -1, -1),
    )) }

/**
 * Each block differs only in its name, file and hash, so adding a font means copying one block and
 * adding a matching put in the collector below.
 */
@delegate:ResourceContentHash(-31388)
@OptIn(InternalResourceApi::class)
internal val Res.font.exo_italic: FontResource by lazy { FontResource("font:exo_italic", setOf(
      ResourceItem(setOf(), "${MD}font/exo_italic.ttf", -1, -1),
    )) }

@delegate:ResourceContentHash(-1944756935)
@OptIn(InternalResourceApi::class)
internal val Res.font.exo_light: FontResource by lazy { FontResource("font:exo_light", setOf(
      ResourceItem(setOf(), "${MD}font/exo_light.ttf", -1, -1),
    )) }

@delegate:ResourceContentHash(-1351175447)
@OptIn(InternalResourceApi::class)
internal val Res.font.exo_regular: FontResource by lazy { FontResource("font:exo_regular", setOf(
      ResourceItem(setOf(), "${MD}font/exo_regular.ttf", -1, -1),
    )) }

@delegate:ResourceContentHash(1210516384)
@OptIn(InternalResourceApi::class)
internal val Res.font.notosans_bold: FontResource by lazy { FontResource("font:notosans_bold", setOf(
      ResourceItem(setOf(), "${MD}font/notosans_bold.ttf", -1, -1),
    )) }

@delegate:ResourceContentHash(1932727523)
@OptIn(InternalResourceApi::class)
internal val Res.font.notosans_italic: FontResource by lazy { FontResource("font:notosans_italic", setOf(
      ResourceItem(setOf(), "${MD}font/notosans_italic.ttf", -1, -1),
    )) }

@delegate:ResourceContentHash(-1481700106)
@OptIn(InternalResourceApi::class)
internal val Res.font.notosans_medium: FontResource by lazy { FontResource("font:notosans_medium", setOf(
      ResourceItem(setOf(), "${MD}font/notosans_medium.ttf", -1, -1),
    )) }

@delegate:ResourceContentHash(-758906764)
@OptIn(InternalResourceApi::class)
internal val Res.font.notosans_regular: FontResource by lazy { FontResource("font:notosans_regular", setOf(
      ResourceItem(setOf(), "${MD}font/notosans_regular.ttf", -1, -1),
    )) }

/**
 * Keys equal each id minus its "font:" prefix, so "font:exo_bold" is stored under "exo_bold".
 * Reading each property here forces its lazy creation, and put replaces any entry with the same
 * key, so a second call leaves the map's contents unchanged.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  map.put("atkinsonhyperlegible_bold", Res.font.atkinsonhyperlegible_bold)
  map.put("atkinsonhyperlegible_italic", Res.font.atkinsonhyperlegible_italic)
  map.put("atkinsonhyperlegible_regular", Res.font.atkinsonhyperlegible_regular)
  map.put("exo_bold", Res.font.exo_bold)
  map.put("exo_italic", Res.font.exo_italic)
  map.put("exo_light", Res.font.exo_light)
  map.put("exo_regular", Res.font.exo_regular)
  map.put("notosans_bold", Res.font.notosans_bold)
  map.put("notosans_italic", Res.font.notosans_italic)
  map.put("notosans_medium", Res.font.notosans_medium)
  map.put("notosans_regular", Res.font.notosans_regular)
}
