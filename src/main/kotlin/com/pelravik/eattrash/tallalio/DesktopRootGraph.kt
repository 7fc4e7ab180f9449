package com.pelravik.eattrash.tallalio

import com.pelravik.eattrash.tallalio.di.RootGraph
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.DependencyGraph

// Desktop dependency graph; its implementation and factory are generated from the bindings contributed to AppScope.
@DependencyGraph(scope = AppScope::class)
interface DesktopRootGraph : RootGraph
