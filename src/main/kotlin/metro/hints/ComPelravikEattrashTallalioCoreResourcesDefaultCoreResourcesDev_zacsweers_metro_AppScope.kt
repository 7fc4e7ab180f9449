/*
 * Declares a hidden function named for AppScope that takes DefaultCoreResources and only throws if
 * called.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.resources.DefaultCoreResources

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultCoreResources) {
  error("Never called")
}
