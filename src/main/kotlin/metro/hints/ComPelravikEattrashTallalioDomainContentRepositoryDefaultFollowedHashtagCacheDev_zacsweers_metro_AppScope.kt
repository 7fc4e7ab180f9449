/*
 * Declares a never-running overload whose signature names the DefaultFollowedHashtagCache type and
 * nothing else.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultFollowedHashtagCache

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultFollowedHashtagCache): Unit {
  // The body only throws; the argument is ignored.
  error("Never called")
}
