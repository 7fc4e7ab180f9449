/*
 * Declares a function that has only a signature, pairing DefaultTagsServiceFactory with the name
 * dev_zacsweers_metro_AppScope.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.api.service.DefaultTagsServiceFactory

/**
 * The HIDDEN level stops Kotlin source from resolving or calling this function at all.
 */
@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultTagsServiceFactory): Unit {
  error("Never called")
}
