package metro.hints

import com.pelravik.eattrash.tallalio.feature.inbox.InboxViewModel
import kotlin.DeprecationLevel

// Hint declaration for the contributed class; it is never meant to be invoked.
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
fun dev_zacsweers_metro_AppScope(
  contributed: InboxViewModel,
) {
  // HIDDEN deprecation blocks calls from source, so this throw stays unreachable there.
  error("Never called")
}
