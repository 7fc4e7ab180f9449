/*
 * Pairs DefaultSettingsRepository with dev_zacsweers_metro_AppScope through its signature alone;
 * HIDDEN deprecation blocks source calls, and the body throws IllegalStateException.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.identity.repository.DefaultSettingsRepository
import kotlin.DeprecationLevel

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultSettingsRepository) {
  error("Never called")
}
