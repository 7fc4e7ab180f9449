/*
 * Declares a function whose signature pairs DeleteAccountViewModel with
 * dev_zacsweers_metro_AppScope; HIDDEN deprecation keeps Kotlin source from calling it.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.profile.delete.DeleteAccountViewModel

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DeleteAccountViewModel) {
  // Throws IllegalStateException if ever invoked, because only the signature carries meaning.
  error("Never called")
}
