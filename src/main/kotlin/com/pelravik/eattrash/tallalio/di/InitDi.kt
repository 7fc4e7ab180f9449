package com.pelravik.eattrash.tallalio.di

/** The program's graph; set by [initDi] before the first window opens. */
lateinit var rootGraph: RootGraph
    private set

fun initDi() {
    rootGraph = DesktopRootGraphImpl()
}
