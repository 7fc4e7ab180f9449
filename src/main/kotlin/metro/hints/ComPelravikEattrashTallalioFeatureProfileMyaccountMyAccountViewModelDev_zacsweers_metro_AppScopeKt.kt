/*
 * Links MyAccountViewModel to dev_zacsweers_metro_AppScope via its parameter; the body only
 * throws, and HIDDEN prevents source calls.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.profile.myaccount.MyAccountViewModel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: MyAccountViewModel) {
  error("Never called")
}
