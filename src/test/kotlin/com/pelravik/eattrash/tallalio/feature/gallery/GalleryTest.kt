/*
 * Tests album paging, uploading, moving photos, and renaming or deleting albums for a signed-in
 * user against a StandInServer. albumModel creates an album detail view model for a name passed
 * under KEY_ARGS, and the gallery model lists the albums. The first test adds 20 photos to
 * Holidays so the album spans two pages of 20. It loads them newest first and checks that an
 * upload reloads the album from its first page. The second test moves the only photo of Pets into
 * Holidays, expects the gallery to reload, then renames one album and fails to delete a missing
 * one.
 */
package com.pelravik.eattrash.tallalio.feature.gallery

import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.di.DesktopRootGraphImpl
import com.pelravik.eattrash.tallalio.domain.identity.data.ApiCredentials
import com.pelravik.eattrash.tallalio.feature.gallery.detail.*
import com.pelravik.eattrash.tallalio.feature.gallery.di.*
import com.pelravik.eattrash.tallalio.feature.gallery.list.*
import com.pelravik.eattrash.tallalio.stubs.StandInServer
import kotlin.test.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import com.pelravik.eattrash.tallalio.feature.gallery.di.KEY_ARGS

class GalleryTest {
    private val server = StandInServer().apply { start() }
    private val graph = DesktopRootGraphImpl(dataDir = null)

    @AfterTest
    fun tearDown() {
        graph.database.close()
        server.stop()
    }

    private suspend fun signIn() =
        assertTrue(graph.loginUseCase(ApiCredentials.HttpBasic("localhost:${server.port}", "http", "bob", "canwefixit")))

    private fun albumModel(name: String): AlbumDetailMviModel =
        graph.viewModelFactory.create(
            AlbumDetailViewModel::class,
            MutableCreationExtras().apply { set(KEY_ARGS, AlbumDetailViewModelArgs(name)) },
        )

    @Test
    fun albumPhotosPageNewestFirstAndAnUploadedPhotoJoinsTheAlbum() =
        runBlocking<Unit> {
            signIn()
            // 3 seeded photos and 20 more: more than one page of 20.
            repeat(20) { graph.photoRepository.create(byteArrayOf(1, 2, it.toByte()), "extra$it.jpg", "Holidays") }
            val model = albumModel("Holidays")
            withTimeout(10_000) {
                // Only the first page is in: 20 of the 23 photos.
                assertEquals(20, model.uiState.first { !it.loading && it.photos.isNotEmpty() }.photos.size)
                model.reduce(AlbumDetailMviModel.Intent.LoadNextPage)
                val all = model.uiState.first { !it.loading && it.photos.size > 20 }.photos
                assertEquals(23, all.size)
                // Ids are compared as numbers, so "10" comes after "9" and not before it as text
                // would.
                assertEquals(all.map { it.id.toLong() }.sortedDescending(), all.map { it.id.toLong() })
                model.reduce(AlbumDetailMviModel.Intent.LoadNextPage)
                // A further page adds nothing, and canFetchMore turning false ends the wait.
                assertFalse(model.uiState.first { !it.loading && !it.canFetchMore }.canFetchMore)

                model.reduce(AlbumDetailMviModel.Intent.Create(byteArrayOf(9, 9), "new.png"))
                // The album loads again from its first page, the new photo at its top.
                val newest = all.first().id.toLong()
                // The wait ends when the top photo's id exceeds the former newest, meaning the
                // list was reloaded with the upload first.
                val first = model.uiState.first { it.photos.firstOrNull()?.id?.toLong()?.let { id -> id > newest } == true }.photos.first()
                assertTrue(first.url.endsWith(".png"))
                // Holidays counts 3 + 20 + 1 = 24 photos, and Pets keeps its 1.
                assertEquals(listOf("Holidays" to 24, "Pets" to 1), graph.photoAlbumRepository.getAll()?.map { it.name to it.items })
            }
        }

    @Test
    fun movingAPhotoAndRenamingAnAlbumUpdateTheGallery() =
        runBlocking<Unit> {
            signIn()
            val gallery: GalleryMviModel = graph.viewModelFactory.create(GalleryViewModel::class, MutableCreationExtras())
            val pets = albumModel("Pets")
            withTimeout(10_000) {
                // Waiting for otherAlbums ensures a move target is known before Move is sent.
                val photo = pets.uiState.first { it.photos.isNotEmpty() && it.otherAlbums.isNotEmpty() }.photos.single()
                pets.reduce(AlbumDetailMviModel.Intent.Move(photo, "Holidays"))
                // The event makes the gallery load its albums again: Pets is left empty, so it is gone.
                assertEquals(listOf("Holidays" to 4), gallery.uiState.first { it.albums.size == 1 }.albums.map { it.name to it.items })
                // The new name is given with spaces and is expected as "Trips".
                gallery.reduce(GalleryMviModel.Intent.Rename("Holidays", " Trips "))
                assertEquals(listOf("Trips"), gallery.uiState.first { it.albums.firstOrNull()?.name == "Trips" }.albums.map { it.name })
                // Deleting an album that does not exist yields a Failure effect.
                gallery.reduce(GalleryMviModel.Intent.Delete("Nowhere"))
                assertEquals(GalleryMviModel.Effect.Failure, gallery.effects.first())
            }
        }
}
