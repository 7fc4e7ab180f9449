package metro.hints

import com.pelravik.eattrash.tallalio.feature.userlist.Factory

/**
 * Synthesized hint that links [Factory] to the AppScope. It is never meant to be called.
 */
@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: Factory): Unit = error("Never called")
