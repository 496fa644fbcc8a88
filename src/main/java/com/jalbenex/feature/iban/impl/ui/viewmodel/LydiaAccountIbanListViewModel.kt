/*
 * Loads the user's personal Lydia accounts that carry an IBAN and exposes them as a StateFlow,
 * alongside a loading flag, and fetches a RIB PDF on request. Construction resets the IBAN sync
 * feature and starts observing accounts, so the loading flag stays true until the first emission
 * arrives.
 */
package com.jalbenex.feature.iban.impl.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.iban.domain.usecase.GetRibPdf
import com.jalbenex.feature.iban.network.usecase.ObserveLydiaIbanAccounts
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LydiaAccountIbanListViewModel @Inject constructor(
    private val observeLydiaIbanAccounts: ObserveLydiaIbanAccounts,
    private val featureSynchronizer: FeatureSynchronizer,
    private val getRibPdf: GetRibPdf,
) : BaseViewModel() {
    /**
     * accounts stays null until the first emission, which lets the UI tell "not loaded yet" apart
     * from an empty list.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState())
    val uiState = mutableUiState

    private val mutableLoading = MutableStateFlow<Boolean>(true)
    val ibansLoading = mutableLoading

    private val mutableRibFile = MutableLiveData<File>()
    val ribFile: LiveData<File> = mutableRibFile.asLiveData()

    init {
        syncIbans()
        observeLydiaIbans()
    }

    fun getRib(accountId: Long) {
        getRibPdf.execute(
            GetRibPdf.Params(lydiaAccountId = accountId.toInt()),
            onSuccess = { it?.let { mutableRibFile.value = it } },
            onError = ::reportError,
        )
    }

    /**
     * Every emission replaces the whole account list in UiState and then sets loading to false.
     */
    fun observeLydiaIbans() {
        observeLydiaIbanAccounts.executeWithHandlers(
            Unit,
            onNext = { accounts ->
                // Keep personal accounts that have a non-empty IBAN, sorted by name.
                val filteredAccounts = accounts.filterIsInstance<LydiaAccount>()
                    .filter { it.owner.isPersonal() && !it.iban?.iban.isNullOrEmpty() }
                    .sortedBy { it.name }

                mutableUiState.update {
                    it.withAccounts(accounts = filteredAccounts)
                }
                mutableLoading.value = false
            },
        )
    }

    fun syncIbans() {
        featureSynchronizer.resetFeature(SyncFeature.IBAN_V2)
    }

    data class UiState(
        val accounts: List<LydiaAccount>? = null,
    ) {
        fun withAccounts(accounts: List<LydiaAccount>?) = UiState(accounts)
    }
}
