/*
 * Holds the lambda singletons that wire the onboarding step line screen together. Control runs
 * from scaffoldLambda to the Scaffold class, which passes modifierLambda as its body.
 * modifierLambda builds the StepLineList, whose LazyColumn content adds lineItemLambda1 to
 * lineItemLambda6 in that order. lineItemLambda1 draws step one inline, while lambdas 2 to 6
 * forward to the Instance of a step class and pass the item scope along as an argument.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.ElectrumOnboardingStepLine
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStyle

/**
 * As a Kotlin object it initialises on first access, so each lambda is built once and the same
 * instance is handed to Compose on every call.
 */
object ComposableSingletonsElectrumOnboardingStepLineComposeActivityKt {
    /**
     * This needs a LazyItemScope receiver, so it can only run as a lazy list item. It shows step 1
     * with status Later and an empty action callback.
     */
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        ElectrumOnboardingStepLine(
            stepNumber = "1",
            stepTitle = "Première étape",
            stepDescription = "Description de l'étape",
            style = ElectrumOnboardingStepLineStyle.Default(actionText = "Action de l'étape", onActionClicked = {}),
            status = ElectrumOnboardingStepLineStatus.Later,
        )
    }

    // The names that the screen's other singletons read: the six step lines, the list and the scaffold.
    val lineItemLambda1: @Composable LazyItemScope.() -> Unit = `lambda-1`
    /**
     * this is the LazyItemScope receiver; it is passed on as the scope parameter, which the shown
     * Content bodies never read.
     */
    val lineItemLambda2: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepTwo.Instance.Content(this) }
    val lineItemLambda3: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsElectrumOnboardingStepLineComposeActivityDefaultStepThree.Instance.Content(this) }
    /**
     * Items 4 to 6 repeat steps one to three in minimal form, with only a number, a title and a
     * status.
     */
    val lineItemLambda4: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepOne.Instance.Content(this) }
    val lineItemLambda5: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepTwo.Instance.Content(this) }
    val lineItemLambda6: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsElectrumOnboardingStepLineComposeActivityMinimalStepThree.Instance.Content(this) }
    /**
     * The Modifier the scaffold gives its body goes straight to the list, where the list's own
     * paddings are chained after it.
     */
    val modifierLambda: @Composable (Modifier) -> Unit = { ComposableSingletonsElectrumOnboardingStepLineComposeActivityStepLineList.Instance.Content(it) }
    val scaffoldLambda: @Composable () -> Unit = { ComposableSingletonsElectrumOnboardingStepLineComposeActivityScaffold.Instance.Content() }
}
