/*
 * Maps each onboarding step status to five colors: the connector line, the title text, the number
 * text, the icon tint and the number background. Every getter is composable because it reads
 * ElectrumTheme.colors, so it must be called during composition. The result then follows whichever
 * theme is current rather than being fixed when the object is created. The four statuses are
 * stateless singletons, so callers pass one around and read whichever of its colors they need.
 */
package com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Because the interface is sealed, a Kotlin `when` over a status with no else branch must cover
 * all four objects, so adding a status makes such expressions fail to compile until they handle
 * it.
 */
sealed interface ElectrumOnboardingStepLineStatus {
    val stepLineColor: Color
        @Composable get
    val stepTitleTextColor: Color
        @Composable get
    val stepNumberTextColor: Color
        @Composable get
    val stepIconTintColor: Color
        @Composable get
    val stepNumberBackgroundColor: Color
        @Composable get

    /**
     * Done inverts the number badge: its text uses the opposite primary color on the highlight z0
     * background, while the line, title and icon stay primary.
     */
    data object Done : ElectrumOnboardingStepLineStatus {
        override val stepLineColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary
        override val stepTitleTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary
        override val stepNumberTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.opposite.primary
        override val stepIconTintColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary
        override val stepNumberBackgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.highlight.z0
    }

    data object Todo : ElectrumOnboardingStepLineStatus {
        override val stepLineColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary
        override val stepTitleTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.secondary
        override val stepNumberTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary
        override val stepIconTintColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary
        override val stepNumberBackgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z2
    }

    /**
     * Later uses the disabled text color for all four foreground colors and shares the neutral z1
     * number background with Pending.
     */
    data object Later : ElectrumOnboardingStepLineStatus {
        override val stepLineColor: Color
            @Composable get() = ElectrumTheme.colors.text.disabled
        override val stepTitleTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.disabled
        override val stepNumberTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.disabled
        override val stepIconTintColor: Color
            @Composable get() = ElectrumTheme.colors.text.disabled
        override val stepNumberBackgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z1
    }

    data object Pending : ElectrumOnboardingStepLineStatus {
        override val stepLineColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary
        override val stepTitleTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary
        override val stepNumberTextColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary
        override val stepIconTintColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary
        override val stepNumberBackgroundColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z1
    }
}
