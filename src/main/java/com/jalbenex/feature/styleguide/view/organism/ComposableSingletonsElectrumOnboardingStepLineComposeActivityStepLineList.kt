/*
 * Lays out the six step lines in a LazyColumn inside the scaffold body, with extra-small top and
 * side padding and extra-small gaps between items.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityStepLineList {
  /**
   * The rows come from the StepLineListContent singleton passed as the LazyColumn content, so the
   * list builder is not recreated on each call. Every spacing here reads ElectrumTheme.spacers.xs,
   * so changing that one spacer moves the top padding, the side padding and the gaps together.
   */
  @Composable
  fun Content(modifier: Modifier) {
    // Both paddings are chained onto the caller's modifier, so whatever the caller set stays
    // outermost. The gap between items reuses contentSpacing, the same value as the side padding.
    LazyColumn(
        modifier =
            modifier
                .padding(top = ElectrumTheme.spacers.xs)
                .padding(horizontal = ElectrumTheme.spacers.xs),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
        content = ComposableSingletonsElectrumOnboardingStepLineComposeActivityStepLineListContent.Instance)
  }

  /**
   * modifierLambda calls Content on this instance with the scaffold's Modifier.
   */
  companion object {
    @JvmStatic
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityStepLineList =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityStepLineList()
  }
}
