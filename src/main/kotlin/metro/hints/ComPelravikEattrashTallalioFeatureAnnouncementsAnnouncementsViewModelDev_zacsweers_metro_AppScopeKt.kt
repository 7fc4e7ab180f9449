/*
 * Declares a function that only records AnnouncementsViewModel in its signature and throws if
 * invoked.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.announcements.AnnouncementsViewModel

/**
 * HIDDEN level keeps Kotlin source from resolving or calling it.
 */
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: AnnouncementsViewModel): Unit = error("Never called")
