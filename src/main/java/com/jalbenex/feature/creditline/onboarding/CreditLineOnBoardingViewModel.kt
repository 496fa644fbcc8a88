/*
 * Exposes the five onboarding steps as observable state and flags the selected one as the current
 * page. selectPage rewrites the flags in place, then sets the same list again so observers are
 * notified.
 */
package com.jalbenex.feature.creditline.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.feature.creditline.onboarding.view.OnBoardingItemState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditLineOnBoardingViewModel @Inject constructor() : ViewModel() {

    private val mutableItems: MutableLiveData<List<OnBoardingItemState>> = MutableLiveData()
    val items: LiveData<List<OnBoardingItemState>> = mutableItems.asLiveData()

    init {
        // The steps are singleton objects, so this flag is shared by every instance of this view
        // model.
        OnBoardingItemState.Step1.isCurrentPage = true
        mutableItems.value = listOf(
            OnBoardingItemState.Step1,
            OnBoardingItemState.Step2,
            OnBoardingItemState.Step3,
            OnBoardingItemState.Step4,
            OnBoardingItemState.Step5
        )
    }

    fun selectPage(index: Int) {
        val list = mutableItems.value ?: return
        // An out-of-range index clears every flag: with indices 0 to 4, selectPage(5) leaves no
        // page current.
        list.withIndex().forEach { item ->
            item.value.isCurrentPage = index == item.index
        }
        mutableItems.value = list
    }
}
