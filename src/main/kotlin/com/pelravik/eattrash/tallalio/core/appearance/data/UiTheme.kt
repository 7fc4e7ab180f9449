/*
 * The two appearances the program's theme can take: light or dark.
 */
package com.pelravik.eattrash.tallalio.core.appearance.data

enum class UiTheme {
    Light,
    Dark,
}
