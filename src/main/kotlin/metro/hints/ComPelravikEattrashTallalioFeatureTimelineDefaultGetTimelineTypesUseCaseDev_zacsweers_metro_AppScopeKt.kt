/*
 * Declares a signature-only function over DefaultGetTimelineTypesUseCase; the HIDDEN deprecation
 * blocks calls from Kotlin source, and any invocation throws IllegalStateException.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.timeline.DefaultGetTimelineTypesUseCase

@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultGetTimelineTypesUseCase) {
  error("Never called")
}
