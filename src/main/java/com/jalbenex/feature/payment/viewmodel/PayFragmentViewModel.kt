/*
 * Holds the pay screen's latest user choice as observable state. chooseAmount and
 * clickSecondButton each replace the one value in mutableState, so observers of state only ever
 * see the newest choice.
 */
package com.jalbenex.feature.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.O
import javax.inject.Inject

@HiltViewModel
class PayFragmentViewModel @Inject constructor() : BaseViewModel() {

    private val mutableState = MutableLiveData<PayFragmentState>()
    /**
     * Exposed read-only so that only this view model sets the state. It holds no value until one
     * of the two methods runs.
     */
    val state: LiveData<PayFragmentState> = mutableState.asLiveData()

    fun chooseAmount(amount: Float) {
        mutableState.value = PayFragmentState.AmountChosen(amount)
    }

    fun clickSecondButton() {
        mutableState.value = PayFragmentState.SecondButtonClicked
    }


    sealed class PayFragmentState {
        data class AmountChosen(val amount: Float) : PayFragmentState() {
            /**
             * The text is a looked-up prefix, then the amount, then a closing parenthesis.
             */
            override fun toString(): String = O.a(11898) + amount + ")"
        }

        object SecondButtonClicked : PayFragmentState()
    }
}
