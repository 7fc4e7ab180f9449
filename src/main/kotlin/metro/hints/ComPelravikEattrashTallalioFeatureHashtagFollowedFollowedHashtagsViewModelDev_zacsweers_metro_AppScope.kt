/*
 * Declares a hidden inline function named after AppScope that takes FollowedHashtagsViewModel; it
 * only throws, so only its signature matters.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.feature.hashtag.followed.FollowedHashtagsViewModel

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public inline fun dev_zacsweers_metro_AppScope(contributed: FollowedHashtagsViewModel) {
  throw IllegalStateException("Never called")
}
