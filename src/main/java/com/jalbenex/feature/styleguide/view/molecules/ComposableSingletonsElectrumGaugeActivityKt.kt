/*
 * Holds a composable sample that draws ElectrumGauge at four fill levels of one 3000 euro total,
 * inside a padded, centered column spaced by the theme's medium spacer. Each gauge gets the same
 * formatted total and a label made of its spent amount followed by " dépensés".
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.molecules.budgetbar.ElectrumGauge
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object ComposableSingletonsElectrumGaugeActivityKt {
  @JvmField
  var gaugeExamples: @Composable (Modifier) -> Unit = { modifier: Modifier ->
      val total = 3000f
      val totalAmount = MappingManager.formatEuro(total)
      Column(modifier.padding(ElectrumTheme.spacers.m, ElectrumTheme.spacers.l, ElectrumTheme.spacers.m), verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m), horizontalAlignment = Alignment.CenterHorizontally) {
        // Gauges filled to nothing, a third, half and the whole of the total
        val spent: String = MappingManager.formatEuro(0f) + " dépensés"
        ElectrumGauge(modifier, totalAmount, spent, 0f)
        // 3000 / 3 gives 1000, so the ratio passed is 1000 / 3000, about 0.333.
        val third = total / 3
        ElectrumGauge(modifier, totalAmount, MappingManager.formatEuro(third) + " dépensés", third / total)
        // 3000 / 2 gives 1500, so the ratio passed is 0.5.
        val half = total / 2
        ElectrumGauge(modifier, totalAmount, MappingManager.formatEuro(half) + " dépensés", half / total)
        // The full gauge passes the literal 1f, the same value total / total would give.
        ElectrumGauge(modifier, totalAmount, MappingManager.formatEuro(total) + " dépensés", 1f)
      }
    }
}
