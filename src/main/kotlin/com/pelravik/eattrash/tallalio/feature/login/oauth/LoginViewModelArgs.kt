package com.pelravik.eattrash.tallalio.feature.login.oauth

import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs

/** [node] fills in the server's name, e.g. when adding a second account on the same server. */
data class LoginViewModelArgs(
    val node: String? = null,
) : ViewModelCreationArgs

internal val KEY_ARGS: CreationExtras.Key<LoginViewModelArgs> = CreationExtras.Key()
