/*
 * Declares an overload taking DefaultScheduledEntryRepository that source cannot reference and
 * that throws if run.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultScheduledEntryRepository

/**
 * HIDDEN makes this declaration invisible to Kotlin callers.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultScheduledEntryRepository): Unit {
  error("Never called")
}
