package metro.hints

import com.pelravik.eattrash.tallalio.feature.composer.ComposerViewModelFactory

/** A hint function representing contributions of [ComposerViewModelFactory], grouped in to [AppScope]. */
@Suppress(
  "ClassName",
  "FunctionName",
  "DEPRECATION",
  "TOPLEVEL_TYPEALIAS_WITH_DEPRECATED_TYPE",
  "RedundantVisibilityModifier",
)
/**
 * HIDDEN stops source code from resolving or calling this.
 */
@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
/**
 * The name is shared, so overloads differ only by parameter type.
 */
public fun `dev_zacsweers_metro_AppScope`(contributed: ComposerViewModelFactory): Unit =
  error("Never called")
