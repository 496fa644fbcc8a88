/*
 * Holds a composable lambda that draws LydiaCardWidgetWalletDesignScreen with fixed sample data:
 * Design3 is selected from a list of event designs and regular designs, and every callback does
 * nothing.
 */
package com.jalbenex.feature.lydiacardwidget.ui.composable

import androidx.compose.runtime.Composable
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign

/**
 * Design3 is also in walletDesigns, so the selected design is one of the listed items. The unnamed
 * true follows two named arguments that are in their declared order, so it binds by position to
 * the screen's third parameter. Because the callbacks are empty, tapping back, initials or a
 * design does nothing.
 */
private val lydiaCardWidgetWalletDesignScreenPreviewContent: @Composable () -> Unit = {
    LydiaCardWidgetWalletDesignScreen(
        selectedDesign = LydiaCardWidgetWalletDesign.Design3,
        walletDesigns = listOf(
            LydiaCardWidgetWalletDesign.DesignEvent1,
            LydiaCardWidgetWalletDesign.DesignEvent2,
            LydiaCardWidgetWalletDesign.DesignEvent3,
            LydiaCardWidgetWalletDesign.DesignEvent5,

            LydiaCardWidgetWalletDesign.Design1,
            LydiaCardWidgetWalletDesign.Design2,
            LydiaCardWidgetWalletDesign.Design3,
            LydiaCardWidgetWalletDesign.Design4,
            LydiaCardWidgetWalletDesign.Design6,
            LydiaCardWidgetWalletDesign.Design8,
            LydiaCardWidgetWalletDesign.Design9,

            LydiaCardWidgetWalletDesign.Design10,
            LydiaCardWidgetWalletDesign.Design11,
            LydiaCardWidgetWalletDesign.Design12,
            LydiaCardWidgetWalletDesign.Design13,
            LydiaCardWidgetWalletDesign.Design14,
            LydiaCardWidgetWalletDesign.Design15,
            LydiaCardWidgetWalletDesign.Design16,
            LydiaCardWidgetWalletDesign.Design17
        ),
        true,
        onBackPressed = {},
        onShowInitialsClick = {},
        onLydiaCardWalletDesignSelected = {})
}
