/*
 * Hidden function whose parameter type links EntryListViewModelFactory to AppScope by name; source
 * code cannot call it, and its body only throws.
 */
@file:JvmName("ComPelravikEattrashTallalioFeatureEntrylistEntryListViewModelFactoryDev_zacsweers_metro_AppScopeKt")

package metro.hints

import com.pelravik.eattrash.tallalio.feature.entrylist.EntryListViewModelFactory
import kotlin.DeprecationLevel

@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public fun dev_zacsweers_metro_AppScope(contributed: EntryListViewModelFactory) {
  error("Never called")
}
