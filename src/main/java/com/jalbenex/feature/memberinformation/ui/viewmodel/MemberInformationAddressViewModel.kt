/*
 * Exposes the observed member as LiveData. It calls ObserveMember with a null parameter and turns
 * the result stream into plain Member values through toSuccessValues.
 */
package com.jalbenex.feature.memberinformation.ui.viewmodel

import androidx.lifecycle.LiveData
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.member.usecase.ObserveMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MemberInformationAddressViewModel @Inject constructor(observeMember: ObserveMember)
    : BaseViewModel() {
    /**
     * Built once, when the view model is constructed. Every observer shares this same stream.
     */
    val member: LiveData<Member> = observeMember.executeLive(null).toSuccessValues()
}
