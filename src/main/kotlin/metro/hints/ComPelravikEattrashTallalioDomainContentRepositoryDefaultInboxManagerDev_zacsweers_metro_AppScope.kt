/*
 * Overloads a same-named function for DefaultInboxManager, with a body that always throws.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultInboxManager

/**
 * HIDDEN keeps source callers from seeing it.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultInboxManager): Unit {
  error("Never called")
}
