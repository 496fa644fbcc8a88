/*
 * Exposes an injected MandatesViewModel as a Hilt ViewModel. Its state and refresh forward
 * directly to that instance, which does all the work.
 */
package com.jalbenex.feature.mandate.ui.viewmodel

import androidx.lifecycle.LiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.mandate.MandatesState
import com.jalbenex.feature.mandate.MandatesViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MandatesViewModelBinder @Inject constructor(
    private val viewModel: MandatesViewModel,
) : BaseViewModel(), MandatesViewModel {

    override val state: LiveData<MandatesState>
        get() = viewModel.state

    override fun refresh(force: Boolean) = viewModel.refresh(force)
}
