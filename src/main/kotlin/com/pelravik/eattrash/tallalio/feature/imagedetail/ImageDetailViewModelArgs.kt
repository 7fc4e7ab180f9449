package com.pelravik.eattrash.tallalio.feature.imagedetail

import com.pelravik.eattrash.tallalio.core.architecture.di.ViewModelCreationArgs

/** The address of the image shown large. */
data class ImageDetailViewModelArgs(
    val url: String,
) : ViewModelCreationArgs
