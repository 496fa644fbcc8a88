/*
 * Supplies the step-three action callback as a named Function0 object, so it can be passed
 * wherever a () -> Unit is expected.
 */
package com.jalbenex.feature.styleguide.view.organism

@Suppress("FunctionNaming")
internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepThreeOnActionClicked :
    Function0<Unit> {
  /**
   * One shared no-op handler backs the step-3 action, so clicking it changes nothing.
   */
  override fun invoke() {
    // Action click does nothing
  }

  /**
   * Only instance, read by the step-three Content each time it composes.
   */
  internal companion object {
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepThreeOnActionClicked =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepThreeOnActionClicked()
  }
}
