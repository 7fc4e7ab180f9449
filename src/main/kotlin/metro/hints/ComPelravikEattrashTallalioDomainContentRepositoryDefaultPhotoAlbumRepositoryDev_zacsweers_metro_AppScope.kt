/*
 * Declares a function distinguished from same-named overloads only by its
 * DefaultPhotoAlbumRepository parameter.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultPhotoAlbumRepository

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultPhotoAlbumRepository): Unit {
  // Throws IllegalStateException without reading the argument.
  error("Never called")
}
