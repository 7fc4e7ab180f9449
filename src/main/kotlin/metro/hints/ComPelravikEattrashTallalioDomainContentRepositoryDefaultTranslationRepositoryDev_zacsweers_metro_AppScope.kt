/*
 * Marks DefaultTranslationRepository as contributed to dev_zacsweers_metro_AppScope; it is looked
 * up by its signature and never executed.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTranslationRepository

// Hint function for com.pelravik.eattrash.tallalio.domain.content.repository.DefaultTranslationRepository
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * Throwing IllegalStateException keeps any accidental call from silently returning Unit.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultTranslationRepository): Unit = throw IllegalStateException("Never called")
