/*
 * Loads font resources once as fields of a singleton and groups them into two families, so text
 * styles can pick a face by weight.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.jalbenex.designsystem.R

object ElectrumFonts {
    // ProximaNova
    val proximaNovaRegular  = Font(R.font.proxima_nova_regular)
    /**
     * Regular passes no weight, so Compose treats it as FontWeight.Normal.
     */
    val proximaNovaSemibold = Font(R.font.proxima_nova_semibold, weight = FontWeight.SemiBold)
    val proximaNovaBold = Font(R.font.proxima_nova_bold, weight = FontWeight.Bold)
    // Degular
    val degularBold = Font(R.font.degular_bold, weight = FontWeight.Bold)
    val degularSemibold = Font(R.font.degular_semibold,weight = FontWeight.SemiBold)
    val degularLight = Font(R.font.degular_light,weight = FontWeight.Light)


    /**
     * Holds the Normal, SemiBold and Bold faces; a style asking for any other weight gets the
     * closest match among these three.
     */
    val proximaNovaFamily = FontFamily(
        proximaNovaRegular,
        proximaNovaSemibold, proximaNovaBold
    )

    /**
     * Has no Normal-weight face, so a style left at the default weight falls back to one of Light,
     * SemiBold or Bold.
     */
    val degularFamily = FontFamily(
        degularBold,
        degularSemibold, degularLight
    )

}
