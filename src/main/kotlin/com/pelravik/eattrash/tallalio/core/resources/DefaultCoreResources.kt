/*
 * Supplies each CoreResources icon by loading a vector drawable from the generated Res accessors
 * through Compose Multiplatform's vectorResource. No getter stores its vector: each read calls
 * vectorResource again within the current composition, which remembers the loaded vector there.
 * The Metro annotations bind it as the app scope's CoreResources, one instance per scope. The
 * desktop graph builds it once, lazily.
 */
package com.pelravik.eattrash.tallalio.core.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import dev.zacsweers.metro.*
import org.jetbrains.compose.resources.vectorResource
import tallalio.core.resources.generated.resources.*

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class DefaultCoreResources : CoreResources {
    // Each property maps to the drawable of the same name in snake_case, for example
    // accountCircleFill to account_circle_fill. A drawable missing from Res breaks the build,
    // because its generated accessor would not exist.
    override val accountCircleFill: ImageVector
        // The getter must be @Composable, since vectorResource is itself composable and can be
        // called only from composable code.
        @Composable get() = vectorResource(Res.drawable.account_circle_fill)
    override val add: ImageVector
        @Composable get() = vectorResource(Res.drawable.add)
    override val addCircle: ImageVector
        @Composable get() = vectorResource(Res.drawable.add_circle)
    override val addPhotoAlternate: ImageVector
        @Composable get() = vectorResource(Res.drawable.add_photo_alternate)
    override val api: ImageVector
        @Composable get() = vectorResource(Res.drawable.api)
    override val arrowBack: ImageVector
        @Composable get() = vectorResource(Res.drawable.arrow_back)
    override val aspectRatio: ImageVector
        @Composable get() = vectorResource(Res.drawable.aspect_ratio)
    override val buildCircle: ImageVector
        @Composable get() = vectorResource(Res.drawable.build_circle)
    override val camera: ImageVector
        @Composable get() = vectorResource(Res.drawable.camera)
    override val campaign: ImageVector
        @Composable get() = vectorResource(Res.drawable.campaign)
    override val cancel: ImageVector
        @Composable get() = vectorResource(Res.drawable.cancel)
    override val changeCircle: ImageVector
        @Composable get() = vectorResource(Res.drawable.change_circle)
    override val close: ImageVector
        @Composable get() = vectorResource(Res.drawable.close)
    override val download: ImageVector
        @Composable get() = vectorResource(Res.drawable.download)
    override val filterList: ImageVector
        @Composable get() = vectorResource(Res.drawable.filter_list)
    override val formatBold: ImageVector
        @Composable get() = vectorResource(Res.drawable.format_bold)
    override val formatItalic: ImageVector
        @Composable get() = vectorResource(Res.drawable.format_italic)
    override val formatUnderlined: ImageVector
        @Composable get() = vectorResource(Res.drawable.format_underlined)
    override val image: ImageVector
        @Composable get() = vectorResource(Res.drawable.image)
    override val info: ImageVector
        @Composable get() = vectorResource(Res.drawable.info)
    override val link: ImageVector
        @Composable get() = vectorResource(Res.drawable.link)
    override val menu: ImageVector
        @Composable get() = vectorResource(Res.drawable.menu)
    override val moreVert: ImageVector
        @Composable get() = vectorResource(Res.drawable.more_vert)
    override val reply: ImageVector
        @Composable get() = vectorResource(Res.drawable.reply)
    override val search: ImageVector
        @Composable get() = vectorResource(Res.drawable.search)
    override val send: ImageVector
        @Composable get() = vectorResource(Res.drawable.send)
    override val share: ImageVector
        @Composable get() = vectorResource(Res.drawable.share)
    override val shield: ImageVector
        @Composable get() = vectorResource(Res.drawable.shield)
    override val strikethroughS: ImageVector
        // The same naming rule turns the trailing capital S into a separate _s segment, giving
        // strikethrough_s.
        @Composable get() = vectorResource(Res.drawable.strikethrough_s)
    override val thumbUp: ImageVector
        @Composable get() = vectorResource(Res.drawable.thumb_up)

    override val code: ImageVector
        // code is declared apart from the others in the interface, but its getter works the same
        // way, reading Res.drawable.code on each call.
        @Composable get() = vectorResource(Res.drawable.code)
}
