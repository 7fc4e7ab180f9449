/*
 * Supplies the actual Res maps of drawable, string, string-array, plural-string and font
 * resources, each keyed by String. Each map is built lazily on the first read of its extension
 * property, and that same instance is returned on every later read. The drawable and font maps are
 * filled by collector functions that write into one shared mutable map. The string, string-array
 * and plural-string maps get no entries and stay empty.
 */
package tallalio.core.resources.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The two collectors run in order into the same map, so if both write a key, the second
 * collector's value replaces the first.
 */
private val allDrawableResourcesMap: Map<String, DrawableResource> by lazy {
  val map = mutableMapOf<String, DrawableResource>()
  _collectCommonMainDrawable0Resources(map)
  _collectCommonMainDrawable1Resources(map)
  map
}

@OptIn(ExperimentalResourceApi::class)
public actual val Res.allDrawableResources: Map<String, DrawableResource>
  get() = allDrawableResourcesMap

private val allStringResourcesMap: Map<String, StringResource> by lazy {
  val map = mutableMapOf<String, StringResource>()
  map
}

@OptIn(ExperimentalResourceApi::class)
public actual val Res.allStringResources: Map<String, StringResource>
  get() = allStringResourcesMap

private val allStringArrayResourcesMap: Map<String, StringArrayResource> by lazy {
  val map = mutableMapOf<String, StringArrayResource>()
  map
}

@OptIn(ExperimentalResourceApi::class)
public actual val Res.allStringArrayResources: Map<String, StringArrayResource>
  get() = allStringArrayResourcesMap

private val allPluralStringResourcesMap: Map<String, PluralStringResource> by lazy {
  val map = mutableMapOf<String, PluralStringResource>()
  map
}

@OptIn(ExperimentalResourceApi::class)
public actual val Res.allPluralStringResources: Map<String, PluralStringResource>
  get() = allPluralStringResourcesMap

private val allFontResourcesMap: Map<String, FontResource> by lazy {
  val map = mutableMapOf<String, FontResource>()
  _collectCommonMainFont0Resources(map)
  map
}

@OptIn(ExperimentalResourceApi::class)
public actual val Res.allFontResources: Map<String, FontResource>
  get() = allFontResourcesMap
