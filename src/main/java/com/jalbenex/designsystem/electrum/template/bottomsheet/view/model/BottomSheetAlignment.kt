/*
 * Names the two alignments, left and center, that a bottom sheet can take.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.model

enum class BottomSheetAlignment {
    LEFT, CENTER
}
