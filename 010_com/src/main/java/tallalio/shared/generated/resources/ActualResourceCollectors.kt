package tallalio.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Built once on first read; every collector call adds into the same map, which is then typed as a
 * read-only Map.
 */
actual val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
      val map = mutableMapOf<String, DrawableResource>()
      Drawable0_commonMainKt.`_collectCommonMainDrawable0Resources`(map)
      Drawable1_commonMainKt.`_collectCommonMainDrawable1Resources`(map)
      map
    }

/**
 * Five collector calls feed one map, built once on first read.
 */
actual val Res.allStringResources: Map<String, StringResource> by lazy {
      val map = mutableMapOf<String, StringResource>()
      String0_commonMainKt.`_collectCommonMainString0Resources`(map)
      String1_commonMainKt.`_collectCommonMainString1Resources`(map)
      String2_commonMainKt.`_collectCommonMainString2Resources`(map)
      String3_commonMainKt.`_collectCommonMainString3Resources`(map)
      String4_commonMainKt.`_collectCommonMainString4Resources`(map)
      map
    }

actual val Res.allStringArrayResources: Map<String,
      StringArrayResource> by lazy {
      // No collector runs here, so this map is always empty and every lookup misses.
      val map = mutableMapOf<String, StringArrayResource>()

      map
    }

actual val Res.allPluralStringResources: Map<String,
      PluralStringResource> by lazy {
      val map = mutableMapOf<String, PluralStringResource>()
      Plurals0_commonMainKt.`_collectCommonMainPlurals0Resources`(map)
      map
    }

actual val Res.allFontResources: Map<String, FontResource> by lazy {
      val map = mutableMapOf<String, FontResource>()
      Font0_commonMainKt.`_collectCommonMainFont0Resources`(map)
      map
    }
