/*
 * Shows a URL in a JavaFX WebView embedded in the Compose window, under a top bar showing the URL
 * and a back button. SwingPanel hosts a JFXPanel, and the page's scene is built on the JavaFX
 * thread, where JavaFX nodes must be created.
 */
package com.pelravik.eattrash.tallalio.core.commonui.content

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.awt.SwingPanel
import androidx.compose.ui.text.style.TextOverflow
import javafx.application.Platform
import javafx.embed.swing.JFXPanel
import javafx.scene.Scene
import javafx.scene.web.WebView
import com.pelravik.eattrash.tallalio.core.commonui.components.LabelledIconButton
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings

/** A page that is no user, entry or hashtag, shown inside the program by JavaFX's web view. */
@Composable
fun WebViewScreen(
    url: String,
    onBack: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = url, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    LabelledIconButton(
                        onClick = onBack,
                        label = LocalStrings.current.actionGoBack,
                        content = `ComposableSingletons$WebViewScreenKt`.`lambda$561866497`,
                    )
                },
            )
        },
    ) { padding ->
        SwingPanel(
            modifier = Modifier.padding(padding).fillMaxSize(),
            factory = {
                JFXPanel().also { panel ->
                    // The JavaFX thread stays up between pages, for the next one.
                    Platform.setImplicitExit(false)
                    // runLater queues the scene for the JavaFX application thread, and load starts
                    // fetching once the WebView exists. The factory runs once per panel, so a
                    // later change of url does not reload the page.
                    Platform.runLater { panel.scene = Scene(WebView().apply { engine.load(url) }) }
                }
            },
        )
    }
}
