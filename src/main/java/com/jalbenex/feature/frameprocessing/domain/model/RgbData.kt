/*
 * Describes per-pixel red, green and blue arrays plus one brightness figure.
 */
package com.jalbenex.feature.frameprocessing.domain.model

interface RgbData {
    val reds: IntArray
    val greens: IntArray
    val blues: IntArray
    val maxBrightness: Int
}
