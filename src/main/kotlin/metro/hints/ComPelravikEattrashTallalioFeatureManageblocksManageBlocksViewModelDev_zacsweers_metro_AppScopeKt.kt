/*
 * Declares a function whose signature ties ManageBlocksViewModel to this name; any call only
 * throws.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.manageblocks.ManageBlocksViewModel

/**
 * HIDDEN level keeps Kotlin source from resolving or calling this function.
 */
@Deprecated(
  message = "This synthesized declaration should not be used directly",
  level = DeprecationLevel.HIDDEN,
)
public fun dev_zacsweers_metro_AppScope(contributed: ManageBlocksViewModel): Unit {
  error("Never called")
}
