/*
 * Declares a function that has only a signature, pairing DefaultLogger with the name
 * dev_zacsweers_metro_AppScope.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.api.utils.DefaultLogger

@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
/**
 * This function keeps no state and returns nothing, because its body throws before it can return.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultLogger): Unit {
  error("Never called")
}
