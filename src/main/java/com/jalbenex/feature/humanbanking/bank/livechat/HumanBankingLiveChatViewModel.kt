/*
 * Supplies the signed-in member to the live chat screen and counts page reloads against a fixed
 * limit of three. The member is fetched once, when the view model is created.
 */
package com.jalbenex.feature.humanbanking.bank.livechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.member.usecase.GetMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class HumanBankingLiveChatViewModel @Inject constructor(
    getMember: GetMember
) : BaseViewModel() {

    private var attemptCount = 0

    private val mutableMember = MutableLiveData<Member>()

    val member: LiveData<Member> = mutableMember.asLiveData()

    init {
        getMember.executeWithFunctions(onSuccess = mutableMember::postValue)
    }

    /**
     * The first two calls return false and the third returns true.
     */
    fun incrementAndCheckLimit(): Boolean {
        attemptCount++
        return isLimitReached()
    }

    fun isLimitReached(): Boolean {
        return attemptCount == 3
    }
}
