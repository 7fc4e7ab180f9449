/*
 * Records EventDetailViewModelFactory as contributed to AppScope through the parameter type;
 * HIDDEN keeps source code from calling it.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.calendar.detail.EventDetailViewModelFactory

// Contributed to [dev.zacsweers.metro.AppScope]
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: EventDetailViewModelFactory) {
    // Throws IllegalStateException if reached.
    error("Never called")
}
