/*
 * Holds the design system's fixed colour constants in one singleton object, so every reference to
 * a step reads the same Color value. Each value uses Compose's 0xAARRGGBB form, and all are fully
 * opaque except the scrim.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.ui.graphics.Color

/**
 * Named palette steps that the light and dark color builders pick from. Each numbered step
 * takes the value of the matching entry of [namedColors] (blue100 is blue10, red is the danger
 * ramp, yellow the info ramp, green the confirmation ramp).
 */
object ElectrumPalette {
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    /** Scrim laid over content behind sheets and popups: black at 40 percent (R.color.black_alpha_40). */
    val dim = Color(0x66000000)
    /** Colour of the brand versions' first slot; the lydiaGreen50 step of [namedColors]. */
    val purple = Color(0xFF119890)
    /**
     * Each ramp gets darker as its number rises: grey100 is the lightest grey and grey900 the
     * darkest, and the blue steps follow the same order.
     */
    val grey100 = Color(0xFFF2F4F8)
    val grey200 = Color(0xFFE7EBF3)
    val grey300 = Color(0xFFDCE2EE)
    val grey400 = Color(0xFFC5CEE0)
    val grey500 = Color(0xFFACB6CC)
    val grey600 = Color(0xFF8E98AD)
    val grey700 = Color(0xFF697284)
    val grey800 = Color(0xFF3E434F)
    val grey900 = Color(0xFF101114)
    val blue100 = Color(0xFFDEF1FF)
    val blue200 = Color(0xFFD0EEFF)
    val blue300 = Color(0xFFB5E1FF)
    val blue400 = Color(0xFF3EA9FF)
    val blue500 = Color(0xFF0180FF)
    val blue600 = Color(0xFF0069DE)
    val blue700 = Color(0xFF004DB2)
    val blue800 = Color(0xFF00286B)
    val blue900 = Color(0xFF001642)
    /**
     * The orange, yellow and red ramps stop at 300 and green stops at 200, so this object has no
     * darker steps for them.
     */
    val orange100 = Color(0xFFFFF8F4)
    val orange200 = Color(0xFFFFF0E9)
    val orange300 = Color(0xFFFFE2D4)
    val yellow100 = Color(0xFFFFF8E1)
    val yellow200 = Color(0xFFFFF1B7)
    val yellow300 = Color(0xFFFFEA8A)
    val red100 = Color(0xFFFFE3DE)
    val red200 = Color(0xFFF7C3BB)
    val red300 = Color(0xFFF0A39A)
    val green100 = Color(0xFFF3FFF1)
    val green200 = Color(0xFFCAEFC7)
}
