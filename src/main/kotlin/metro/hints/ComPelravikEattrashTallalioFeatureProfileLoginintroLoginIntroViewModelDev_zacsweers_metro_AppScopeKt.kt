/*
 * A top-level function ties LoginIntroViewModel to dev_zacsweers_metro_AppScope by signature, and
 * HIDDEN deprecation makes it unresolvable in Kotlin source.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.profile.loginintro.LoginIntroViewModel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: LoginIntroViewModel) {
  error("Never called")
}
