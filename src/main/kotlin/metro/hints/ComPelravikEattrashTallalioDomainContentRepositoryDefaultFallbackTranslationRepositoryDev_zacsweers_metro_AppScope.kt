/*
 * Declares an overload on DefaultFallbackTranslationRepository that cannot be referenced from
 * source or run normally.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultFallbackTranslationRepository

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultFallbackTranslationRepository): Unit {
  // Every call ends by throwing IllegalStateException.
  error("Never called")
}
