/*
 * Same-named overload for DefaultUserRepository in metro.hints; its parameter type alone ties it
 * to dev_zacsweers_metro_AppScope.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultUserRepository

// Hint function for com.pelravik.eattrash.tallalio.domain.content.repository.DefaultUserRepository
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * HIDDEN deprecation keeps this out of source code, and its body only throws.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultUserRepository): Unit = throw IllegalStateException("Never called")
