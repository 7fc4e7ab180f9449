/*
 * Keeps the chosen theme and custom seed colour in memory as state flows, starting from the light
 * theme and no seed. Being single in the app scope, it lets every reader see the same values.
 */
package com.pelravik.eattrash.tallalio.core.appearance.repository

import androidx.compose.ui.graphics.Color
import com.pelravik.eattrash.tallalio.core.appearance.data.UiTheme
import dev.zacsweers.metro.*
import kotlinx.coroutines.flow.*

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class DefaultThemeRepository : ThemeRepository {
    // Only the change methods below write these; readers get the read-only views.
    private val mutableTheme = MutableStateFlow(UiTheme.Light)
    private val mutableCustomSeedColor = MutableStateFlow<Color?>(null)
    override val theme: StateFlow<UiTheme> = mutableTheme.asStateFlow()
    override val customSeedColor: StateFlow<Color?> = mutableCustomSeedColor.asStateFlow()

    override fun changeTheme(value: UiTheme) {
        mutableTheme.value = value
    }

    override fun changeCustomSeedColor(value: Color?) {
        mutableCustomSeedColor.value = value
    }
}
