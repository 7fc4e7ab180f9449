/*
 * Declares an overload that only its LoginViewModelFactory parameter distinguishes; the HIDDEN
 * deprecation level keeps Kotlin source code from calling it.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.login.oauth.LoginViewModelFactory

/**
 * Aggregation hint for [com.pelravik.eattrash.tallalio.feature.login.oauth.LoginViewModelFactory] contributed to `dev.zacsweers.metro.AppScope`.
 */
@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
)
public fun dev_zacsweers_metro_AppScope(contributed: LoginViewModelFactory): Unit {
  // Any call that gets through fails with IllegalStateException.
  error("Never called")
}
