package metro.hints

import com.pelravik.eattrash.tallalio.feature.explore.ExploreViewModel
import kotlin.DeprecationLevel

// Synthesized contribution hint for AppScope; it is never meant to be invoked
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(
  @Suppress("unused") contributed: ExploreViewModel,
) {
  // Hidden deprecation blocks calls from source; any other call throws IllegalStateException.
  error("Never called")
}
