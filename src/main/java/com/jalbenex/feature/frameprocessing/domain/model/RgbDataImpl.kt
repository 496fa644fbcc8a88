/*
 * Holds channel arrays plus per-pixel brightness from which maxBrightness is derived.
 */
package com.jalbenex.feature.frameprocessing.domain.model

class RgbDataImpl(
    override val reds: IntArray,
    override val greens: IntArray,
    override val blues: IntArray,
    val brightness: IntArray
): RgbData {

    /**
     * Truncated mean of brightness; an empty array averages to NaN, which toInt turns into 0.
     */
    override val maxBrightness: Int
        get() = brightness.average().toInt()
}
