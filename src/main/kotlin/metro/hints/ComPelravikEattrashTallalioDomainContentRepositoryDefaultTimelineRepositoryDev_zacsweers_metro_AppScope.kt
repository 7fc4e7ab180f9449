/*
 * Links DefaultTimelineRepository to dev_zacsweers_metro_AppScope through the parameter type of
 * this same-named function.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTimelineRepository

// Hint function for com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTimelineRepository
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * HIDDEN level makes this invisible to source callers; running it throws.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultTimelineRepository): Unit = throw IllegalStateException("Never called")
