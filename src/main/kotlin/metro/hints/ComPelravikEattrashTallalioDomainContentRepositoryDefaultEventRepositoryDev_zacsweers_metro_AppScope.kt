/*
 * Declares a hidden function whose DefaultEventRepository parameter is its only meaningful part.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultEventRepository

/**
 * HIDDEN removes it from overload resolution in source.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultEventRepository): Unit {
  error("Never called")
}
