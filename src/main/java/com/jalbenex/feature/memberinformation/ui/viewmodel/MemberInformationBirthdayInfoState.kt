/*
 * Holds one immutable snapshot of the birthday-info screen: the member, its info, the country
 * display and the outcome of the last save. Each field stays null until its source delivers, and
 * the fields are filled independently.
 */
package com.jalbenex.feature.memberinformation.ui.viewmodel

import com.jalbenex.core.models.Member
import com.jalbenex.core.result.Result
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import app.strings.O

data class MemberInformationBirthdayInfoState(
        val member: Member?,
        val memberInfo: MemberInfo?,
        val countryDisplay: CountryDisplay?,
        val savingState: Result<Unit>?
) {
        /**
         * This is true only when all three hold: the info says UNVERIFIED, the member is loaded
         * and the member has no birthday. A null member or null info yields false.
         */
        val isUnverified: Boolean
                get() = memberInfo?.verifiedState == MemberVerifiedState.UNVERIFIED && member != null && member.birthday == null

        /**
         * Lists the four properties after a prefix string returned by O.a.
         */
        override fun toString(): String {
                return "${O.a(13628)}$member, memberInfo=$memberInfo, countryDisplay=$countryDisplay, savingState=$savingState)"
        }

}
