package com.pelravik.eattrash.tallalio.core.architecture.di

/**
 * The values a view model needs from whoever opens its screen.
 */
interface ViewModelCreationArgs
