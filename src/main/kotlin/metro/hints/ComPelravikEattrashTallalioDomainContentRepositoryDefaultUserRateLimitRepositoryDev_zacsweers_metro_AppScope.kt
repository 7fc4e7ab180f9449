/*
 * Records DefaultUserRateLimitRepository under dev_zacsweers_metro_AppScope in package
 * metro.hints, where the parameter type tells the overloads apart.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultUserRateLimitRepository

// Hint function for com.pelravik.eattrash.tallalio.domain.content.repository.DefaultUserRateLimitRepository
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * Every call fails with IllegalStateException, so the declared Unit result is never produced.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultUserRateLimitRepository): Unit = throw IllegalStateException("Never called")
