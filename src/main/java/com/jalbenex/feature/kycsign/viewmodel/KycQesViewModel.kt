/*
 * Drives contract signing in two steps: loadInitContract fetches the init contract, then
 * fetchContract passes its data on to fetch the contract. Both results land in one LiveData state.
 * Each step maps SignatureCanceled to Canceled and any other throwable to Error. pendingOpenSign
 * is raised once a contract is available, and clearPendingOpenSign must reset it after the view
 * acts on it.
 */
package com.jalbenex.feature.kycsign.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kycsign.model.KycQesError
import com.jalbenex.feature.kycsign.model.KycQesInitContract
import com.jalbenex.feature.kycsign.usecase.KycGetContract
import com.jalbenex.feature.kycsign.usecase.KycInitContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class KycQesViewModel @Inject constructor(
    private val sharedViewModel: KycSharedViewModel,
    private val initContractUseCase: KycInitContract,
    private val getContractUseCase: KycGetContract,
) : BaseViewModel(), KycCommonViewModel by sharedViewModel {

    private val mutableState = MutableLiveData(
        KycQesUiState(
            initContract = KycQesLoadingState.Loading,
            contract = null,
            pendingOpenSign = false,
        )
    )

    val state: LiveData<KycQesUiState> = mutableState.asLiveData()

    fun loadInitContract() {
        // Skips reloading once content is present; Loading, Error and Canceled all allow a retry.
        if (mutableState.value?.initContract is KycQesLoadingState.Content<*>) return

        viewModelScope.launch {
            mutableState.value = mutableState.value?.copy(initContract = KycQesLoadingState.Loading)
            val newStateValue = try {
                initContractUseCase.execute(
                    params = Unit,
                ).let {
                    KycQesLoadingState.Content(data = it)
                }
            } catch (e: KycQesError.SignatureCanceled) {
                KycQesLoadingState.Canceled(e = e)
            } catch (e: Throwable) {
                KycQesLoadingState.Error(e = e)
            }
            mutableState.value = mutableState.value?.copy(
                initContract = newStateValue,
            )
        }
    }

    fun fetchContract() {
        // Contract already loaded: only re-raise the flag so the view opens signing again without
        // a new request.
        if (mutableState.value?.contract is KycQesLoadingState.Content<*>) {
            mutableState.value = mutableState.value?.copy(pendingOpenSign = true)
            return
        }
        viewModelScope.launch {
            val initContract = mutableState.value?.initContract.let {
                it as? KycQesLoadingState.Content<KycQesInitContract>
            }
            // Throws IllegalArgumentException inside the coroutine unless the init contract is
            // Content, so loadInitContract must have succeeded first.
            val initContractData = requireNotNull(initContract?.data)

            mutableState.value = mutableState.value?.copy(contract = KycQesLoadingState.Loading)

            val newStateValue = try {
                KycQesLoadingState.Content(
                    data = getContractUseCase.execute(params = initContractData)
                )
            } catch (e: KycQesError.SignatureCanceled) {
                KycQesLoadingState.Canceled(e = e)
            } catch (e: Throwable) {
                KycQesLoadingState.Error(e = e)
            }

            mutableState.value = mutableState.value?.copy(
                contract = newStateValue,
                pendingOpenSign = newStateValue is KycQesLoadingState.Content<*>
            )
        }
    }

    fun clearPendingOpenSign() {
        // postValue applies later on the main thread, so a read right after this call may still
        // see true.
        mutableState.postValue(mutableState.value?.copy(pendingOpenSign = false))
    }

}
