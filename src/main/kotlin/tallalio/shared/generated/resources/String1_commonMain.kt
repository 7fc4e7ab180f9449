package tallalio.shared.generated.resources

import org.jetbrains.compose.resources.StringResource

/**
 * The project ships no string resources of this group, so this collector registers none.
 */
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
}
