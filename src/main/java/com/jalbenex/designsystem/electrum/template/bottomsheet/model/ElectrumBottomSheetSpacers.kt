/*
 * Spacing tokens that the text and separator items use for padding.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.model

enum class ElectrumBottomSheetSpacers {
    XXS,
    XS,
    S,
    SM,
    M,
    ML,
    L,
    XL,
    XXL
}
