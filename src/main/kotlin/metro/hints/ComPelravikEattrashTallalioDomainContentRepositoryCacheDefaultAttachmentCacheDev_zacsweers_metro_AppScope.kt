/*
 * Declares a hidden, never-running overload whose only content is its DefaultAttachmentCache
 * parameter type.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.cache.DefaultAttachmentCache

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultAttachmentCache): Unit {
  // Any call throws IllegalStateException.
  error("Never called")
}
