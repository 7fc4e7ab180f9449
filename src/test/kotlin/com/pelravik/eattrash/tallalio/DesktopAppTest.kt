/*
 * Draws the desktop app in a Compose UI test and checks its navigation. It first checks that each
 * drawer section can be clicked. It then opens Gallery, which is pushed on top of Timeline, and
 * opens the Inbox section, which replaces the whole back stack.
 */
package com.pelravik.eattrash.tallalio

import androidx.compose.ui.test.*
import com.pelravik.eattrash.tallalio.core.navigation.Destination
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import kotlin.test.*

@OptIn(ExperimentalTestApi::class)
class DesktopAppTest {
    @Test
    fun drawerEntriesOpenTheirPagesAndSectionsReplaceThem() =
        runComposeUiTest {
            val graph = DesktopRootGraphImpl(dataDir = null)
            setContent { AppContent(graph) }

            for (section in listOf("Timeline", "Explore", "Inbox", "Profile", "Settings")) {
                onNode(hasText(section) and hasClickAction()).assertExists()
            }
            onNode(hasText("Gallery") and hasClickAction()).performClick()
            // Lets the click's navigation settle before the back stack is read.
            waitForIdle()
            assertEquals(listOf(Destination.Timeline, Destination.Gallery), graph.mainRouter.backStack.value)
            // Signed out, the gallery has no albums to show.
            waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("No items to display").fetchSemanticsNodes().isNotEmpty() }

            // A pushed page offers the back button, found by its content description.
            onNodeWithContentDescription("Go back").assertExists()
            onNode(hasText("Inbox") and hasClickAction()).performClick()
            waitForIdle()
            assertEquals(listOf<Destination>(Destination.Inbox), graph.mainRouter.backStack.value)
        }
}
