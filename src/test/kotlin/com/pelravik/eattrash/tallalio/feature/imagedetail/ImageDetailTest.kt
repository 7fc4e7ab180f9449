/*
 * Tests the image detail screen: changing the content scale, downloading a loaded image to a file,
 * failure for an image that cannot be loaded, and extractExtension. Each model gets its URL under
 * KEY_ARGS and loads the bytes itself. Download saves those bytes and reports the path in a Saved
 * effect.
 */
package com.pelravik.eattrash.tallalio.feature.imagedetail

import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import java.io.File
import java.net.URI
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first

class ImageDetailTest {
    private val server = StandInServer().apply { start() }
    private val graph = DesktopRootGraphImpl(dataDir = null)

    @AfterTest
    fun tearDown() {
        graph.database.close()
        server.stop()
    }

    private fun model(url: String): ImageDetailMviModel =
        graph.viewModelFactory.create(
            ImageDetailViewModel::class,
            MutableCreationExtras().apply { set(KEY_ARGS, ImageDetailViewModelArgs(url)) },
        )

    @Test
    fun downloadSavesTheImageToAFileWithItsExtension() =
        runBlocking<Unit> {
            val url = "http://localhost:${server.port}/photos/5.png"
            val model = model(url)
            withTimeout(10_000) {
                // Download works on the loaded bytes, so the test waits for loading to end before
                // sending it.
                model.uiState.first { !it.loading }
                model.reduce(ImageDetailMviModel.Intent.ChangeContentScale(ContentScale.Crop))
                assertEquals(ContentScale.Crop, model.uiState.value.contentScale)
                model.reduce(ImageDetailMviModel.Intent.Download)
                val saved = model.effects.first() as ImageDetailMviModel.Effect.Saved
                val file = File(saved.path)
                assertEquals("5.png", file.name)
                // The file is compared with a fresh read of the same URL, so the saved bytes must
                // equal what the server returns.
                assertContentEquals(URI(url).toURL().readBytes(), file.readBytes())
                // The saved file is removed so the test leaves nothing behind.
                file.delete()
            }
        }

    @Test
    fun anImageThatCannotBeLoadedIsToldAndNotSaved() =
        runBlocking<Unit> {
            val model = model("http://localhost:${server.port}/photos/404.png")
            withTimeout(10_000) {
                // The failed load is reported as an effect without any intent being sent, and
                // bytes stay null.
                assertEquals(ImageDetailMviModel.Effect.Failure, model.effects.first())
                assertTrue(model.uiState.value.bytes == null)
                model.reduce(ImageDetailMviModel.Intent.Download)
                // With no bytes loaded, Download also ends in Failure rather than writing a file.
                assertEquals(ImageDetailMviModel.Effect.Failure, model.effects.first())
            }
        }

    @Test
    fun theExtensionIsTakenFromTheLastDotOrIsJpeg() {
        // Only the part after the last dot counts, dot included: "a.b.png" gives ".png".
        assertEquals(".png", "a.b.png".extractExtension())
        // A name without a dot falls back to ".jpeg".
        assertEquals(".jpeg", "photo".extractExtension())
    }
}
