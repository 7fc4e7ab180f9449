/*
 * Declares the same hidden, throwing marker for AcknowledgementsViewModel, overloading the other
 * dev_zacsweers_metro_AppScope functions in this package.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.acknowledgements.main.AcknowledgementsViewModel

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: AcknowledgementsViewModel): Nothing = error("Never called")
