/*
 * Declares a function that has only a signature, pairing DefaultUserServiceFactory with the name
 * dev_zacsweers_metro_AppScope.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.api.service.DefaultUserServiceFactory

@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
/**
 * The body never reads contributed, so the function has no effect beyond throwing.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultUserServiceFactory): Unit {
  error("Never called")
}
