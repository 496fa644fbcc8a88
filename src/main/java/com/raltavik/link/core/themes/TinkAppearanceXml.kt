/*
 * Appearance that holds colour resource ids for light and dark mode, which TinkTheme resolves to
 * colours.
 */
package com.raltavik.link.core.themes

data class TinkAppearanceXml constructor(val light: ThemeAttributes, val dark: ThemeAttributes) :
    TinkAppearance() {
    data class ThemeAttributes(val windowBackgroundColorId: Int)
}
