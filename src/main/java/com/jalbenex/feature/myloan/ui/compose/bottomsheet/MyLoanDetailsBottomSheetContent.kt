/*
 * Renders a loan provider's contact details inside a bottom sheet. It reads the loan-details
 * result and the selected manage item from MyLoanViewModel, picks the matching manage section, and
 * shows a title, tappable email and phone lines, a copy button and a close button. Taps go through
 * the hosting MyLoanMainActivity. Closing only sets the caller-owned closeRequested flag to true,
 * and the caller must react to it. Until a Success result with a matching section carrying
 * bottom-sheet state arrives, only the empty padded column is drawn.
 */
package com.jalbenex.feature.myloan.ui.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalbenex.core.extension.dialPhoneNumber
import com.jalbenex.core.result.Result
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.myloan.impl.R
import com.jalbenex.feature.myloan.ui.activity.MyLoanMainActivity
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemState
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemType
import com.jalbenex.feature.myloan.ui.viewModel.MyLoanViewModel
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanDetailsUiState
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanManageSelectedItem

@Composable
fun MyLoanDetailsBottomSheetContent(
    modifier: Modifier,
    model: MyLoanViewModel = hiltViewModel(),
    closeRequested: MutableState<Boolean>
) {
    val context = LocalContext.current
    // When the composable is hosted by another activity, activity is null, so the email, phone and
    // copy taps do nothing.
    val activity = context as? MyLoanMainActivity

    // Collection starts at Loading, and the cast yields null for Loading or any non-Success
    // result, which makes manageItem null further down.
    val uiState = model.uiState.collectAsState(initial = Result.Loading)
        .value as? Result.Success<MyLoanDetailsUiState>
    val selectedItem = model.selectedItemState.collectAsState().value
    // LATE_PAYMENT and EARLY_REIMBURSEMENT both show the EARLY_REIMBURSEMENT section. first with a
    // predicate throws NoSuchElementException when no section has the wanted type, so loaded data
    // must contain it. Any other selection, including null, gives no section.
    val manageItem: MyLoanManageItemState? = when (selectedItem) {
        MyLoanManageSelectedItem.LATE_PAYMENT,
        MyLoanManageSelectedItem.EARLY_REIMBURSEMENT ->
            uiState?.data?.manageSections?.first { it.type == MyLoanManageItemType.EARLY_REIMBURSEMENT }

        MyLoanManageSelectedItem.CONTACT ->
            uiState?.data?.manageSections?.first { it.type == MyLoanManageItemType.CONTACT }

        else -> null
    }
    val props = manageItem?.providerProperties
    val bottomSheetState = props?.bottomSheetState

    Column(
        modifier = modifier.padding(
            horizontal = ElectrumTheme.spacers.l,
            vertical = ElectrumTheme.spacers.m
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both values are needed because the title comes from bottomSheetState and every other
        // line comes from providerContact.
        if (props != null && bottomSheetState != null) {
            val providerContact = props.providerContact
            val providerLabelResId = providerContact.providerLabel
            val emailResId = providerContact.emailResId
            val phoneNumberResId = providerContact.phoneNumberResId

            // The title is optional. Its string resource takes the provider label as its format
            // argument.
            bottomSheetState.titleResId?.let { title ->
                Text(
                    text = stringResource(
                        title,
                        stringResource(providerLabelResId)
                    ),
                    style = ElectrumTheme.typography.headLine2
                )
            }

            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))

            // The same subtitle is shown below and passed as the second argument to sendEmail when
            // the address is tapped.
            val emailSubtitle = stringResource(
                R.string.myloan_bottom_sheet_subtitle_email,
                stringResource(providerLabelResId)
            )
            Text(
                text = emailSubtitle,
                style = ElectrumTheme.typography.body.regular,
                textAlign = TextAlign.Center
            )

            val email = stringResource(emailResId)
            // The underline marks the address as a link, and the clickable modifier makes the
            // whole Text react to taps.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    ) { append(email) }
                },
                modifier = Modifier.clickable {
                    // sendEmail receives the resolved address string, not its resource id.
                    activity?.sendEmail(email, emailSubtitle)
                },
                style = ElectrumTheme.typography.body.regular,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))

            val telephoneSubtitle = stringResource(
                R.string.myloan_bottom_sheet_subtitle_telephone
            )
            Text(
                text = telephoneSubtitle,
                style = ElectrumTheme.typography.body.regular,
                textAlign = TextAlign.Center
            )

            // The number is resolved from a string resource, so the displayed text and the dialled
            // value are always the same string.
            val telephone = stringResource(phoneNumberResId)
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    ) { append(telephone) }
                },
                modifier = Modifier.clickable {
                    // dialPhoneNumber is the core extension called on the activity, so it runs
                    // only when the host is MyLoanMainActivity.
                    activity?.dialPhoneNumber(telephone)
                },
                style = ElectrumTheme.typography.body.regular,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.l))

            // The button label is formatted with the provider label. It copies the same email
            // string shown above.
            ElectrumButton(
                text = stringResource(
                    R.string.myloan_manage_bottom_sheet_copy_email,
                    stringResource(providerLabelResId)
                ),
                type = ElectrumButtonType.Secondary,
                onClick = {
                    activity?.copyEmail(email)
                }
            )

            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xl))

            // The flag is only ever set to true here, so the owner of closeRequested must reset it
            // to false if the sheet is shown again.
            ElectrumButton(
                text = stringResource(R.string.myloan_manage_bottom_sheet_close),
                type = ElectrumButtonType.Tertiary,
                onClick = {
                    closeRequested.value = true
                }
            )
        }
    }
}

@Preview
@Composable
fun MyLoanDetailsBottomSheetContentPreview() {
    ElectrumTheme {
        // remember keeps one flag across recompositions of the preview. The call below leaves
        // model at its hiltViewModel default.
        val requestClose = remember { mutableStateOf(false) }
        MyLoanDetailsBottomSheetContent(
            modifier = Modifier.fillMaxWidth(),
            closeRequested = requestClose
        )
    }
}
