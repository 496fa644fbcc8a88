/*
 * Appearance that holds Compose colours directly, with one attribute set for light mode and one
 * for dark mode.
 */
package com.raltavik.link.core.themes

import androidx.compose.ui.graphics.Color

data class TinkAppearanceCompose constructor(val light: ThemeAttributes, val dark: ThemeAttributes) :
    TinkAppearance() {
    class ThemeAttributes(val windowBackgroundColor: Color)
}
