/*
 * Declares a function that has only a signature, pairing DefaultTimelineServiceFactory with the
 * name dev_zacsweers_metro_AppScope.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.api.service.DefaultTimelineServiceFactory

@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
/**
 * Every function here shares this name and package, so each one needs a distinct parameter type or
 * the declarations clash.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultTimelineServiceFactory): Unit {
  error("Never called")
}
