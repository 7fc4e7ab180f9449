/*
 * Links DefaultAccountRepository to dev_zacsweers_metro_AppScope only through its parameter type
 * and name; HIDDEN deprecation blocks source calls, and the body throws.
 */
package metro.hints

import com.pelravik.eattrash.tallalio.domain.identity.repository.DefaultAccountRepository
import kotlin.DeprecationLevel

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: DefaultAccountRepository) {
  error("Never called")
}
