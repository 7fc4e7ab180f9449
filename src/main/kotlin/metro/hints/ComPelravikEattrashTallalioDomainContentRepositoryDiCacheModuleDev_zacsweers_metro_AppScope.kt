/*
 * Ties CacheModule from the di package to dev_zacsweers_metro_AppScope through this overload's
 * parameter type.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.di.CacheModule

// Hint function for com.pelravik.eattrash.tallalio.domain.content.repository.di.CacheModule
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * Never meant to run; if it is called, it throws IllegalStateException.
 */
public fun dev_zacsweers_metro_AppScope(contributed: CacheModule): Unit = throw IllegalStateException("Never called")
