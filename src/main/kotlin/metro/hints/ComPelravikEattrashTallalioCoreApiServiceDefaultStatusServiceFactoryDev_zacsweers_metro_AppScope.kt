/*
 * Declares a function that has only a signature, pairing DefaultStatusServiceFactory with the name
 * dev_zacsweers_metro_AppScope.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.api.service.DefaultStatusServiceFactory

@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultStatusServiceFactory): Unit {
  // error returns Nothing, so any call throws IllegalStateException instead of returning Unit.
  error("Never called")
}
