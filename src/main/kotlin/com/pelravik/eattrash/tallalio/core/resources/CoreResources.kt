/*
 * Declares the icon set as one ImageVector property per icon, each with a @Composable getter. An
 * icon can therefore be read only during composition, and an implementation may load it through
 * composable resource calls. Screens depend on this interface, and DefaultCoreResources supplies
 * every icon from the bundled drawables.
 */
package com.pelravik.eattrash.tallalio.core.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icons the screens show, one property each, read during composition.
 */
interface CoreResources {
    val accountCircleFill: ImageVector
        /**
         * Because the getter is composable, reading an icon from a click handler or a coroutine
         * does not compile; read it during composition and pass the vector along.
         */
        @Composable get
    val add: ImageVector
        @Composable get
    val addCircle: ImageVector
        @Composable get
    val addPhotoAlternate: ImageVector
        @Composable get
    val api: ImageVector
        @Composable get
    val arrowBack: ImageVector
        @Composable get
    val aspectRatio: ImageVector
        @Composable get
    val buildCircle: ImageVector
        @Composable get
    val camera: ImageVector
        @Composable get
    val campaign: ImageVector
        @Composable get
    val cancel: ImageVector
        @Composable get
    val changeCircle: ImageVector
        @Composable get
    val close: ImageVector
        @Composable get
    val download: ImageVector
        @Composable get
    val filterList: ImageVector
        @Composable get
    val formatBold: ImageVector
        @Composable get
    val formatItalic: ImageVector
        @Composable get
    val formatUnderlined: ImageVector
        @Composable get
    val image: ImageVector
        @Composable get
    val info: ImageVector
        @Composable get
    val link: ImageVector
        @Composable get
    val menu: ImageVector
        @Composable get
    val moreVert: ImageVector
        @Composable get
    val reply: ImageVector
        @Composable get
    val search: ImageVector
        @Composable get
    val send: ImageVector
        @Composable get
    val share: ImageVector
        @Composable get
    val shield: ImageVector
        @Composable get
    val strikethroughS: ImageVector
        @Composable get
    val thumbUp: ImageVector
        @Composable get

    // The formatting bar's monospace.
    val code: ImageVector
        /**
         * The interface gives no defaults, so a new icon needs a property here and a matching
         * override in every implementation.
         */
        @Composable get
}
