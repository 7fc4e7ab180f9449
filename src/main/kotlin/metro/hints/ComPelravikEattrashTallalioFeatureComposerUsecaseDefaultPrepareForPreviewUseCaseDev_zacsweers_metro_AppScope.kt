/*
 * Declares a function that is never meant to run: its parameter type carries the contribution of
 * DefaultPrepareForPreviewUseCase, and its body only throws.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.composer.usecase.DefaultPrepareForPreviewUseCase

/** A hint function representing contributions of [DefaultPrepareForPreviewUseCase], grouped in to [AppScope]. */
@Suppress(
  "ClassName",
  "FunctionName",
  "DEPRECATION",
  "TOPLEVEL_TYPEALIAS_WITH_DEPRECATED_TYPE",
  "RedundantVisibilityModifier",
)
/**
 * HIDDEN makes Kotlin source unable to resolve or call this function, so only its signature
 * matters.
 */
@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
/**
 * If it is ever invoked, error throws IllegalStateException.
 */
public fun `dev_zacsweers_metro_AppScope`(contributed: DefaultPrepareForPreviewUseCase):
    Unit = error("Never called")
