/*
 * Gives each scan direction a min and a max factor; fromScanDirection picks Vertical when true and
 * Horizontal otherwise.
 */
package com.jalbenex.feature.sidvmovement.domain.model

enum class FallbackDetection(val minFactor: Float, val maxFactor: Float) {

    Horizontal(0.10f, 0.35f),

    Vertical(0.20f, 0.25f);

    /**
     * These checks run as each constant is created, so a factor outside 0..1 or a min above its
     * max fails the enum's first use.
     */
    init {
        require(minFactor in 0f..1f) { "widthFactor must be between 0 and 1" }
        require(maxFactor in 0f..1f) { "heightFactor must be between 0 and 1" }
        require(minFactor <= maxFactor) { "minFactor should be less or equal to maxFactor" }
    }

    companion object {
        fun fromScanDirection(isVerticalScan: Boolean): FallbackDetection {
            return if (isVerticalScan) Vertical else Horizontal
        }
    }
}
