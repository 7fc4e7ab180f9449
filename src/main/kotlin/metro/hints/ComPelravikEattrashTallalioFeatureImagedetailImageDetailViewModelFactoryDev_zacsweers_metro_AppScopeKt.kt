/*
 * Declares a function whose name is AppScope's qualified name and which takes
 * ImageDetailViewModelFactory; its body only throws.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.imagedetail.ImageDetailViewModelFactory

@Suppress("unused", "FunctionName", "RedundantVisibilityModifier")
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * HIDDEN deprecation keeps Kotlin source from resolving this function, so it is never called
 * directly.
 */
public fun dev_zacsweers_metro_AppScope(contributed: ImageDetailViewModelFactory) {
    throw IllegalStateException("Never called")
}
