/*
 * Declares an uncallable overload keyed by its DefaultReportRepository parameter type.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultReportRepository

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultReportRepository): Unit {
  // Throws IllegalStateException with message "Never called".
  error("Never called")
}
