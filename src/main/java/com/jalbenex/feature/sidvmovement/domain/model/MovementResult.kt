/*
 * Outcome for one frame: its pixels, the state chosen and an optional diff percent.
 */
package com.jalbenex.feature.sidvmovement.domain.model

import com.jalbenex.feature.frameprocessing.domain.model.PixelData

interface MovementResult {
    val pixelData: PixelData
    val movementState: MovementState
    val diffPercent: Int?
}
