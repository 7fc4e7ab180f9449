/*
 * Overloads the same AppScope-named hidden function for ForumListViewModelFactory, told apart only
 * by parameter type; calling it throws.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.userdetail.forum.ForumListViewModelFactory

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: ForumListViewModelFactory): Unit {
  error("Never called")
}
