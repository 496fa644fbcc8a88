/*
 * Full-screen loan details screen that reads state from a Hilt-provided MyLoanViewModel and stacks
 * a header above an installment list inside one Box. The header appears only after uiState emits a
 * Success. The installment list is always drawn, pushed down by a fixed top padding.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.jalbenex.core.result.Result
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.myloan.ui.viewModel.MyLoanViewModel
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanDetailsUiState

@Composable
fun MyLoanDetails(
    viewModel: MyLoanViewModel = hiltViewModel()
) {

    // Until the flow first emits, the state is Loading, so the first frames show no header.
    val uiState = viewModel.uiState.collectAsState(initial = Result.Loading).value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ElectrumTheme.colors.background.neutral.z1)
    ) {
        when (uiState) {
            is Result.Success<*> -> {
                // The Success payload is cast to MyLoanDetailsUiState to reach its loanDetails.
                val data = uiState.data as MyLoanDetailsUiState
                MyLoanHeader(
                    modifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.xl)
                        .align(Alignment.TopStart),
                    loanDetails = data.loanDetails
                )
            }
            else -> Unit
        }

        // This is composed after the header, so it draws on top wherever they overlap. Only the
        // fixed 120.dp offset keeps it below the header, not any measured header height.
        MyLoanInstallments(
            Modifier
                .padding(top = 120.dp)
                .background(color = ElectrumTheme.colors.background.neutral.z1)
        )
    }
}

@Preview
@Composable
fun MyLoanDetailsPreview() {
    ElectrumTheme {
        MyLoanDetails()
    }
}
