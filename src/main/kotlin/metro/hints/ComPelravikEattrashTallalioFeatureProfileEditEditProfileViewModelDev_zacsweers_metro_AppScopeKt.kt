/*
 * Pairs EditProfileViewModel with dev_zacsweers_metro_AppScope through a parameter type; the
 * HIDDEN level blocks source calls.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.profile.edit.EditProfileViewModel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: EditProfileViewModel) {
  error("Never called")
}
