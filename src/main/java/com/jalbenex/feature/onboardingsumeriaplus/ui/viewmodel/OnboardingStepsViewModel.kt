/*
 * Loads the onboarding steps into a state flow and reports the next step to do to the tracker.
 * Each loadData result replaces the list. The hasTrackedStart flag lets the tracker fire only for
 * the first result this ViewModel receives.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetOnboardingSteps
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.extension.getNextStepToDo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class OnboardingStepsViewModel @Inject constructor(
    private val getOnboardingSteps: GetOnboardingSteps,
    private val onboardingSumeriaPlusTracker: OnboardingSumeriaPlusTracker,
) : BaseViewModel() {

    private var hasTrackedStart = false

    // UI State
    private val mutableSteps = MutableStateFlow<List<OnboardingStep>>(emptyList())
    val steps = mutableSteps.asStateFlow()

    /**
     * Only the first delivered result is tracked, so trackingReason from later calls is ignored.
     * getNextStepToDo runs on every result even after tracking has happened.
     */
    fun loadData(trackingReason: String) {
        getOnboardingSteps(
            params = Unit,
            onValue = { steps ->
                val nextStepToDo = steps.getNextStepToDo()
                trackStepOnce(trackingReason, nextStepToDo)
                mutableSteps.tryEmit(steps)
            },
            coroutineScope = viewModelScope,
        )
    }

    /**
     * The flag is set before trackNextStep, so a repeated call never reports a second time.
     */
    private fun trackStepOnce(trackingReason: String, nextStep: String) {
        if (hasTrackedStart) return
        hasTrackedStart = true
        onboardingSumeriaPlusTracker.trackNextStep(trackingReason, nextStep)
    }
}
