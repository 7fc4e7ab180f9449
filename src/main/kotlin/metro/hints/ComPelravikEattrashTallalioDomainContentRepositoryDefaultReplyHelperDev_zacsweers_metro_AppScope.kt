/*
 * Overloads the shared function name on DefaultReplyHelper, with a body that never returns.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultReplyHelper

/**
 * HIDDEN excludes it from source overload resolution.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultReplyHelper): Unit {
  error("Never called")
}
