/*
 * Declares a hidden overload keyed only by its DefaultNodeInfoRepository parameter type.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.content.repository.DefaultNodeInfoRepository

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public fun dev_zacsweers_metro_AppScope(contributed: DefaultNodeInfoRepository): Unit {
  // Never completes normally; error throws instead.
  error("Never called")
}
