/*
 * Builds one map per resource kind of Res, from names to resources: drawables, strings, string
 * arrays, plurals and fonts. Each property creates a mutable map and passes it to its collector
 * functions in turn, so they all add entries to that same map. The property then returns the map
 * typed as a read-only Map.
 */
package tallalio.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The lazy delegate runs the collectors once, on first read, and hands every later read that same
 * map.
 */
actual val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
      val map = mutableMapOf<String, DrawableResource>()
      `_collectCommonMainDrawable0Resources`(map)
      `_collectCommonMainDrawable1Resources`(map)
      map
    }

actual val Res.allStringResources: Map<String, StringResource> by lazy {
      val map = mutableMapOf<String, StringResource>()
      `_collectCommonMainString0Resources`(map)
      `_collectCommonMainString1Resources`(map)
      `_collectCommonMainString2Resources`(map)
      `_collectCommonMainString3Resources`(map)
      `_collectCommonMainString4Resources`(map)
      map
    }

actual val Res.allStringArrayResources: Map<String,
      StringArrayResource> by lazy {
      val map = mutableMapOf<String, StringArrayResource>()

      // No collector is called here, so the string array map is always empty.
      map
    }

actual val Res.allPluralStringResources: Map<String,
      PluralStringResource> by lazy {
      val map = mutableMapOf<String, PluralStringResource>()
      `_collectCommonMainPlurals0Resources`(map)
      map
    }

actual val Res.allFontResources: Map<String, FontResource> by lazy {
      val map = mutableMapOf<String, FontResource>()
      `_collectCommonMainFont0Resources`(map)
      map
    }
