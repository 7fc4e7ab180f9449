/*
 * Declares a hidden dev_zacsweers_metro_AppScope overload taking TimelineViewModel; Kotlin source
 * cannot call it, and its body only throws.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.timeline.TimelineViewModel

@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
public fun dev_zacsweers_metro_AppScope(contributed: TimelineViewModel) {
  error("Never called")
}
