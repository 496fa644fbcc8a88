/*
 * Marks where an onboarding action started; the label fills the events' reason property.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.tracking

enum class AccountOnboardingSource(val label: String) {
    LIST("list"),
    BOTTOM_SHEET("bottom_sheet"),
}
