/*
 * Declares a function that has only a signature, pairing DefaultTrendsServiceFactory with the name
 * dev_zacsweers_metro_AppScope.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.api.service.DefaultTrendsServiceFactory

@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultTrendsServiceFactory): Unit {
  // If this is reached, it throws IllegalStateException with the message "Never called".
  error("Never called")
}
