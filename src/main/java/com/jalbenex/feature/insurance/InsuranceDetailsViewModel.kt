/*
 * Builds the insurance details screen state from four sources: the sync state of INSURANCE_INFO,
 * the observed insurance info, the insurance categories and the current offer detail. The init
 * block resets the INSURANCE_INFO sync entry, then starts both insurance use cases, which write
 * into the two MutableLiveData fields. data merges the loading flag, info and categories into one
 * InsuranceData. Offer detail feeds two separate flags, isInsuranceAvailable and isSumeria.
 * onCleared disposes the observe use case before the ViewModel itself is cleared.
 */
package com.jalbenex.feature.insurance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.combineThree
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.insurance.model.InsuranceCategory
import com.jalbenex.feature.insurance.model.InsuranceData
import com.jalbenex.feature.insurance.model.InsuranceInfo
import com.jalbenex.feature.insurance.usecase.GetInsuranceCategories
import com.jalbenex.feature.insurance.usecase.ObserveInsuranceInfo
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.model.SyncState
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class InsuranceDetailsViewModel @Inject constructor(
    getUseCase: GetInsuranceCategories,
    val observeUseCase: ObserveInsuranceInfo,
    featureSynchronizer: FeatureSynchronizer,
    observeCurrentOfferDetail: ObserveCurrentOfferDetail
) : ViewModel() {

    /**
     * A missing INSURANCE_INFO entry gives null, which is not Syncing, so the flag is false.
     */
    val _syncLoading: LiveData<Boolean> = featureSynchronizer.states.asLiveData().map {
        val state = it[SyncFeature.INSURANCE_INFO]

        state == SyncState.Syncing
    }

    val insuranceInfo: MutableLiveData<Result<Optional<InsuranceInfo>>> = MutableLiveData()
    val insuranceCategories: MutableLiveData<Result<List<InsuranceCategory>>> = MutableLiveData()

    val offerDetail: LiveData<Result<Optional<LydiaOfferDetail>>> = observeCurrentOfferDetail.executeLive(
        Unit
    )

    /**
     * Only values let through by toSuccessValues are mapped. If any one of the three offer flags
     * is true, the result is true, and a null detail or offer gives false.
     */
    val isInsuranceAvailable: LiveData<Boolean> = offerDetail
        .toSuccessValues()
        .map {
            val detail = it.orNull()
            val offer = detail?.offer

            offer?.isBlack == true || offer?.isSumeriaBundle == true || offer?.isBlackCard == true
        }

    val isSumeria: LiveData<Boolean> = offerDetail
        .toSuccessValues()
        .map { it.orNull()?.offer?.isSumeriaPlus == true }

    /**
     * A result without data gives null info and an empty category list. Each emission still yields
     * an InsuranceData carrying the current loading flag.
     */
    val data: LiveData<InsuranceData> = _syncLoading
        .combineThree(insuranceInfo, insuranceCategories) { loading, info, categories ->
            val infoValue = info!!.getDataOrNull()?.orNull()
            val categoriesValue = categories!!.getDataOrNull() ?: emptyList()

            InsuranceData(infoValue, categoriesValue, loading)
        }

    init {
        // Runs before the use cases start, so the reset happens before any data is pushed into
        // insuranceInfo or insuranceCategories.
        featureSynchronizer.resetFeature(SyncFeature.INSURANCE_INFO)

        observeUseCase.executeInto(insuranceInfo)
        getUseCase.executeInto(insuranceCategories)
    }

    override fun onCleared() {
        // Only observeUseCase is kept as a property. It is disposed here, before super.onCleared.
        observeUseCase.dispose()

        super.onCleared()
    }
}
