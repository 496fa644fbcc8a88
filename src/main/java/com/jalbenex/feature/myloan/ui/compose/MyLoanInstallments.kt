/*
 * Shows a loan's installments and its management actions inside a modal bottom sheet layout,
 * driven by the view model's uiState. Once data is available, the lazy list shows a title with a
 * paid-versus-loan gauge, one row per installment, a divider, and a titled list of manage items.
 * Tapping a late installment, or the contact or early-reimbursement item, first records a
 * selection on the view model and then shows the sheet. The sheet content requests closing through
 * the shared shouldShowBottomSheet flag, and the LaunchedEffect at the end turns that request into
 * a hide and then clears the flag.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.designsystem.electrum.molecules.budgetbar.ElectrumGauge
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.myloan.impl.R
import com.jalbenex.feature.myloan.ui.activity.MyLoanMainActivity
import com.jalbenex.feature.myloan.ui.compose.bottomsheet.MyLoanDetailsBottomSheetContent
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemType
import com.jalbenex.feature.myloan.ui.viewModel.MyLoanViewModel
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanManageSelectedItem
import kotlinx.coroutines.launch

@Composable
internal fun MyLoanInstallments(
    modifier: Modifier = Modifier,
    model: MyLoanViewModel = hiltViewModel()
) {
    // The initial Loading value makes getDataOrNull return null on the first frame, so the list
    // stays empty until data arrives.
    val uiState by model.uiState.collectAsState(initial = Result.Loading)
    // Any move to HalfExpanded is refused, so the sheet can only settle hidden or expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // Despite its name, this flag acts as a close request: the sheet content receives it as
    // closeRequested, and the effect at the bottom hides the sheet when it turns true.
    val shouldShowBottomSheet = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Manage back button for the sheet
    BackHandler(enabled = sheetState.isVisible) {
        // hide() is a suspending animation, so it runs in the composition-bound scope; the handler
        // is enabled only while the sheet is visible, so at other times back follows the default
        // handling.
        scope.launch { sheetState.hide() }
    }
    // as? yields null when the hosting context is not a MyLoanMainActivity; the statements and
    // terms actions then do nothing because of the ?. calls below.
    val context = LocalContext.current as? MyLoanMainActivity?

    ModalBottomSheetLayout(
        sheetContent = {
            MyLoanDetailsBottomSheetContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                closeRequested = shouldShowBottomSheet
            )
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = ElectrumTheme.radius.mShape
    ) {
        // The caller's modifier is applied to the list only; the sheet layout always fills the
        // screen.
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m)
        ) {
            // This is null for any result without data, and in that case the list has no items at
            // all.
            val installmentsState = uiState.getDataOrNull()
            if (installmentsState != null) {
                // The with receiver gives the gauge below unqualified access to loanAmount and
                // paidAmount.
                with(installmentsState.loanDetails) {
                    item {
                        MyLoanDetailsSectionTitle(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = ElectrumTheme.spacers.m,
                                    vertical = ElectrumTheme.spacers.m
                                ),
                            titleRes = R.string.my_loan_section_installments_title
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = ElectrumTheme.colors.background.neutral.z1
                                )
                        ) {
                            // The start label shows the loan amount and the end label shows the
                            // paid amount; progress is their ratio, e.g. 2500 paid of 10000 gives
                            // 0.25 when these are fractional values.
                            ElectrumGauge(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = ElectrumTheme.spacers.m,
                                        end = ElectrumTheme.spacers.m,
                                        bottom = ElectrumTheme.spacers.m
                                    ),
                                startText = MappingManager.formatWithCurrency(loanAmount),
                                endText = MappingManager.formatWithCurrency(paidAmount),
                                progress = paidAmount / loanAmount,
                                color = ElectrumTheme.colors.text.primary
                            )
                        }
                    }
                }
                // mapIndexed is used here only to iterate, and its result is discarded; each
                // installment becomes its own lazy item. The loop index is the list position,
                // while state.index is the number that is displayed.
                installmentsState.installments.mapIndexed { index, state ->
                    item {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(ElectrumTheme.spacers.s)
                        )
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // The row's recoverable styling comes straight from the installment's
                            // late flag.
                            MyLoanInstallment(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = ElectrumTheme.spacers.m),
                                installmentNumber = state.index,
                                amount = state.amount,
                                dueDate = state.dueDate,
                                isRecoverable = state.isLate,
                                onClick = {
                                    if (state.isLate) {
                                        // Only late installments react to clicks; the late-payment
                                        // selection is stored before the sheet is asked to show.
                                        with(model) {
                                            setSelectedItem(MyLoanManageSelectedItem.LATE_PAYMENT)
                                            scope.launch { sheetState.show() }
                                        }
                                    }
                                }
                            )
                        }
                        // The spacer and separator are drawn under every row except the one at
                        // position 5 (the sixth), whatever the list's length.
                        if (index != 5) {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(ElectrumTheme.spacers.s)
                            )
                            MyLoanDetailsSeparator(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = ElectrumTheme.spacers.m)
                            )
                        }
                    }
                }
                // This block separates the installments from the manage sections, with m spacing
                // above and below a 2dp divider inset by l.
                item {
                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ElectrumTheme.spacers.l),
                        color = ElectrumTheme.colors.background.neutral.z2,
                        thickness = 2.dp
                    )

                    Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
                }
                // manageSections is used as a list, so lastIndex and mapIndexed below resolve
                // against it.
                with(installmentsState.manageSections) {
                    item {
                        MyLoanDetailsSectionTitle(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = ElectrumTheme.spacers.m,
                                    vertical = ElectrumTheme.spacers.m
                                ),
                            titleRes = R.string.my_loan_section_manage_title
                        )
                    }
                    // As above, each manage section is emitted as its own lazy item.
                    mapIndexed { index, state ->
                        item {
                            // stringResource is composable and cannot be called inside the click
                            // lambda, so the terms URL is resolved here during composition. It is
                            // null when there are no provider properties or no terms resource.
                            val tosUrl = state.providerProperties?.providerTOSUrl?.let { stringResource(it) }
                            // takeIf returns null for the first item, so it gets l top spacing;
                            // every later item gets s.
                            Spacer(
                                modifier = Modifier.height(
                                    ElectrumTheme.spacers.s.takeIf { index > 0 } ?: ElectrumTheme.spacers.l
                                )
                            )
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // The whole click handler runs in a coroutine because
                                        // show() suspends; the statements and terms branches run
                                        // there too.
                                        scope.launch {
                                            when (state.type) {
                                                // The contact and early-reimbursement branches
                                                // record which item was picked and then open the
                                                // same sheet.
                                                MyLoanManageItemType.CONTACT -> {
                                                    model.setSelectedItem(
                                                        MyLoanManageSelectedItem.CONTACT
                                                    )
                                                    sheetState.show()
                                                }

                                                MyLoanManageItemType.EARLY_REIMBURSEMENT -> {
                                                    model.setSelectedItem(
                                                        MyLoanManageSelectedItem.EARLY_REIMBURSEMENT
                                                    )
                                                    sheetState.show()
                                                }

                                                MyLoanManageItemType.STATEMENTS -> {
                                                    // When context is null, tapping statements does
                                                    // nothing.
                                                    context?.openBankStatement()
                                                }

                                                MyLoanManageItemType.TERMS_OF_SERVICE -> {
                                                    // tosUrl is passed through as resolved, so it may be
                                                    // null here.
                                                    context?.openWebView(tosUrl)
                                                }

                                                else -> {
                                                    // no op
                                                }
                                            }
                                        }
                                    }
                            ) {
                                MyLoanManageItem(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = ElectrumTheme.spacers.m),
                                    mangeItemState = state
                                )
                            }
                            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
                            // Separators go between items, and the last item gets an extra s
                            // spacer instead; with 3 sections, positions 0 and 1 get separators
                            // and position 2 gets the spacer.
                            if (index < lastIndex) {
                                MyLoanDetailsSeparator(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = ElectrumTheme.spacers.m)
                                )
                            } else {
                                Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
                            }
                        }
                    }
                }
            }
        }
    }
    // Keyed on the flag's value, the effect restarts on every change. When the flag is true, it
    // hides the sheet and only then resets the flag to false; the restart that follows with false
    // does nothing, which leaves the flag ready for the next close request.
    LaunchedEffect(shouldShowBottomSheet.value) {
        if (shouldShowBottomSheet.value) {
            launch {
                sheetState.hide()
                shouldShowBottomSheet.value = false
            }
        }
    }
}
