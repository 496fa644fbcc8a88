/*
 * Lists the three modes for applying a new receipt label, carried by NewLabel.
 */
package com.jalbenex.feature.history.model.receipt.label

enum class NewLabelMode {
    SAVE_AND_SHARE,
    SAVE_AND_SHARE_FOREVER,
    SAVE_ONLY,
}
