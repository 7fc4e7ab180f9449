package com.pelravik.eattrash.tallalio.core.architecture.di

import androidx.lifecycle.ViewModel
import org.kodein.di.*

/**
 * Binds a view model that takes no arguments; each request builds a new one.
 */
inline fun <reified VM : ViewModel> DI.Builder.bindViewModel(noinline creator: DirectDI.() -> VM) {
    bindProvider<VM>(creator = creator)
}

/**
 * Binds a view model built from the arguments that the requester passes.
 */
inline fun <reified A : Any, reified VM : ViewModel> DI.Builder.bindViewModelWithArgs(noinline creator: DirectDI.(A) -> VM) {
    bindFactory<A, VM>(creator = creator)
}
