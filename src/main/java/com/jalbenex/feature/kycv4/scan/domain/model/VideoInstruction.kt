/*
 * Pairs a raw video resource with its title; dismissWhenCompleted defaults to true.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import androidx.annotation.RawRes
import com.jalbenex.core.platform.util.StringOrRes

class VideoInstruction(
    @RawRes val videoRes: Int,
    val instructionTitle: StringOrRes,
    val dismissWhenCompleted: Boolean = true,
)
