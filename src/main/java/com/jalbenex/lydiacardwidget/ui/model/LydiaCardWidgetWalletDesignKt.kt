/*
 * Defines a single top-level, read-only list of wallet card designs, created once when this file's
 * class is first loaded.
 */
package com.jalbenex.lydiacardwidget.ui.model

/**
 * Event designs come first, then the numbered designs in ascending order; any caller that shows or
 * picks designs by position sees this order, so inserting an entry shifts every later one.
 */
val allDesigns: List<LydiaCardWidgetWalletDesign> = listOf(
    LydiaCardWidgetWalletDesign.DesignEvent1, LydiaCardWidgetWalletDesign.DesignEvent2, LydiaCardWidgetWalletDesign.DesignEvent3, LydiaCardWidgetWalletDesign.DesignEvent5,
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
    LydiaCardWidgetWalletDesign.Design17,
)
