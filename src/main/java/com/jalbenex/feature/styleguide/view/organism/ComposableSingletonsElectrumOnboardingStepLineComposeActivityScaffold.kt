/*
 * Builds the sample page frame: a titled sub-page scaffold whose body is modifierLambda, which
 * lays out the step line list.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold

internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityScaffold {
  @Composable
  fun Content() {
    // Sub-page scaffold for this sample, with scrolling enabled. The body is the shared
    // modifierLambda rather than a new lambda on each call.
    ElectrumSubPageStringScaffold(
        title = "OnboardingStepLine (Compose)",
        content =
            ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt.modifierLambda)
  }

  /**
   * scaffoldLambda calls Content on this instance, and ThemedScaffold wraps that lambda in
   * ElectrumTheme, so the scaffold always composes inside the theme.
   */
  companion object {
    @JvmStatic
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityScaffold =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityScaffold()
  }
}
