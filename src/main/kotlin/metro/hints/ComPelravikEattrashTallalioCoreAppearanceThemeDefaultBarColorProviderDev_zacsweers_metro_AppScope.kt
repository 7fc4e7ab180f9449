/*
 * Declares a hidden same-named overload whose one parameter has the type DefaultBarColorProvider.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.appearance.theme.DefaultBarColorProvider

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(
    contributed: DefaultBarColorProvider
): Unit {
    // The body only throws and returns no usable value.
    error("Never called")
}
