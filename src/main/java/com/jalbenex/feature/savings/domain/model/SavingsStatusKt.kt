package com.jalbenex.feature.savings.domain.model

import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus

@Suppress("CyclomaticComplexMethod")
fun SavingsStatus?.toStepLineStatus(): ElectrumOnboardingStepLineStatus = when (this) {
    SavingsStatus.CREATING -> ElectrumOnboardingStepLineStatus.Pending
    SavingsStatus.VALID -> ElectrumOnboardingStepLineStatus.Done
    SavingsStatus.NONE -> ElectrumOnboardingStepLineStatus.Done
    SavingsStatus.REFUSED -> ElectrumOnboardingStepLineStatus.Todo
    SavingsStatus.PENDING -> ElectrumOnboardingStepLineStatus.Pending
    SavingsStatus.CUSTOMER_PENDING -> ElectrumOnboardingStepLineStatus.Pending
    SavingsStatus.CUSTOMER_REJECTED -> ElectrumOnboardingStepLineStatus.Todo
    SavingsStatus.COMPLETED -> ElectrumOnboardingStepLineStatus.Done
    SavingsStatus.REJECTED -> ElectrumOnboardingStepLineStatus.Todo
    SavingsStatus.CLOSED -> ElectrumOnboardingStepLineStatus.Todo
    SavingsStatus.SUCCESS -> ElectrumOnboardingStepLineStatus.Done
    SavingsStatus.MISSING -> ElectrumOnboardingStepLineStatus.Todo
    SavingsStatus.ACCEPTED -> ElectrumOnboardingStepLineStatus.Done
    else -> ElectrumOnboardingStepLineStatus.Pending
}

/**
 * Only REJECTED and REFUSED count here; CUSTOMER_REJECTED returns false.
 */
fun SavingsStatus.isRejectedOrRefused(): Boolean = this == SavingsStatus.REJECTED || this == SavingsStatus.REFUSED
