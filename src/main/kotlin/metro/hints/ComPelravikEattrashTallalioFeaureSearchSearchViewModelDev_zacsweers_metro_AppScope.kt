/*
 * Declares a hidden function whose signature names SearchViewModel; its body only throws.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feaure.search.SearchViewModel

/**
 * HIDDEN level stops Kotlin source code from resolving or calling this function.
 */
@Deprecated("This synthesized declaration should not be used directly", level=DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: SearchViewModel) {
  throw IllegalStateException("Never called")
}
