/*
 * Res is the root that resource extension properties hang on: its five nested objects are empty
 * namespaces, and its two functions prefix a relative path with the module's resource directory.
 */
package tallalio.core.resources.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi

@kotlin.OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
object Res {
  public object drawable
  public object string
  public object array
  public object plurals
  public object font
  /**
   * Suspends while the bytes load; path is relative, as in "font/exo_bold.ttf".
   */
  @OptIn(InternalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      org.jetbrains.compose.resources.readResourceBytes("composeResources/tallalio.core.resources.generated.resources/$path")

  @OptIn(InternalResourceApi::class)
  public fun getUri(path: String): String =
      org.jetbrains.compose.resources.getResourceUri("composeResources/tallalio.core.resources.generated.resources/$path")
}
