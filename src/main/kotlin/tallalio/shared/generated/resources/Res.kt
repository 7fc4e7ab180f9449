/*
 * Central object for the generated resource accessors: readBytes and getUri prepend the bundle's
 * base folder to a relative path, and the empty nested objects act as receivers for extension
 * properties such as Res.font.exo_bold.
 */
package tallalio.shared.generated.resources

import androidx.compose.runtime.internal.StabilityInferred
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@StabilityInferred(parameters = 1)
object Res {
  suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/tallalio.shared.generated.resources/$path")

  fun getUri(path: String): String = getResourceUri("composeResources/tallalio.shared.generated.resources/$path")

  @StabilityInferred(parameters = 1)
  object drawable

  @StabilityInferred(parameters = 1)
  object string

  @StabilityInferred(parameters = 1)
  object array

  @StabilityInferred(parameters = 1)
  object plurals

  @StabilityInferred(parameters = 1)
  object font
}
