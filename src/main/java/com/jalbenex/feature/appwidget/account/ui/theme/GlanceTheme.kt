/*
 * Bridges Glance widgets to the app's ElectrumTheme, using the widget's Context to pick the dark
 * mode and application design unless the caller passes them.
 */
package com.jalbenex.feature.appwidget.account.ui.theme

import androidx.compose.runtime.Composable
import androidx.glance.LocalContext
import com.jalbenex.designsystem.core.getApplicationDesign
import com.jalbenex.designsystem.core.domain.model.ApplicationDesign
import com.jalbenex.designsystem.core.isDarkTheme
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Default values are read from LocalContext.current each time this composable runs without
 * explicit arguments.
 */
@Composable
internal fun GlanceTheme(
    isDark: Boolean = LocalContext.current.isDarkTheme(),
    design: ApplicationDesign = LocalContext.current.getApplicationDesign(),
    content: @Composable () -> Unit
) {
    ElectrumTheme(
        design = design,
        darkTheme = isDark,
        content = { content() }
    )
}
