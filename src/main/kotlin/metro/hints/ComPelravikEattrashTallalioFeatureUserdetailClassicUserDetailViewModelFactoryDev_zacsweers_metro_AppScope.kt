/*
 * Declares a hidden AppScope-named function whose only content is its UserDetailViewModelFactory
 * parameter type; calling it throws.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.userdetail.classic.UserDetailViewModelFactory

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: UserDetailViewModelFactory): Unit {
  error("Never called")
}
