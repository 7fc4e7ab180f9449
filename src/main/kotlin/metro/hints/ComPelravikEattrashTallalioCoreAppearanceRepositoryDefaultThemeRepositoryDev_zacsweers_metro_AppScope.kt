/*
 * Declares another same-named hidden function, here taking DefaultThemeRepository, so the
 * overloads differ only by parameter type.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.appearance.repository.DefaultThemeRepository

/**
 * HIDDEN deprecation level makes this overload unresolvable from Kotlin source.
 */
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultThemeRepository): Unit {
    error("Never called")
}
