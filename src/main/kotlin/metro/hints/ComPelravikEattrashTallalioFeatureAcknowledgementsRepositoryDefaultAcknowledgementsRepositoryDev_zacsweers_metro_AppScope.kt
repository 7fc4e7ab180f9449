/*
 * Declares a third overload of the marker, for DefaultAcknowledgementsRepository; the overloads
 * differ only in their parameter type.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.acknowledgements.repository.DefaultAcknowledgementsRepository

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultAcknowledgementsRepository): Nothing = error("Never called")
