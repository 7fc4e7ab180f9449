/*
 * Declares a hidden function keyed by DefaultDirectMessageRepository, carrying meaning only
 * through its signature.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultDirectMessageRepository

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultDirectMessageRepository): Unit {
  // error throws IllegalStateException carrying the message "Never called".
  error("Never called")
}
