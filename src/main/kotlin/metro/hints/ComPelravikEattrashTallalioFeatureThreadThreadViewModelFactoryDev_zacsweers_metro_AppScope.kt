/*
 * Declares an uncallable hint function whose parameter type ties ThreadViewModelFactory to this
 * package's AppScope-named entry.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.thread.ThreadViewModelFactory
import kotlin.DeprecationLevel

/**
 * HIDDEN level keeps source callers out; any call throws IllegalStateException through error.
 */
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(
  contributed: ThreadViewModelFactory
): Nothing = error("Never called")
