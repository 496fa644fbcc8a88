/*
 * Renders the user's loans from two view-model flows: loansState, a Result holding a map from
 * section string-resource id to loan item states, and creditLineFlow, an Optional credit line.
 * Both are collected as Compose state, so each emission recomposes the screen. A credit line is
 * shown only with status WAITING_FOR_DOCUMENTS or WITHDRAWAL_PERIOD, and then inside a pending
 * section, either under the loans' own pending header or in a section of its own. Shimmer rows are
 * appended while loans load, and once the loaded map is empty with no such credit line, an
 * empty-state image is drawn over the list.
 */
package com.jalbenex.feature.myloans.view.myloans

import androidx.compose.foundation.Image
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController

import com.google.common.base.Optional
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.core.result.isLoading
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.creditline.model.CreditLineEligibilityStatus
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.myloan.MyLoanNavigator
import com.jalbenex.feature.myloans.MyLoansMainActivity
import com.jalbenex.feature.myloans.MyLoansViewModel
import com.jalbenex.feature.myloans.impl.R
import com.jalbenex.feature.myloans.model.creditLineToMyLoanItemUiState
import com.jalbenex.feature.myloans.model.myLoanItemStateToUiState
import com.jalbenex.feature.myloans.navigation.MyLoansDestination

import app.strings.NativeHelper

/**
 * The opt-in is needed because the list uses stickyHeader. showEmptyStateButton only controls the
 * text and button over the empty-state image; the image itself appears whenever the empty-state
 * conditions hold.
 */
@ExperimentalFoundationApi
@Composable
fun MyLoansScreen(
    viewModel: MyLoansViewModel,
    navController: NavController,
    myLoanNavigator: MyLoanNavigator,
    instantLoanNavigator: InstantLoanNavigator,
    showEmptyStateButton: Boolean
) {

    // STATES
    val loans by viewModel.loansState.collectAsState(Result.Loading)
    // Read during composition so the click lambdas below can use it, since they run outside
    // composition. Loan navigation casts it to MyLoansMainActivity, and the instant-loan navigator
    // receives it as is.
    val context = LocalContext.current
    // With absent as the initial value, hasCreditLine stays false until the flow first emits.
    val creditLine by viewModel.creditLineFlow.collectAsState(Optional.absent())

    // CONDITIONS
    val hasLoans = loans is Result.Success && loans.getDataOrNull()?.any { it.value.isNotEmpty() } == true
    // hasLoans needs a Success with at least one non-empty section, so a Success whose lists are
    // all empty gives false. hasCreditLine calls get() only after isPresent is checked, so an
    // absent Optional never reaches get().
    val hasCreditLine = creditLine.isPresent &&
            (
                    creditLine.get().status == CreditLineEligibilityStatus.WAITING_FOR_DOCUMENTS ||
                            creditLine.get().status == CreditLineEligibilityStatus.WITHDRAWAL_PERIOD
                    )

    // UI
    Box(
        Modifier
            .fillMaxSize()
            .background(ElectrumTheme.colors.background.neutral.z0)
    ) {

        LazyColumn {

            // When neither condition holds, the list can contain only the loading placeholders
            // below.
            if(hasLoans || hasCreditLine){
                // When only the credit line qualifies but the loans have no data yet, no loan
                // section is listed: the credit line gets its own section, and the placeholders
                // below still show while the loans load.
                val loansItems = loans.getDataOrNull() ?: emptyMap()

                // Show the credit line in its own pending section when no loan is pending
                if(hasCreditLine){
                    // If any loaded item is pending, this block is skipped, and the credit line
                    // can then appear only further down, under a non-empty section keyed
                    // my_loans_section_loan_pending.
                    if(loansItems.values.flatten().none { it.pending }) {
                        item {
                            Column(
                                Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top
                            ) {
                                MyLoansSection(
                                    stringResource(R.string.my_loans_section_loan_pending),
                                    true
                                )

                                // Credit-line clicks go through navController to the
                                // send-documents route, not through myLoanNavigator.
                                LoanItem(
                                    creditLine.get().creditLineToMyLoanItemUiState(),
                                    onLoanClicked = {
                                        navController.navigate(
                                            MyLoansDestination.MyLoansSendDocuments.route
                                        )
                                    }
                                )

                                Spacer(Modifier.size(ElectrumTheme.spacers.m))
                            }
                        }
                    }
                }

                // Show loan sections
                for (loansSection in loansItems) {
                    if (loansSection.value.isNotEmpty()) {
                        // The header stays pinned at the top while its section's rows scroll
                        // beneath it.
                        stickyHeader {
                            MyLoansSection(
                                stringResource(loansSection.key),
                                loansSection.key == R.string.my_loans_section_loan_pending
                            )
                        }

                        // Add the credit line to the pending section
                        if(loansSection.key == R.string.my_loans_section_loan_pending && hasCreditLine) {
                            // Emitted before the sorted loan rows, so the credit line is the first
                            // row of the pending section and is always followed by a divider.
                            item {
                                LoanItem(
                                    creditLine.get().creditLineToMyLoanItemUiState(),
                                    onLoanClicked = {
                                        navController.navigate(
                                            MyLoansDestination.MyLoansSendDocuments.route
                                        )
                                    }
                                )

                                MyLoansDivider(true)
                            }
                        }

                        // Sections are keyed by string resource ids. A loan carries no status of
                        // its own, so rows are ordered by creation, newest first.
                        val loanItems = loansSection.value
                            .sortedByDescending { it.loan.createdAt }

                        // Rows are addressed by index into the sorted copy, so each row's content
                        // and click target come from the same element.
                        items(loanItems.size) {

                            // The callback passed to navigateToLoanLabel calls loadMyLoans, which
                            // refreshes loansState and recomposes this list.
                            LoanItem(
                                loanItems[it].myLoanItemStateToUiState(),
                                onLoanClicked = {
                                    myLoanNavigator.navigateToLoanLabel(
                                        context as MyLoansMainActivity, loanItems[it].loan
                                    ) { viewModel.loadMyLoans() }
                                }
                            )

                            // Dividers go only between rows. With three items, dividers follow the
                            // rows at indices 0 and 1, and none follows index 2.
                            if (loanItems.indexOf(loanItems[it]) != loanItems.lastIndex) {
                                // The argument is the same for every divider in a section: true
                                // when any loan in that section has installments.
                                MyLoansDivider(loansSection.value.any { loan -> loan.loan.installments.isNotEmpty() })
                            }
                        }

                        // Adds bottom spacing after each non-empty section.
                        item {
                            Spacer(Modifier.size(ElectrumTheme.spacers.m))
                        }
                    }
                }
            }

            // Loading
            if (loans.isLoading) {
                // A fixed twelve placeholders are appended after any sections already emitted.
                items(12) {
                    MyLoansShimmerAnimation()
                }
            }
        }


        // Show Empty State
        val result = loans.getDataOrNull()
        // When loans carry no data, no empty state is drawn.
        if (result != null) {
            if (result.isEmpty() && !hasCreditLine) {
                // Drawn after the LazyColumn inside the same Box, so it sits on top of the list
                // and fills the screen.
                Image(
                    painterResource(id = R.drawable.preview_loans), contentDescription = null,
                    Modifier.fillMaxSize()
                )

                if (showEmptyStateButton) {
                    // align comes from the enclosing Box's scope and centres the text and button
                    // over the image.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ElectrumTheme.spacers.l)
                            .align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.my_loans_empty_state_text),
                            textAlign = TextAlign.Center,
                            style = ElectrumTheme.typography.body.semiBold
                        )

                        Spacer(Modifier.size(ElectrumTheme.spacers.s))

                        // The click opens the instant-loan credit flow with the captured context
                        // and a source value from NativeHelper.decode.
                        ElectrumButton(
                            modifier = Modifier.wrapContentWidth(),
                            size = ElectrumButtonSize.Tiny,
                            type = ElectrumButtonType.Secondary,
                            shape = ElectrumButtonShape.Floating,
                            text = stringResource(R.string.my_loans_empty_state_button),
                            onClick = {
                                instantLoanNavigator.navigateToEnterCredit(
                                    source = NativeHelper.decode(13207),
                                    context = context
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
