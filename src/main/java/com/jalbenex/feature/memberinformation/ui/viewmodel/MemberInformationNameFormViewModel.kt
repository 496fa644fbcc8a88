/*
 * Exposes the signed-in member and their optional member info to a name form as LiveData, keeping
 * only the success values from each observer's live stream. The two streams are then joined into
 * one pair for the UI to observe.
 */
package com.jalbenex.feature.memberinformation.ui.viewmodel

import androidx.lifecycle.LiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MemberInformationNameFormViewModel @Inject constructor(
    observeMember: ObserveMember,
    observeMemberInfo: ObserveMemberInfo
) : BaseViewModel() {

    val member: LiveData<Member> = observeMember.executeLive(null).toSuccessValues()
    val memberInfo: LiveData<Optional<MemberInfo>> = observeMemberInfo.executeLive(null).toSuccessValues()
    /**
     * Both inputs come from the fields above, so they must be declared first; each pair holds the
     * member and whatever optional info is current when the two are combined.
     */
    val state: LiveData<Pair<Member, Optional<MemberInfo>>> = member.combineTwo(memberInfo, ::Pair)

}
