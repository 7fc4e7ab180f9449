/*
 * Declares a hidden same-named overload whose one parameter has the type
 * DefaultColorSchemeProvider.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.appearance.theme.DefaultColorSchemeProvider

/**
 * Because the level is HIDDEN, Kotlin code cannot call this function.
 */
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(
    contributed: DefaultColorSchemeProvider
): Unit {
    error("Never called")
}
