/*
 * Pairs SwitchAccountViewModel with dev_zacsweers_metro_AppScope by signature alone; HIDDEN
 * deprecation keeps source from calling this throwing function.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.profile.switchaccount.SwitchAccountViewModel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: SwitchAccountViewModel) {
  error("Never called")
}
