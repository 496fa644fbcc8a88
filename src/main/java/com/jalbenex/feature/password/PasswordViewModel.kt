/*
 * Runs the Password use case and reports its outcome as a PasswordState on LiveData, which the
 * screen observes through the read-only state property.
 */
package com.jalbenex.feature.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.password.usecase.Password
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasswordViewModel @Inject constructor(private val useCase: Password) : BaseViewModel() {

	private val mutableState = MutableLiveData<PasswordState>()
	val state: LiveData<PasswordState> get() = mutableState

	/**
	 * Both outcomes are posted with postValue, which works from any thread. The state carries no
	 * detail beyond success or error.
	 */
	fun changePassword(old: String?, new: String) =
		useCase.executeWithCallbacks(Password.Params(old, new),
			onSuccess = { mutableState.postValue(PasswordState.Success) },
			onError = { mutableState.postValue(PasswordState.Error) })

	sealed class PasswordState {
		object Success: PasswordState()
		object Error: PasswordState()
	}
}
