/*
 * Overload of dev_zacsweers_metro_AppScope for DefaultTagRepository; the overloads in metro.hints
 * differ only by their parameter type.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTagRepository

// Hint function for com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTagRepository
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * Any call that still reaches this throws IllegalStateException.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultTagRepository): Unit = throw IllegalStateException("Never called")
