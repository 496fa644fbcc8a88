/*
 * Holds seven neutral background colors; @Immutable plus data-class equality let Compose skip
 * recomposition when an equal set is passed.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ElectrumBackgroundNeutralColors(
    val z_1: Color,
    val z0: Color,
    val z1: Color,
    val z2: Color,
    val z3: Color,
    val z4: Color,
    val z5: Color,
)
