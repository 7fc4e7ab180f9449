/*
 * Records CalendarViewModel as an AppScope contribution through its parameter type; HIDDEN blocks
 * calls from source.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.calendar.list.CalendarViewModel

// Contributed to [dev.zacsweers.metro.AppScope]
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: CalendarViewModel) {
    // Throws IllegalStateException if reached.
    error("Never called")
}
