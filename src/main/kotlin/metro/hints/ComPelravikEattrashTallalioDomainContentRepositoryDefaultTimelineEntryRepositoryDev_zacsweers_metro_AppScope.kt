/*
 * Declares DefaultTimelineEntryRepository as contributed to dev_zacsweers_metro_AppScope; the
 * signature carries the meaning, not the body.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTimelineEntryRepository

// Hint function for com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTimelineEntryRepository
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * Unit is the return type in name only, since every call throws.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultTimelineEntryRepository): Unit = throw IllegalStateException("Never called")
