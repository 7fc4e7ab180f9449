/*
 * Declares an overload taking DefaultDraftRepository that exists for its signature, not its body.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultDraftRepository

/**
 * Hidden deprecation makes any source reference fail to compile.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultDraftRepository): Unit {
  error("Never called")
}
