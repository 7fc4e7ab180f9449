/*
 * Declares an uncallable function whose signature links its name to the
 * DefaultAnnouncementsManager type.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultAnnouncementsManager

/**
 * HIDDEN stops Kotlin source from resolving or calling this declaration.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultAnnouncementsManager): Unit {
  error("Never called")
}
