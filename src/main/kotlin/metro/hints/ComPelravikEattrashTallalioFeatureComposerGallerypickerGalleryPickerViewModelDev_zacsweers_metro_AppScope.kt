package metro.hints

import com.pelravik.eattrash.tallalio.feature.composer.gallerypicker.GalleryPickerViewModel

/** A hint function representing contributions of [GalleryPickerViewModel], grouped in to [AppScope]. */
@Suppress(
  "ClassName",
  "FunctionName",
  "DEPRECATION",
  "TOPLEVEL_TYPEALIAS_WITH_DEPRECATED_TYPE",
  "RedundantVisibilityModifier",
)
/**
 * The HIDDEN level makes this unresolvable from source code.
 */
@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
/**
 * The parameter type alone distinguishes this overload, and invoking it throws.
 */
public fun `dev_zacsweers_metro_AppScope`(contributed: GalleryPickerViewModel): Unit =
  error("Never called")
