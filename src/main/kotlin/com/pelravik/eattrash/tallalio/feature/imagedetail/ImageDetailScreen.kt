/*
 * Shows one image at full size. A view model is created with the image address as its argument and
 * loads the image bytes. The screen decodes the bytes into a bitmap and draws it with the content
 * scale held in the state, or shows a spinner while loading. The top-bar buttons send Download and
 * ChangeContentScale intents to the model, while share copies the state's address to the clipboard
 * and confirms it with a snackbar. One-off effects from the model, either a saved path or a
 * failure, are collected for as long as the model stays the same and turned into snackbar
 * messages.
 */
package com.pelravik.eattrash.tallalio.feature.imagedetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.pelravik.eattrash.tallalio.core.commonui.components.decodeImage
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import dev.zacsweers.metrox.viewmodel.assistedMetroViewModel
import kotlinx.coroutines.launch
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton

/** The image at [url] shown large, with download, share (its address is copied) and the choice of how it fits. */
@Composable
fun ImageDetailScreen(
    url: String,
    onBack: () -> Unit,
) {
    // The address reaches the view model in creation extras under KEY_ARGS, where its assisted
    // factory reads it when the model is built.
    val model: ImageDetailMviModel =
        assistedMetroViewModel<ImageDetailViewModel>(
            extras = MutableCreationExtras().apply { set(KEY_ARGS, ImageDetailViewModelArgs(url)) },
        )
    val uiState by model.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val strings = LocalStrings.current
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    var scaleMenuOpen by remember { mutableStateOf(false) }
    // Decoding runs again only when the byte array in the state changes. While the bytes are null
    // the bitmap is null too, so the spinner or an empty box shows instead.
    val bitmap = remember(uiState.bytes) { uiState.bytes?.let(::decodeImage) }

    // Keyed on the model, so the collector starts once and restarts only if a different model
    // comes back. Effects are handled one at a time, because each showSnackbar suspends until its
    // snackbar is dismissed, so a second message waits for the first.
    LaunchedEffect(model) {
        model.effects.collect { effect ->
            when (effect) {
                is ImageDetailMviModel.Effect.Saved -> snackbarHostState.showSnackbar("${strings.messageImageSaved} ${effect.path}")
                ImageDetailMviModel.Effect.Failure -> snackbarHostState.showSnackbar(strings.messageGenericError)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    LabelledIconButton(
                        onClick = onBack,
                        label = strings.actionGoBack,
                        content = ComposableSingletonsImageDetailScreenKt.lambda_733191123,
                    )
                },
                actions = {
                    LabelledIconButton(
                        label = strings.actionDownload,
                        onClick = { model.reduce(ImageDetailMviModel.Intent.Download) },
                        content = ComposableSingletonsImageDetailScreenKt.lambda_1718493695,
                    )
                    LabelledIconButton(label = strings.actionShare, onClick = {
                        clipboard.setText(AnnotatedString(uiState.url))
                        scope.launch { snackbarHostState.showSnackbar(strings.messageAddressCopied) }
                    }, content = ComposableSingletonsImageDetailScreenKt.lambda_2090413944)
                    Box {
                        // The menu shares this Box with the button, so the dropdown is placed
                        // relative to the button's icon.
                        LabelledIconButton(
                            label = strings.contentScaleTitle,
                            onClick = { scaleMenuOpen = true },
                            content = ComposableSingletonsImageDetailScreenKt.lambda_97270116,
                        )
                        // Picking an entry closes the menu and sends the chosen ContentScale to
                        // the model. The image reads it back from uiState, so the choice lasts as
                        // long as the model's state does. Fit is listed first only in the menu;
                        // the starting scale comes from the state.
                        DropdownMenu(expanded = scaleMenuOpen, onDismissRequest = { scaleMenuOpen = false }) {
                            listOf(
                                ContentScale.Fit to strings.contentScaleFit,
                                ContentScale.FillWidth to strings.contentScaleFillWidth,
                                ContentScale.FillHeight to strings.contentScaleFillHeight,
                                ContentScale.Crop to strings.contentScaleCrop,
                            ).forEach { (scale, label) ->
                                DropdownMenuItem(text = { Text(label) }, onClick = {
                                    scaleMenuOpen = false
                                    model.reduce(ImageDetailMviModel.Intent.ChangeContentScale(scale))
                                })
                            }
                        }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = ComposableSingletonsImageDetailScreenKt.lambda_539788415) },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
            // A decoded bitmap takes precedence over the loading flag. With neither, for instance
            // when loading has ended without bytes, the centred box stays empty.
            when {
                bitmap != null ->
                    Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = uiState.contentScale)
                uiState.loading -> CircularProgressIndicator()
            }
        }
    }
}
