/*
 * Shows the photos of one album in an adaptive grid and lets the user add, move or delete photos.
 * The model is built by the assisted factory, which receives the album name through the creation
 * extras under KEY_ARGS. The screen collects uiState and turns each Failure effect into a
 * snackbar. The add button picks an image file, reads it on the IO dispatcher and sends Create
 * with its bytes and name, while each photo's menu sends Move or Delete. The grid drives paging:
 * while more can be fetched, a full-width item sits at its end and asks for the next page when
 * composed.
 */
package com.pelravik.eattrash.tallalio.feature.gallery.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.core.utils.fs.FileDialogHelper
import com.pelravik.eattrash.tallalio.domain.content.data.AttachmentModel
import com.pelravik.eattrash.tallalio.feature.gallery.di.*
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import java.awt.FileDialog
import kotlinx.coroutines.*
import com.pelravik.eattrash.tallalio.feature.gallery.di.KEY_ARGS

/** The photos of album [name]; one opens large through [onOpenImage], the add button uploads a file into it. */
@Composable
fun AlbumDetailScreen(
    name: String,
    onBack: () -> Unit,
    onOpenImage: (String) -> Unit,
) {
    // The args must be set under KEY_ARGS. AlbumDetailViewModelFactory reads them from there and
    // throws an error if they are missing.
    val model: AlbumDetailMviModel =
        assistedMetroViewModel<AlbumDetailViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, AlbumDetailViewModelArgs(name)) },
        )
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current
    val resources = LocalResources.current
    val scope = rememberCoroutineScope()

    // Keyed on the model, so the collector restarts only if a different model instance comes back.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                AlbumDetailMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageGenericError)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(name) },
                navigationIcon = {
                    LabelledIconButton(
                        label = strings.actionGoBack,
                        onClick = onBack,
                    ) { Icon(imageVector = resources.arrowBack, contentDescription = strings.actionGoBack) }
                },
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(onClick = {
                scope.launch {
                    // The file dialog and the read both run on Dispatchers.IO, not on the UI
                    // thread. A null file, such as a dismissed dialog, ends the launch without
                    // sending anything.
                    val file = withContext(Dispatchers.IO) { FileDialogHelper.chooseFile(mode = FileDialog.LOAD, mimeTypes = arrayOf("image/*")) }
                    // runCatching turns a read failure into null, so an unreadable file is dropped
                    // without an error reaching the coroutine scope.
                    val bytes = file?.let { withContext(Dispatchers.IO) { runCatching { it.readBytes() }.getOrNull() } }
                    // Create is sent only when both the file and its bytes are present.
                    if (file != null && bytes != null) model.reduce(AlbumDetailMviModel.Intent.Create(bytes, file.name))
                }
            }) {
                Icon(imageVector = resources.addPhotoAlternate, contentDescription = strings.actionAddNew)
                Text(strings.actionAddNew)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Adaptive(160.dp),
            modifier = Modifier.padding(padding).padding(Spacing.s),
        ) {
            // GridCells.Adaptive(160.dp) fits as many columns of at least 160dp as the width
            // allows; a grid about 500dp wide gets three. Items are keyed by photo id, so each
            // tile's menu state stays with its photo when the list changes.
            items(uiState.photos, key = { it.id }) { photo ->
                PhotoItem(
                    photo = photo,
                    otherAlbums = uiState.otherAlbums,
                    autoload = uiState.autoloadImages,
                    onClick = { onOpenImage(photo.url) },
                    onMove = { model.reduce(AlbumDetailMviModel.Intent.Move(photo, it)) },
                    onDelete = { model.reduce(AlbumDetailMviModel.Intent.Delete(photo)) },
                )
            }
            // While a page loads, only the indicator is shown, so the next-page trigger below
            // cannot fire again during that load.
            if (uiState.loading) {
                item(span = { GridItemSpan(maxLineSpan) }) { ListLoadingIndicator() }
            } else if (uiState.canFetchMore) {
                // This item is composed only when the grid's end comes into view. Its effect runs
                // when the item enters composition, and again if the photo count changes while the
                // item stays on screen.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // Reaching the end of the grid loads the next page.
                    LaunchedEffect(uiState.photos.size) { model.reduce(AlbumDetailMviModel.Intent.LoadNextPage) }
                }
            } else if (uiState.photos.isEmpty()) {
                // The empty message appears only when nothing is loading and no more pages remain.
                item(span = { GridItemSpan(maxLineSpan) }) { Text(text = strings.messageEmptyList, modifier = Modifier.padding(Spacing.m)) }
            }
        }
    }
}

/**
 * One square tile with an options button. The open state of its two menus lives in this composable
 * only, not in the model.
 */
@Composable
private fun PhotoItem(
    photo: AttachmentModel,
    otherAlbums: List<String>,
    autoload: Boolean,
    onClick: () -> Unit,
    onMove: (String) -> Unit,
    onDelete: () -> Unit,
) {
    val strings = LocalStrings.current
    var menuOpen by remember { mutableStateOf(false) }
    var moveOpen by remember { mutableStateOf(false) }
    // aspectRatio(1f) makes each tile square. The image uses previewUrl when there is one and
    // falls back to url otherwise.
    Box(modifier = Modifier.padding(Spacing.xs).aspectRatio(1f)) {
        // With images not loading by themselves, a plain box stands for each; it still opens the image.
        RemoteImage(
            url = if (autoload) photo.previewUrl ?: photo.url else "",
            contentDescription = photo.description,
            modifier = Modifier.matchParentSize().clickable(onClick = onClick),
        )
        // Both dropdown menus are anchored to this Box, in the tile's top-end corner.
        Box(modifier = Modifier.align(Alignment.TopEnd)) {
            LabelledIconButton(label = strings.actionOpenOptions, onClick = { menuOpen = true }) {
                Icon(imageVector = LocalResources.current.moreVert, contentDescription = strings.actionOpenOptions)
            }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                // With no other album to move to, the move entry is left out, so the second menu
                // never opens empty.
                if (otherAlbums.isNotEmpty()) {
                    // Moving takes two steps: this entry closes the options menu and opens the
                    // album list below.
                    DropdownMenuItem(text = { Text(strings.actionMoveToAlbum) }, onClick = {
                        menuOpen = false
                        moveOpen = true
                    })
                }
                // Delete is sent at once, with no confirmation step.
                DropdownMenuItem(text = { Text(strings.actionDelete) }, onClick = {
                    menuOpen = false
                    onDelete()
                })
            }
            // Picking an album name closes this menu and passes the name to onMove, which becomes
            // Intent.Move for this photo.
            DropdownMenu(expanded = moveOpen, onDismissRequest = { moveOpen = false }) {
                otherAlbums.forEach { album ->
                    DropdownMenuItem(text = { Text(album) }, onClick = {
                        moveOpen = false
                        onMove(album)
                    })
                }
            }
        }
    }
}
