/*
 * Shows the signed-out profile page: a message and two sign-in buttons, each sending its own
 * intent to the model, which does the navigation. No state is read from the model.
 */
package com.pelravik.eattrash.tallalio.feature.profile.loginintro

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import com.pelravik.eattrash.tallalio.core.appearance.theme.Spacing
import com.pelravik.eattrash.tallalio.core.l10n.LocalStrings
import dev.zacsweers.metrox.viewmodel.metroViewModel

@Composable
fun LoginIntroScreen() {
    val model: LoginIntroMviModel = metroViewModel<LoginIntroViewModel>()
    val strings = LocalStrings.current
    Scaffold(
        topBar = { TopAppBar(title = { Text(strings.sectionTitleProfile) }) },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(Spacing.m),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Spacing.m, Alignment.CenterVertically),
        ) {
            Text(strings.loginIntroMessage)
            // The filled button sends OAuthLogin.
            Button(onClick = { model.reduce(LoginIntroMviModel.Intent.OAuthLogin) }) {
                Text(strings.buttonLogin)
            }
            // This label joins the login text with the basic method's name in parentheses.
            OutlinedButton(onClick = { model.reduce(LoginIntroMviModel.Intent.LegacyLogin) }) {
                Text("${strings.buttonLogin} (${strings.loginMethodBasic})")
            }
        }
    }
}
