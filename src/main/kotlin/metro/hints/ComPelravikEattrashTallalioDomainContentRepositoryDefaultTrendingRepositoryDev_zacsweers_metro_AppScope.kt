/*
 * Overload tying DefaultTrendingRepository to dev_zacsweers_metro_AppScope; two hints with the
 * same parameter type would clash.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTrendingRepository

// Hint function for com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTrendingRepository
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * Cannot be called from source because of HIDDEN; the body only throws.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultTrendingRepository): Unit = throw IllegalStateException("Never called")
