/*
 * Turns a MutableLiveData into a one-argument function, so each call sets the given
 * RandomSignupInfo as that LiveData's current value.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalbenex.feature.signup.impl.domain.usecase.GetRandomSignupInfo

internal class RandomSignupInfoPoster(private val target: MutableLiveData<GetRandomSignupInfo.RandomSignupInfo>) : (GetRandomSignupInfo.RandomSignupInfo) -> Unit {
    override fun invoke(info: GetRandomSignupInfo.RandomSignupInfo) {
        target.value = info
    }
}
