package tallalio.shared.generated.resources

import org.jetbrains.compose.resources.PluralStringResource

/**
 * The project ships no plural string resources, so this collector registers none.
 */
internal fun _collectCommonMainPlurals0Resources(map: MutableMap<String, PluralStringResource>) {
}
