// Its file name differs from the screen so that the compiler's own singletons class does not clash with the hand-written ComposableSingletons$GalleryScreenKt.
package com.pelravik.eattrash.tallalio.feature.gallery.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.commonui.components.*
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import com.pelravik.eattrash.tallalio.core.resources.LocalResources
import com.pelravik.eattrash.tallalio.domain.content.data.MediaAlbumModel
import dev.zacsweers.metrox.viewmodel.metroViewModel

/** The account's photo albums; [onOpenAlbum] opens one, also a new one to add photos to. */
@Composable
fun GalleryScreen(
    onBack: (() -> Unit)?,
    onOpenAlbum: (String) -> Unit,
) {
    // metroViewModel gets no creation args here: the album list does not depend on anything from
    // the caller.
    val model: GalleryMviModel = metroViewModel<GalleryViewModel>()
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current
    // This flag and renaming below control the two name dialogs at the end of the function.
    // renaming holds the album being renamed, or null when that dialog is closed.
    var newAlbumOpen by remember { mutableStateOf(false) }
    var renaming by remember { mutableStateOf<MediaAlbumModel?>(null) }

    // Each Failure effect shows the generic error message in the snackbar.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                GalleryMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageGenericError)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = `ComposableSingletons$GalleryScreenKt`.`lambda$-8241135`,
                navigationIcon = {
                    if (onBack != null) {
                        // The back button is shown only when a non-null onBack is passed, so the
                        // screen can sit at a root with nothing to go back to.
                        LabelledIconButton(onClick = onBack, label = strings.actionGoBack, content = `ComposableSingletons$GalleryScreenKt`.`lambda$-1611042122`)
                    }
                },
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                text = { Text(strings.actionAddNew) },
                icon = `ComposableSingletons$GalleryScreenKt`.`lambda$137948146`,
                onClick = { newAlbumOpen = true },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = `ComposableSingletons$GalleryScreenKt`.`lambda$-1534168092`) },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // Rows are keyed by album name, so names must be unique in the list, since Compose
            // rejects duplicate keys in a lazy list.
            items(uiState.albums, key = { it.name }) { album ->
                AlbumItem(
                    album = album,
                    onClick = { onOpenAlbum(album.name) },
                    onRename = { renaming = album },
                    onDelete = { model.reduce(GalleryMviModel.Intent.Delete(album.name)) },
                )
                HorizontalDivider()
            }
            // The indicator and the empty message exclude each other: the empty message shows only
            // after loading ends with no albums.
            if (uiState.loading) {
                item { ListLoadingIndicator() }
            } else if (uiState.albums.isEmpty()) {
                item(content = `ComposableSingletons$GalleryScreenKt`.`lambda$-1168191701`)
            }
            // This item is added after every other item, whether or not the list is loading or
            // empty.
            item(content = `ComposableSingletons$GalleryScreenKt`.`lambda$-986311024`)
        }
    }

    // Adding an album calls nothing on the model: the typed name goes straight to onOpenAlbum, and
    // the album page's upload then uses it as the album name.
    if (newAlbumOpen) {
        NameDialog(title = strings.galleryAlbumName, initial = "", onDismiss = { newAlbumOpen = false }) { name ->
            newAlbumOpen = false
            onOpenAlbum(name)
        }
    }
    // The rename dialog starts with the current name. Submitting closes it and sends Rename with
    // both the old and the new name.
    renaming?.also { album ->
        NameDialog(title = strings.galleryAlbumName, initial = album.name, onDismiss = { renaming = null }) { name ->
            renaming = null
            model.reduce(GalleryMviModel.Intent.Rename(album = album.name, newName = name))
        }
    }
}

/**
 * One album row: tapping the row opens the album, and the trailing menu offers rename and delete.
 */
@Composable
private fun AlbumItem(
    album: MediaAlbumModel,
    onClick: () -> Unit,
    onRename: () -> Unit,
    onDelete: () -> Unit,
) {
    val strings = LocalStrings.current
    var menuOpen by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = Spacing.m, vertical = Spacing.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = album.name, style = MaterialTheme.typography.titleMedium)
            // For an album with 12 items, this shows "12" followed by the galleryPhotos string.
            Text(text = "${album.items} ${strings.galleryPhotos}", style = MaterialTheme.typography.bodySmall)
        }
        // The Box anchors the dropdown menu to the options button.
        Box {
            LabelledIconButton(label = strings.actionOpenOptions, onClick = { menuOpen = true }) {
                Icon(imageVector = LocalResources.current.moreVert, contentDescription = strings.actionOpenOptions)
            }
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                DropdownMenuItem(text = { Text(strings.actionRename) }, onClick = {
                    menuOpen = false
                    onRename()
                })
                // Delete is sent at once, with no confirmation step.
                DropdownMenuItem(text = { Text(strings.actionDelete) }, onClick = {
                    menuOpen = false
                    onDelete()
                })
            }
        }
    }
}
