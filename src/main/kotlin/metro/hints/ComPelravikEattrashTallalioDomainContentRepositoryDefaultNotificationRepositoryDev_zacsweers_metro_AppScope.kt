/*
 * Declares an overload taking DefaultNotificationRepository that is invisible to source and throws
 * if invoked.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultNotificationRepository

/**
 * HIDDEN blocks both calls and references from Kotlin source.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultNotificationRepository): Unit {
  error("Never called")
}
