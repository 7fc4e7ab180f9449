/*
 * Declares, per resource kind, a name-to-resource map on Res for the core resources; each platform
 * target supplies the actual value.
 */
package tallalio.core.resources.generated.resources

import org.jetbrains.compose.resources.*

expect val Res.allDrawableResources: Map<String, DrawableResource>

expect val Res.allStringResources: Map<String, StringResource>

expect val Res.allStringArrayResources: Map<String, StringArrayResource>

expect val Res.allPluralStringResources: Map<String, PluralStringResource>

expect val Res.allFontResources: Map<String, FontResource>
