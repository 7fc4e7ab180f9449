/*
 * Declares a marker function that does no work; only its name and parameter type carry meaning.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.acknowledgements.datasource.DefaultAcknowledgementsRemoteDataSource

/**
 * HIDDEN blocks every call from source, and the body throws IllegalStateException, so no call can
 * ever return.
 */
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultAcknowledgementsRemoteDataSource): Nothing = error("Never called")
