/*
 * Wraps composable content so that it can read light or dark window colours through a composition
 * local. An XML appearance has its resource ids resolved into Compose colours through the current
 * context's resources. A Compose appearance is used as it is. Inside MaterialTheme, the system
 * dark-mode flag chooses which attribute set is provided. Content that reads LocalTinkAppearance
 * without this wrapper gets the local's error default.
 */
package com.raltavik.link.core.themes

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import app.strings.NativeHelper

// Reading the attributes outside of TinkTheme fails.
internal val LocalTinkAppearance =
    compositionLocalOf<TinkAppearanceCompose.ThemeAttributes> { error(NativeHelper.a(1618)) }

@Composable
fun TinkTheme(appearance: TinkAppearance, content: @Composable () -> Unit) {
    // Both branches yield a TinkAppearanceCompose. The when has no else branch, so the compiler
    // requires it to cover every TinkAppearance subclass; adding a new subclass breaks compilation
    // until it is handled here.
    val appearanceCompose =
        when (appearance) {
            is TinkAppearanceXml ->
                TinkAppearanceCompose(
                    light =
                        TinkAppearanceCompose.ThemeAttributes(
                            windowBackgroundColor =
                                androidx.compose.ui.graphics.Color(
                                    LocalContext.current.resources.getColor(
                                        appearance.light.windowBackgroundColorId
                                    )
                                )
                        ),

                    dark =
                        TinkAppearanceCompose.ThemeAttributes(
                            windowBackgroundColor =
                                androidx.compose.ui.graphics.Color(
                                    LocalContext.current.resources.getColor(
                                        appearance.dark.windowBackgroundColorId
                                    )
                                )
                        )
                )
            is TinkAppearanceCompose -> appearance
        }

    MaterialTheme {
        // Only one of the two sets reaches content. Because the flag is read during composition, a
        // change to the system theme switches the provided set.
        val localTinkAppearance =
            if (isSystemInDarkTheme()) {
                appearanceCompose.dark
            } else {
                appearanceCompose.light
            }

        // Content and all of its descendants see the chosen set, unless a nested TinkTheme
        // provides its own set for a subtree.
        CompositionLocalProvider(LocalTinkAppearance provides localTinkAppearance) { content() }
    }
}
