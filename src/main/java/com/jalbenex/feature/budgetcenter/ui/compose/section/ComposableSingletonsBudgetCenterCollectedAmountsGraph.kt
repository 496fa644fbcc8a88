/*
 * Holds two composable lambdas for lazy list items, each drawing a blank spacer sized to the
 * theme's extra-small spacer, so a list can use either as a fixed gap.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Suppress("KDocMissingDocumentation")
internal object ComposableSingletonsBudgetCenterCollectedAmountsGraphKt {
  public val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(ElectrumTheme.spacers.xs))
  }

  /**
   * Same body as the first lambda; the spacer size is read from the theme each time it is
   * composed.
   */
  public val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(ElectrumTheme.spacers.xs))
  }
}
