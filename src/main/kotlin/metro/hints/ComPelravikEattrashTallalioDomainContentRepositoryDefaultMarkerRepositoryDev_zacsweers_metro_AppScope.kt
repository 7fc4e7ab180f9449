/*
 * Declares an uncallable overload whose DefaultMarkerRepository parameter type is its only
 * content.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultMarkerRepository

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultMarkerRepository): Unit {
  // Throws IllegalStateException on any call.
  error("Never called")
}
