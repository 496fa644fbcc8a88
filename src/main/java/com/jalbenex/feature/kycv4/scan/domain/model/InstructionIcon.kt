/*
 * An instruction visual is either a drawable or a raw animation resource id; toString joins a
 * looked-up prefix, the id and ')'.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import app.strings.O

sealed class InstructionIcon {
    data class Icon(@DrawableRes val icon: Int) : InstructionIcon() {
        override fun toString() = O.a(6333) + icon + ")"
    }

    data class Anim(@RawRes val anim: Int) : InstructionIcon() {
        override fun toString() = O.a(4079) + anim + ")"
    }
}
