/*
 * Holds the benefits shown on the transfer screen as a list of string resources paired with an
 * icon; the no-argument constructor fills in the fixed content.
 */
package com.jalbenex.feature.savings.ui.model

import com.jalbenex.feature.savings.impl.R

data class SavingsTransferCFCALUIState(
    val information: List<LineItemWithIcon>
) {
    /**
     * Builds five entries, first to fifth, each pairing line N with description N from the
     * feature's resources and an icon from the design system module; adding a benefit means adding
     * both strings and an entry here.
     */
    constructor() : this(
        information = listOf(
            LineItemWithIcon(
                R.string.savings_flow_benefits_line1,
                R.string.savings_flow_benefits_description1,
                com.jalbenex.designsystem.R.drawable.ic_graph_arrow
            ),
            LineItemWithIcon(
                R.string.savings_flow_benefits_line2,
                R.string.savings_flow_benefits_description2,
                com.jalbenex.designsystem.R.drawable.ic_safe
            ),
            LineItemWithIcon(
                R.string.savings_flow_benefits_line3,
                R.string.savings_flow_benefits_description3,
                com.jalbenex.designsystem.R.drawable.ic_bulblight_size_16
            ),
            LineItemWithIcon(
                R.string.savings_flow_benefits_line4,
                R.string.savings_flow_benefits_description4,
                com.jalbenex.designsystem.R.drawable.ic_gains_size_16
            ),
            LineItemWithIcon(
                R.string.savings_flow_benefits_line5,
                R.string.savings_flow_benefits_description5,
                com.jalbenex.designsystem.R.drawable.ic_bolt_size_16
            )
        )
    )
}
