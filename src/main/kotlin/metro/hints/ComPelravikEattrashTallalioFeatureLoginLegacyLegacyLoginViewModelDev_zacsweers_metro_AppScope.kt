/*
 * Declares a function that only its parameter type, LegacyLoginViewModel, tells apart from
 * same-named overloads; HIDDEN deprecation makes it uncallable from Kotlin source.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.login.legacy.LegacyLoginViewModel

/**
 * Aggregation hint for [com.pelravik.eattrash.tallalio.feature.login.legacy.LegacyLoginViewModel] contributed to `dev.zacsweers.metro.AppScope`.
 */
@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
)
public fun dev_zacsweers_metro_AppScope(contributed: LegacyLoginViewModel): Unit {
  // Throws IllegalStateException if it is somehow invoked.
  error("Never called")
}
