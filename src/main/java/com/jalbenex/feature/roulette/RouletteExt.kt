package com.jalbenex.feature.roulette

import android.content.Context
import com.jalbenex.core.extension.vibrateDefaults
import com.jalbenex.core.extension.vibrateWaveform
import com.jalbenex.feature.roulette.model.RouletteItem

/**
 * Must stay the same length as amplitudes. The pattern lasts 1000 ms in total.
 */
internal val timings = longArrayOf(0,100,200,100,200,100,200,100)

private val amplitudes = intArrayOf(0,100,0,100,0,100,0,100)

fun RouletteItem.showRouletteFeedback(context: Context) {
    // A Winner gets the single 3000 vibration. Every other item plays the pulsed pattern.
    when(this) {
        is RouletteItem.Winner -> context.vibrateDefaults(3000)
        else -> context.vibrateWaveform(timings, amplitudes)
    }
}
