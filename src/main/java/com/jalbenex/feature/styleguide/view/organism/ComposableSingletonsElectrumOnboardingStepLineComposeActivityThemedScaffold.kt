/*
 * Outermost layer of the step line sample: it applies ElectrumTheme around scaffoldLambda, so
 * everything below, from the scaffold down to the list items, composes within the theme.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityThemedScaffold {
  @Composable
  fun Content() {
    // Wraps the page in ElectrumTheme so that theme values read further down, such as spacers,
    // resolve within it.
    ElectrumTheme(content = ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt.scaffoldLambda)
  }

  /**
   * Single instance, created when the companion initialises.
   */
  companion object {
    @JvmStatic
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityThemedScaffold =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityThemedScaffold()
  }
}
