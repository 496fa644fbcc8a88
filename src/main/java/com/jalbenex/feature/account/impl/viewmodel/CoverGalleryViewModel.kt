/*
 * Drives the cover picture gallery for one account, and loadAccount must run first to start
 * observing the account and fetching picture categories. selectPicture and then confirmSelection
 * move the gallery state forward. accountAndPicture joins the account result with the current
 * state through AccountAndPictureMapper, and pictures turns categories into a list through
 * PicturesMapper.
 */
package com.jalbenex.feature.account.impl.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.map
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.impl.usecase.AccountCoverGetCategories
import com.jalbenex.feature.account.model.CoverPicture
import com.jalbenex.feature.account.model.CoverPictureCategory
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.usecase.ObserveAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CoverGalleryViewModel @Inject constructor(
    private val observeAccount: ObserveAccount,
    private val accountCoverGetCategories: AccountCoverGetCategories
) : BaseViewModel() {

    /**
     * -1 means no account is loaded yet; because loadAccount rejects negative ids, the first valid
     * call always differs and starts loading.
     */
    private var accountId: Long = -1L
    private val accountResult = MutableLiveData<Result<AccountV2>>()
    private val stateData = MutableLiveData<CoverGalleryState>(CoverGalleryState.Pending)
    private val categoriesResult = MutableLiveData<Result<List<CoverPictureCategory>>>()

    val state: LiveData<CoverGalleryState> = stateData.asLiveData()

    val accountAndPicture = accountResult.combineTwo(
        other = stateData,
        combiner = AccountAndPictureMapper
    )

    val pictures: LiveData<List<CoverPictureCategory>> = categoriesResult.map(
        body = PicturesMapper
    )

    override fun onCleared() {
        super.onCleared()
        // Stops the account observation that loadAccount started.
        observeAccount.dispose()
    }

    fun selectPicture(coverPicture: CoverPicture) {
        stateData.value = CoverGalleryState.CoverSelected(coverPicture)
    }

    fun confirmSelection() {
        // Throws while the state is Pending, since Pending has no picture, so a picture must be
        // selected first.
        val picture = requireNotNull(stateData.value!!.picture)
        stateData.value = CoverGalleryState.CoverValidated(picture)
    }

    fun loadAccount(id: Long) {
        check(id >= 0L)
        // Repeating the same id starts no second observation or category fetch.
        if (accountId != id) {
            accountId = id
            observeAccount.runUseCase(ObserveAccount.Params(id), accountResult)
            accountCoverGetCategories.runUseCase(Unit, categoriesResult)
        }
    }
}
