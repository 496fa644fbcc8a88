package com.jalbenex.feature.onboardingsumeriaplus.domain.model.extension

import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepNumber
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus
import com.jalbenex.feature.onboardingsumeriaplus.tracking.model.SumeriaPlusOnboardingNextStepToDo

internal fun List<OnboardingStep>.getNextStepToDo(): String {
    return when (firstOrNull { it.status == OnboardingStepStatus.TODO }?.stepNumber) {
        OnboardingStepNumber.STEP_1.stepNumber -> SumeriaPlusOnboardingNextStepToDo.STEP_1.value
        OnboardingStepNumber.STEP_2.stepNumber -> SumeriaPlusOnboardingNextStepToDo.STEP_2.value
        OnboardingStepNumber.STEP_3.stepNumber -> SumeriaPlusOnboardingNextStepToDo.STEP_3.value
        OnboardingStepNumber.STEP_4.stepNumber -> SumeriaPlusOnboardingNextStepToDo.STEP_4.value
        else -> ""
    }
}
