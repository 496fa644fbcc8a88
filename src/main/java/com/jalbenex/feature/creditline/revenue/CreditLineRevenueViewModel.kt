/*
 * Keeps the current step and the detected revenue in two LiveData sources and combines them into
 * one state stream for observers. Revenue must be submitted before a Detection-step state is
 * built, because that branch force-unwraps it. startEditing and resetDetection change only the
 * step.
 */
package com.jalbenex.feature.creditline.revenue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.combine
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.creditline.model.CreditLineDetectedRevenue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditLineRevenueViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Starts at Detection, so observers get InitialState until startEditing is called.
     */
    private val stepLiveData = MutableLiveData<CreditLineRevenueDetectionStep>(CreditLineRevenueDetectionStep.Detection)
    private val detectedRevenueLiveData = MutableLiveData<CreditLineDetectedRevenue>()

    private val _revenueDetectionState: LiveData<CreditLineRevenueDetectionState> = stepLiveData.combine(detectedRevenueLiveData) { step, revenue ->
        when (step) {
            // The detected revenue is expected to be submitted before the detection step is shown
            CreditLineRevenueDetectionStep.Detection -> CreditLineRevenueDetectionState.InitialState(revenue!!)
            // EditingState does not read the revenue, so a null revenue is harmless in this
            // branch.
            CreditLineRevenueDetectionStep.Edition -> CreditLineRevenueDetectionState.EditingState
        }
    }
    val exposedRevenueDetectionState: LiveData<CreditLineRevenueDetectionState> = _revenueDetectionState

    fun submitDetectedRevenue(detectedRevenue: CreditLineDetectedRevenue) {
        detectedRevenueLiveData.value = detectedRevenue
    }

    fun startEditing() {
        stepLiveData.value = CreditLineRevenueDetectionStep.Edition
    }

    /**
     * The last submitted revenue is kept, because only the step changes, so InitialState reuses
     * it.
     */
    fun resetDetection() {
        stepLiveData.value = CreditLineRevenueDetectionStep.Detection
    }

}
