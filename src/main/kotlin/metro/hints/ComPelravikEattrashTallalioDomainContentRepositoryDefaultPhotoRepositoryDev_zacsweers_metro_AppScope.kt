/*
 * Declares a never-running overload whose signature carries the DefaultPhotoRepository type.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultPhotoRepository

/**
 * Hidden deprecation makes source references fail.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultPhotoRepository): Unit {
  error("Never called")
}
