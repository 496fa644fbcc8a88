/*
 * Gives the cashback screen the member's info. At construction it hands GetMemberInfo a private
 * result holder, and it exposes that holder's values as plain MemberInfo. The screen can also ask
 * for a sync.
 */
package com.jalbenex.feature.cashback.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.network.usecase.SyncMemberInfo
import com.jalbenex.feature.member.usecase.GetMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class CashbackViewModel @Inject constructor(
    getMemberInfo: GetMemberInfo,
    private val syncMemberInfo: SyncMemberInfo
) : BaseViewModel() {

    /**
     * Only getMemberInfo writes to this, through executeInto in init. It stays private, so the
     * screen sees only the derived memberInfo.
     */
    private val memberInfoResult = MutableLiveData<Result<MemberInfo>>()
    val memberInfo: LiveData<MemberInfo> = memberInfoResult.toSuccessValues()

    init {
        // listen to memberInfo
        getMemberInfo.executeInto(memberInfoResult)
    }

    /**
     * The launch's own outcome is not read here; memberInfo is fed only by the getMemberInfo
     * stream set up in init.
     */
    fun sync() {
        syncMemberInfo.launch(Unit)
    }
}
