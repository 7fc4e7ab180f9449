/*
 * Declares a hidden top-level function whose only content is its signature, which names
 * DefaultNotificationCenter.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.core.notifications.DefaultNotificationCenter

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
/**
 * HIDDEN keeps Kotlin sources from resolving this function, and any call throws
 * IllegalStateException via error.
 */
public fun dev_zacsweers_metro_AppScope(contributed: DefaultNotificationCenter): Unit = error("Never called")
