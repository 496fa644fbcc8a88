/*
 * Feature flag whose key is read through O.a and whose isEnabled is fixed at false.
 */
package com.jalbenex.feature.bonustab.data.flipping

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

import app.strings.O

object LydiaBonusIndividual : FeatureFlipping {

    override val key: String = O.a(10543)

    override val isEnabled: Boolean = false
}
