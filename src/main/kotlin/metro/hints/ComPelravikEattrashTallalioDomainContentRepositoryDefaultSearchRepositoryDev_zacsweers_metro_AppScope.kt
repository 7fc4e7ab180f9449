/*
 * Declares a hidden overload whose DefaultSearchRepository parameter type is its only content.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultSearchRepository

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultSearchRepository): Unit {
  // Every call throws; the argument is unused.
  error("Never called")
}
