/*
 * Lets the user pick a top-up amount through a PayFragment and returns that amount to whoever
 * started this activity. The activity observes the state of its PayFragmentViewModel, and once
 * that state is AmountChosen it finishes with an OK result that carries the amount. A back press
 * calls finishWithCancel instead.
 */
package com.jalbenex.feature.topup.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.observe
import com.jalbenex.feature.payment.view.PayFragment
import com.jalbenex.feature.payment.viewmodel.PayFragmentViewModel
import com.jalbenex.feature.topup.impl.R
import com.jalbenex.feature.topup.impl.databinding.ActivityTopUpChooseAmountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class TopUpChooseAmountActivity : Hilt_TopUpChooseAmountActivity() {

    /**
     * Built on first access from onCreate on the main thread, so lazy needs no lock.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTopUpChooseAmountBinding.inflate(layoutInflater)
    }
    private val viewModel: PayFragmentViewModel by viewModels()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this) {
            finishWithCancel()
        }
        observeAmount()

        // A recreated activity gets the fragment back from the fragment manager, so adding it here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    PayFragment.newInstance(
                        params = PayFragment.PayFragmentParams.WithCallback(
                            confirmButtonStringId = R.string.top_up_choose_amount_action_button,
                            isDecimalsAccepted = true
                        )
                    )
                )
                .commit()
        }
    }

    private fun observeAmount() {
        // Only AmountChosen ends the activity; every other state is ignored.
        observe(viewModel.state) { state ->
            when (state) {
                is PayFragmentViewModel.PayFragmentState.AmountChosen -> {
                    // The caller must read the amount with the same "RESULT_AMOUNT" key.
                    finishWithResultOk(
                        Intent().putExtra("RESULT_AMOUNT", state.amount)
                    )
                }

                else -> {}
            }
        }
    }
}
