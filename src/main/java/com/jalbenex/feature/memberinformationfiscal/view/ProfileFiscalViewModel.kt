/*
 * Backs the fiscal profile screen with two separate state streams: a form state loaded once on an
 * IO coroutine and then saved through a callback use case, and a document list plus per-operation
 * statuses (list, upload, delete, download) driven by callback use cases. Construction starts both
 * loads. Upload and delete reload the list on success, and download keeps its last result so that
 * asking again for the same document skips the use case. Each document-status update copies the
 * current FiscalDocStates and changes only its own field.
 */
package com.jalbenex.feature.memberinformationfiscal.view

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.logError
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.kyc.api.domain.model.FileAndType
import com.jalbenex.feature.kyc.api.domain.model.KysStepSource
import com.jalbenex.feature.kyc.api.domain.model.RectoVersoFiles
import com.jalbenex.feature.kycv3.usecase.UploadKycVoucher
import com.jalbenex.feature.member.usecase.GetFiscalInfoData
import com.jalbenex.feature.member.usecase.UpdateFiscalInfo
import com.jalbenex.feature.memberinformationfiscal.model.DownloadFiscalDocState
import com.jalbenex.feature.memberinformationfiscal.model.FiscalDoc
import com.jalbenex.feature.memberinformationfiscal.model.FiscalDocState
import com.jalbenex.feature.memberinformationfiscal.model.FiscalDocStates
import com.jalbenex.feature.memberinformationfiscal.model.FiscalFormState
import com.jalbenex.feature.memberinformationfiscal.model.FiscalVoucher
import com.jalbenex.feature.memberinformationfiscal.usecase.DeleteFiscalDocs
import com.jalbenex.feature.memberinformationfiscal.usecase.DownloadFiscalVoucherFile
import com.jalbenex.feature.memberinformationfiscal.usecase.GetFiscalDocs

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileFiscalViewModel @Inject constructor(
    private val fiscalInfoUseCase: GetFiscalInfoData,
    private val updateFiscalInfoUseCase: UpdateFiscalInfo,
    private val fiscalDocsUseCase: GetFiscalDocs,
    private val deleteFiscalDocsUseCase: DeleteFiscalDocs,
    private val uploadVoucherUseCase: UploadKycVoucher,
    private val downloadVoucherUseCase: DownloadFiscalVoucherFile
) : BaseViewModel() {

    /**
     * Starts empty so observers have a list before the first load returns; each reload replaces it
     * as a whole.
     */
    private val fiscalDocsMutable = MutableLiveData<List<FiscalDoc>>(emptyList())
    val fiscalDocsLive = fiscalDocsMutable.asLiveData()

    /**
     * Never null: it is created with a default instance and only ever replaced by copies of
     * itself, which every value!! below relies on.
     */
    private val docStatesMutable = MutableLiveData(FiscalDocStates())
    val docStatesLive = docStatesMutable.asLiveData()

    /**
     * Kept private; the public read-only view is the state getter further down.
     */
    private val formStateMutable = MutableLiveData<FiscalFormState>(FiscalFormState.InitLoading)
    private val formStateLive = formStateMutable.asLiveData()

    /**
     * Both loads start at construction, so the screen needs no explicit trigger call.
     */
    init {
        initForm()
        loadFiscalDocs()
    }

    override fun onCleared() {
        updateFiscalInfoUseCase.dispose()
        fiscalDocsUseCase.dispose()
        deleteFiscalDocsUseCase.dispose()
        uploadVoucherUseCase.dispose()
        super.onCleared()
    }

    @MainThread
    fun deleteFiscalDoc(doc: FiscalDoc) {
        // Marks the delete as in progress before calling the use case; a failure only flips
        // deleteDocState and leaves the list as it was.
        docStatesMutable.value = docStatesMutable.value!!.copy(
            deleteDocState = FiscalDocState.Loading
        )
        deleteFiscalDocsUseCase.executeWithCallbacks(doc, {
            // The list reload runs first, so the copy below already carries getDocsState = Loading
            // alongside deleteDocState = Succeed.
            loadFiscalDocs()
            docStatesMutable.value = docStatesMutable.value!!.copy(
                deleteDocState = FiscalDocState.Succeed
            )
        }, {
            docStatesMutable.value = docStatesMutable.value!!.copy(
                deleteDocState = FiscalDocState.Failed
            )
        })
    }

    fun downloadFiscalDoc(doc: FiscalDoc) {
        // Captured before Loading overwrites it, because the cache check below needs the previous
        // result.
        val currentDocState = docStatesMutable.value?.downloadDocState
        docStatesMutable.value = docStatesMutable.value!!.copy(
            downloadDocState = DownloadFiscalDocState.Loading
        )

        // The same document was already downloaded: reuse its file
        if (currentDocState is DownloadFiscalDocState.Succeed && currentDocState.doc == doc) {
            // Observers still see Loading followed by the cached result: a second request for A
            // goes Succeed(A, file) -> Loading -> Succeed(A, file) with no use case call, while a
            // request for B goes to the use case.
            docStatesMutable.value = docStatesMutable.value!!.copy(
                downloadDocState = currentDocState
            )
            return
        }

        downloadVoucherUseCase.executeWithCallbacks(doc, { file ->
            docStatesMutable.value = docStatesMutable.value!!.copy(
                downloadDocState = DownloadFiscalDocState.Succeed(doc, file)
            )
        }, onError = {
            logError("Failed to download Tax revenue voucher", it)
            docStatesMutable.value = docStatesMutable.value!!.copy(
                downloadDocState = DownloadFiscalDocState.Failed
            )
        })
    }

    @MainThread
    private fun loadFiscalDocs() {
        docStatesMutable.value = docStatesMutable.value!!.copy(
            getDocsState = FiscalDocState.Loading
        )

        // The list is posted, so it reaches observers on a later main-thread pass, while
        // getDocsState is set at once; an observer of the status can see Succeed before the new
        // list arrives.
        fiscalDocsUseCase.executeWithCallbacks(onSuccess = { list ->
            fiscalDocsMutable.postValue(list)
            docStatesMutable.value = docStatesMutable.value!!.copy(
                getDocsState = FiscalDocState.Succeed
            )
        }, onError = { _ ->
            docStatesMutable.value = docStatesMutable.value!!.copy(
                getDocsState = FiscalDocState.Failed
            )
        })
    }

    val state: LiveData<FiscalFormState> get() = formStateLive

    private fun initForm() {
        formStateMutable.postValue(FiscalFormState.InitLoading)
        // The fetch runs on the IO dispatcher, so results are published with postValue; setting
        // value directly from that thread would throw.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = fiscalInfoUseCase.execute(Unit)
                formStateMutable.postValue(FiscalFormState.Editing(
                    verifiedState = result.verifiedState,
                    netMonthlyIncomeList = result.netMonthlyIncomeList,
                    netMonthlyIncome = result.netMonthlyIncome,
                    netSourceOfIncomeList = result.netSourceOfIncomeList,
                    netSourceOfIncome = result.netSourceOfIncome,
                    professionalSituationList = result.professionalSituationList,
                    professionalSituation = result.professionalSituation,
                    nationality = result.nationality,
                    fiscalResidency = result.fiscalResidency,
                    fiscalResidencySecond = result.fiscalResidencySecond,
                    taxIdentificationNumber = result.taxIdentificationNumber,
                    taxIdentificationNumberSecond = result.taxIdentificationNumberSecond
                ))
            } catch (e: Throwable) {
                // Any Throwable ends in InitFailed; the cause is not kept.
                formStateMutable.postValue(FiscalFormState.InitFailed)
            }

        }
    }

    fun submitFiscalInfo(
        netMonthlyIncome: String?,
        netSourceOfIncome: String?,
        professionalSituation: String?,
        fiscalResidency: CountryDisplay?,
        fiscalResidencySecond: CountryDisplay?,
        taxIdentificationNumber: String?,
        taxIdentificationNumberSecond: String?,
        nationality: CountryDisplay?,
    ) {
        // Reads the last value that was set; a value that was posted but not yet dispatched is not
        // visible here.
        val form = formStateMutable.value!!
        // Saving is only accepted from Editing; this captured form is reused to rebuild the state
        // on error.
        if (form !is FiscalFormState.Editing) {
            throw IllegalStateException("Unexpected updateFiscalInfo command in state $state")
        }
        // SaveLoading replaces Editing, and the only ways out are SaveSucceed or, on error, the
        // earlier Editing state overwritten with the submitted values, so the user's input
        // survives a failed save.
        formStateMutable.postValue(FiscalFormState.SaveLoading)
        // Residency countries are sent as their localized names, while nationality is sent as the
        // CountryDisplay itself.
        updateFiscalInfoUseCase.executeWithCallbacks(
            UpdateFiscalInfo.Params(
                netMonthlyIncome = netMonthlyIncome,
                netSourceOfIncome = netSourceOfIncome,
                professionalSituation = professionalSituation,
                fiscalResidency = fiscalResidency?.localizedName,
                fiscalResidencySecond = fiscalResidencySecond?.localizedName,
                taxIdentificationNumber = taxIdentificationNumber,
                taxIdentificationNumberSecond = taxIdentificationNumberSecond,
                nationality = nationality
            ),
            onSuccess = {
                formStateMutable.postValue(FiscalFormState.SaveSucceed)
            },
            onError = {
                formStateMutable.postValue(
                    form.copy(
                        netMonthlyIncome = netMonthlyIncome,
                        netSourceOfIncome = netSourceOfIncome,
                        professionalSituation = professionalSituation,
                        nationality = nationality,
                        fiscalResidency = fiscalResidency,
                        fiscalResidencySecond = fiscalResidencySecond,
                        taxIdentificationNumber = taxIdentificationNumber,
                        taxIdentificationNumberSecond = taxIdentificationNumberSecond
                    )
                )
            }
        )
    }

    @MainThread
    fun uploadVoucher(file: FileAndType) {
        docStatesMutable.value = docStatesMutable.value!!.copy(
            uploadDocState = FiscalDocState.Loading
        )
        // Sent as a non-main voucher with only a recto file; on success the list is reloaded so
        // the new document appears, and then the upload is marked done.
        uploadVoucherUseCase.executeWithCallbacks(
            UploadKycVoucher.Params.VoucherParams(
                voucher = FiscalVoucher.TaxRevenueVoucher,
                isMainIdState = false,
                rectoVersoFiles = RectoVersoFiles(recto = file),
                kycSource = KysStepSource.SOURCE_APP.code
            ),
            onSuccess = {
                loadFiscalDocs()
                docStatesMutable.value = docStatesMutable.value!!.copy(
                    uploadDocState = FiscalDocState.Succeed
                )
            }, onError = {
                docStatesMutable.value = docStatesMutable.value!!.copy(
                    uploadDocState = FiscalDocState.Failed
                )
            }
        )
    }
}
