/*
 * Declares a hidden function whose DefaultPushNotificationRepository parameter is the only
 * information it holds.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultPushNotificationRepository

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultPushNotificationRepository): Unit {
  // Any invocation ends in IllegalStateException, never Unit.
  error("Never called")
}
