/*
 * Builds the rows of the step line list as a Function1 over LazyListScope that the LazyColumn runs
 * to register its items. Each run adds one item for each lineItemLambda, taking the composable
 * bodies from the shared singleton object rather than creating new lambdas.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyListScope

@Suppress("FunctionNaming")
internal class ComposableSingletonsElectrumOnboardingStepLineComposeActivityStepLineListContent :
    Function1<LazyListScope, Unit> {
  /**
   * The six items appear top to bottom in the order they are added here. No keys are given, so
   * each item is identified by its position. Inserting or reordering items shifts which content
   * each position holds.
   */
  override fun invoke(scope: LazyListScope) {
    // Items 1 to 3 are the full samples for steps one to three; items 4 to 6 are the minimal
    // versions of the same steps.
    scope.item(content = ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt.lineItemLambda1)
    scope.item(content = ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt.lineItemLambda2)
    scope.item(content = ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt.lineItemLambda3)
    scope.item(content = ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt.lineItemLambda4)
    scope.item(content = ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt.lineItemLambda5)
    scope.item(content = ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt.lineItemLambda6)
  }

  /**
   * One shared builder, passed as content by StepLineList.
   */
  internal companion object {
    val Instance: ComposableSingletonsElectrumOnboardingStepLineComposeActivityStepLineListContent =
        ComposableSingletonsElectrumOnboardingStepLineComposeActivityStepLineListContent()
  }
}
