/*
 * Declares a hidden function that ties CreateReportViewModelFactory to
 * dev_zacsweers_metro_AppScope; its body only throws if it is ever invoked.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.report.CreateReportViewModelFactory
import kotlin.DeprecationLevel

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
fun dev_zacsweers_metro_AppScope(contributed: CreateReportViewModelFactory) {
  error("Never called")
}
