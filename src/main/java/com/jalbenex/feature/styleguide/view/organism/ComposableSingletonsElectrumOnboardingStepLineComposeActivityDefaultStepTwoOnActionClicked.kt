/*
 * Holds the step-two action callback as a Function0<Unit> class, so a single object can stand in
 * for a () -> Unit lambda.
 */
package com.jalbenex.feature.styleguide.view.organism

@Suppress("FunctionNaming")
internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepTwoOnActionClicked :
    Function0<Unit> {
  /**
   * One shared no-op handler backs the step-2 action, so clicking it changes nothing.
   */
  override fun invoke() {
    // Action click does nothing
  }

  /**
   * Created once and reused by the step-two Content on every call.
   */
  internal companion object {
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepTwoOnActionClicked =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepTwoOnActionClicked()
  }
}
