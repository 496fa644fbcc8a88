/*
 * Hosts the split-account screen. It reads a SubAccount from the launching intent into the
 * Hilt-provided view model, then renders SplitAccountActivityScreen with values observed from that
 * view model. The account must be assigned before setContent, because the subtitle reads it.
 * Amount edits and the confirm tap are sent back to the view model.
 */
package com.jalbenex.feature.splitaccount.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.splitaccount.impl.R
import com.jalbenex.feature.splitaccount.viewmodel.SplitAccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O

@AndroidEntryPoint
class SplitAccountActivity : Hilt_SplitAccountActivity() {
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    val viewModel: SplitAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Required account to be passed in
        viewModel.subAccount = intent.extras?.get(O.a(15701)) as SubAccount

        setContent {
            ElectrumTheme {
                // Each LiveData value starts at 0f until it first emits, so the screen can draw
                // before the view model has produced any figures.
                val sliderProgress by viewModel.available.observeAsState(0f)
                val totalAmountValue by viewModel.selectedTotal.observeAsState(0f)
                val fractionValue by viewModel.leftover.observeAsState(0f)
                // payments is collected as a flow rather than LiveData. It starts empty, so no
                // user counts as in progress and the confirm button can show.
                val usersToPay by viewModel.payments.collectAsState(emptyList())
                // With no initial value, state is null at first. The screen treats null as neither
                // success nor invalid, so the confirm button is enabled.
                val state by viewModel.state.observeAsState()

                SplitAccountActivityScreen(onBackPressed = { onBackPressed() },
                    state = state,
                    title = stringResource(id = R.string.split_account_toolbar_title),
                    subTitle = viewModel.subAccount?.displayName ?: "",
                    sliderProgress = sliderProgress,
                    totalAmountValue = totalAmountValue,
                    fractionValue = fractionValue,
                    usersToPay = usersToPay,
                    onUserAmountEdited = { userPayment -> viewModel.updateUserAmount(userPayment) },
                    onConfirmButtonClicked = { viewModel.submitPayments() })
            }
        }
    }

    companion object
}
