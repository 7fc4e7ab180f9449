/*
 * Declares a hidden top-level function that carries DefaultThemeColorRepository only as its
 * parameter type.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.appearance.repository.DefaultThemeColorRepository

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultThemeColorRepository): Unit {
    // Kotlin's error throws IllegalStateException, so any call fails immediately.
    error("Never called")
}
