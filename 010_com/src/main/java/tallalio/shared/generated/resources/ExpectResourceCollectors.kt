package tallalio.shared.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

expect val Res.allDrawableResources: Map<String, DrawableResource>

expect val Res.allStringResources: Map<String, StringResource>

expect val Res.allStringArrayResources: Map<String, StringArrayResource>

expect val Res.allPluralStringResources: Map<String, PluralStringResource>

expect val Res.allFontResources: Map<String, FontResource>
