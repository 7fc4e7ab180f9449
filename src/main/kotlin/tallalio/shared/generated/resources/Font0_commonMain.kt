/*
 * Exposes eleven bundled TrueType fonts as extension properties on Res.font. Each property is
 * backed by a private lazy delegate, so its FontResource is built only on first read and then
 * reused. Every resource holds a single ResourceItem whose path joins the shared MD prefix with
 * font/<name>.ttf. The collector function at the end reads every property in turn and copies the
 * results into a map supplied by the caller, which forces all the delegates to initialize.
 */
package tallalio.shared.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

// Base path of the bundled compose resources
private const val MD: String = "composeResources/tallalio.shared.generated.resources/"

/**
 * Kotlin's lazy uses synchronized mode by default, so concurrent first reads still build only one
 * FontResource; the empty qualifier set gives this font a single variant.
 */
@ResourceContentHash(-1215585982)

private val atkinsonhyperlegible_bold_delegate: Lazy<FontResource> = lazy { FontResource("font:atkinsonhyperlegible_bold", setOf(
        ResourceItem(setOf(), "${MD}font/atkinsonhyperlegible_bold.ttf", -1, -1),
)) }

/**
 * The getter returns the delegate's cached value, so every read yields the same instance rather
 * than a fresh FontResource.
 */
val Res.font.atkinsonhyperlegible_bold: FontResource
  get() = atkinsonhyperlegible_bold_delegate.value

@ResourceContentHash(227300812)

private val atkinsonhyperlegible_italic_delegate: Lazy<FontResource> = lazy { FontResource("font:atkinsonhyperlegible_italic", setOf(
        ResourceItem(setOf(), "${MD}font/atkinsonhyperlegible_italic.ttf", -1, -1),
)) }

val Res.font.atkinsonhyperlegible_italic: FontResource
  get() = atkinsonhyperlegible_italic_delegate.value

@ResourceContentHash(-960390720)

private val atkinsonhyperlegible_regular_delegate: Lazy<FontResource> = lazy { FontResource("font:atkinsonhyperlegible_regular", setOf(
        ResourceItem(setOf(), "${MD}font/atkinsonhyperlegible_regular.ttf", -1, -1),
)) }

val Res.font.atkinsonhyperlegible_regular: FontResource
  get() = atkinsonhyperlegible_regular_delegate.value

/**
 * The same pattern repeats for each font: the id string carries a font: prefix and the file name
 * matches the part after it, so keep the id and the path in step when renaming.
 */
@ResourceContentHash(1467789062)

private val exo_bold_delegate: Lazy<FontResource> = lazy { FontResource("font:exo_bold", setOf(
        ResourceItem(setOf(), "${MD}font/exo_bold.ttf", -1, -1),
)) }

val Res.font.exo_bold: FontResource
  get() = exo_bold_delegate.value

@ResourceContentHash(-31388)

private val exo_italic_delegate: Lazy<FontResource> = lazy { FontResource("font:exo_italic", setOf(
        ResourceItem(setOf(), "${MD}font/exo_italic.ttf", -1, -1),
)) }

val Res.font.exo_italic: FontResource
  get() = exo_italic_delegate.value

@ResourceContentHash(-1944756935)

private val exo_light_delegate: Lazy<FontResource> = lazy { FontResource("font:exo_light", setOf(
        ResourceItem(setOf(), "${MD}font/exo_light.ttf", -1, -1),
)) }

val Res.font.exo_light: FontResource
  get() = exo_light_delegate.value

@ResourceContentHash(-1351175447)

private val exo_regular_delegate: Lazy<FontResource> = lazy { FontResource("font:exo_regular", setOf(
        ResourceItem(setOf(), "${MD}font/exo_regular.ttf", -1, -1),
)) }

val Res.font.exo_regular: FontResource
  get() = exo_regular_delegate.value

@ResourceContentHash(1210516384)

private val notosans_bold_delegate: Lazy<FontResource> = lazy { FontResource("font:notosans_bold", setOf(
        ResourceItem(setOf(), "${MD}font/notosans_bold.ttf", -1, -1),
)) }

val Res.font.notosans_bold: FontResource
  get() = notosans_bold_delegate.value

@ResourceContentHash(1932727523)

private val notosans_italic_delegate: Lazy<FontResource> = lazy { FontResource("font:notosans_italic", setOf(
        ResourceItem(setOf(), "${MD}font/notosans_italic.ttf", -1, -1),
)) }

val Res.font.notosans_italic: FontResource
  get() = notosans_italic_delegate.value

@ResourceContentHash(-1481700106)

private val notosans_medium_delegate: Lazy<FontResource> = lazy { FontResource("font:notosans_medium", setOf(
        ResourceItem(setOf(), "${MD}font/notosans_medium.ttf", -1, -1),
)) }

val Res.font.notosans_medium: FontResource
  get() = notosans_medium_delegate.value

@ResourceContentHash(-758906764)

private val notosans_regular_delegate: Lazy<FontResource> = lazy { FontResource("font:notosans_regular", setOf(
        ResourceItem(setOf(), "${MD}font/notosans_regular.ttf", -1, -1),
)) }

val Res.font.notosans_regular: FontResource
  get() = notosans_regular_delegate.value

/**
 * Keys omit the font: prefix used in each resource id, so exo_bold maps to the resource with id
 * font:exo_bold; map.put replaces any value already stored under a key, so calling this twice
 * leaves the map's size unchanged.
 */
@InternalResourceApi
fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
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
  // There are eleven entries in total, one for each property above; a new font property is only
  // reachable through the map if it is also added here.
  map.put("notosans_regular", Res.font.notosans_regular)
}
