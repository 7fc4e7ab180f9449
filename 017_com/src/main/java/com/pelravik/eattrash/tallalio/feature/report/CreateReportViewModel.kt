package com.pelravik.eattrash.tallalio.feature.report

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The creation extras must carry the args under this exact key instance.
 */
internal val KEY_ARGS = CreationExtras.Key<CreateReportViewModelArgs>()
