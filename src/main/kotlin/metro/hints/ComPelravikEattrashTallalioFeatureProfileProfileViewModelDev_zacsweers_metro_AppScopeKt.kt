/*
 * Records ProfileViewModel under dev_zacsweers_metro_AppScope through its parameter type; any call
 * ends in IllegalStateException from error.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.profile.ProfileViewModel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: ProfileViewModel) {
  error("Never called")
}
