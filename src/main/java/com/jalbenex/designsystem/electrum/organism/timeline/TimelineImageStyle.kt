package com.jalbenex.designsystem.electrum.organism.timeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Configuración estética de los círculos de imagen del timeline.
 */
interface TimelineImageStyle {
    /**
     * Color del tinte para la imagen cuando el paso es inactivo.
     */
    val inactiveImageTint: Color
        @Composable
        get() = ElectrumTheme.colors.background.neutral.z2

    /**
     * Color del tinte para la imagen del paso activo.
     */
    val activeImageTint: Color
        @Composable
        get() = ElectrumTheme.colors.text.opposite.primary

    /**
     * Color de fondo para el contenedor de la imagen cuando está activo.
     */
    val activeImageBackgroundColor: Color
        @Composable
        get() = ElectrumTheme.colors.background.highlight.z0

    /**
     * Color de fondo para el contenedor de la imagen cuando está inactivo.
     */
    val inactiveImageBackgroundColor: Color
        @Composable
        get() = ElectrumTheme.colors.background.neutral.z2

    /**
     * Estilo Default para el círculo de imagen. Colores por defecto.
     */
    object Default : TimelineImageStyle

    /**
     * Estilo Highlight para el círculo de imagen. Cambia la tinta y el fondo del paso inactivo.
     */
    object Highlight : TimelineImageStyle {
        /**
         * Only the inactive tint and background change. Active steps keep the interface defaults.
         */
        override val inactiveImageTint: Color
            @Composable
            get() = ElectrumTheme.colors.brand.primary
        override val inactiveImageBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.neutral.z0
    }

    /**
     * Estilo Black para el círculo de imagen.
     */
    object Black : TimelineImageStyle {
        /**
         * Black overrides all four colors, so changes to the interface defaults never reach it.
         */
        override val inactiveImageTint: Color
            @Composable
            get() = ElectrumTheme.colors.text.primary

        override val activeImageTint: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary

        override val activeImageBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.primary

        override val inactiveImageBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.neutral.z0
    }

    /**
     * Estilo Warning para el círculo de imagen. Cambia la tinta y el fondo del paso activo.
     */
    object Warning : TimelineImageStyle {
        /**
         * Only the active pair changes. Inactive steps render exactly as in Default.
         */
        override val activeImageTint: Color
            @Composable
            get() = ElectrumTheme.colors.text.status.warning

        override val activeImageBackgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.status.warning
    }
}
