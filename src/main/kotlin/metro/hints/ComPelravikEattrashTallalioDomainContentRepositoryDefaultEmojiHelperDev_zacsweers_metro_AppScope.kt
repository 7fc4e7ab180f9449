/*
 * Pairs the function name with DefaultEmojiHelper through a parameter that is never used.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultEmojiHelper

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultEmojiHelper): Unit {
  // Reaching here always ends in IllegalStateException.
  error("Never called")
}
