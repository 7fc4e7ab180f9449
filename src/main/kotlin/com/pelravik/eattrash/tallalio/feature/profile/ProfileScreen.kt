package com.pelravik.eattrash.tallalio.feature.profile

import androidx.compose.runtime.*
import com.pelravik.eattrash.tallalio.feature.profile.loginintro.LoginIntroScreen
import com.pelravik.eattrash.tallalio.feature.profile.myaccount.MyAccountScreen
import dev.zacsweers.metrox.viewmodel.metroViewModel

/** The profile section: the sign-in intro while signed out, the account's page once signed in. */
@Composable
fun ProfileScreen() {
    val model: ProfileMviModel = metroViewModel<ProfileViewModel>()
    val uiState by model.uiState.collectAsState()
    if (uiState.logged) {
        MyAccountScreen()
    } else {
        LoginIntroScreen()
    }
}
