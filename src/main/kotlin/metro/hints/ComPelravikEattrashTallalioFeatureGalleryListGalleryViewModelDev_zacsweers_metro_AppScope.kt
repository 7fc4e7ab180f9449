/*
 * Declares a hidden function that only carries GalleryViewModel as its parameter type, and throws
 * IllegalStateException whenever invoked.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.gallery.list.GalleryViewModel

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: GalleryViewModel): Unit {
  error("Never called")
}
