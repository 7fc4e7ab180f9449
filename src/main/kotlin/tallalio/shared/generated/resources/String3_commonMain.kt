package tallalio.shared.generated.resources

import org.jetbrains.compose.resources.StringResource

/**
 * The project ships no string resources of this group, so this collector registers none.
 */
internal fun _collectCommonMainString3Resources(map: MutableMap<String, StringResource>) {
}
