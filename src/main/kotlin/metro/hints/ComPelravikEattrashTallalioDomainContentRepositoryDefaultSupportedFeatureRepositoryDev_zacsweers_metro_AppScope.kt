/*
 * Records DefaultSupportedFeatureRepository as a contributed type for
 * dev_zacsweers_metro_AppScope; only the declaration matters and it is never run.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultSupportedFeatureRepository

// Hint function for com.pelravik.eattrash.tallalio.domain.content.repository.DefaultSupportedFeatureRepository
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * HIDDEN deprecation stops calls from Kotlin source, and the body only throws.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultSupportedFeatureRepository): Unit = throw IllegalStateException("Never called")
