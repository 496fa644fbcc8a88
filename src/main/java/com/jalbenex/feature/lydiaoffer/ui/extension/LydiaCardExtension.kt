/*
 * Maps cards to their designs, dropping any card whose state is TERMINATED and keeping list order.
 */
package com.jalbenex.feature.lydiaoffer.ui.extension

import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiacard.State

fun List<LydiaCardV2>.toDesigns(): List<Design> = filter {
    it.state != State.TERMINATED
}.map { it.design }
