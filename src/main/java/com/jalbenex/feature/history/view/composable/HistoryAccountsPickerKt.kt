/*
 * Shows a bottom sheet of accounts, each with an on/off switch, plus an optional "all accounts"
 * switch, and reports every change through onValueChanged. The callback gets the new selection and
 * a flag telling whether the selection now covers every account. No selection is stored here: the
 * switches are drawn from the selectedAccounts the caller passes in. So the caller must feed the
 * updated list back in, or a toggled switch shows its old state again on the next recomposition.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.atoms.ElectrumDivider
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.impl.R

/**
 * Puts the picker into HistoryBottomSheet as its custom view and renders content inside the sheet.
 * The default sheet state starts expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HistoryAccountsPicker(
    state: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
    selectedAccounts: List<ActiveAccount>,
    allLydiaAccounts: List<ActiveAccount>,
    onValueChanged: (List<ActiveAccount>, Boolean) -> Unit,
    shouldShowAll: Boolean = false,
    content: @Composable () -> Unit
) {
    HistoryBottomSheet(
        sheetState = state,
        customView = {
            HistoryAccountsPickerContent(
                selectedAccounts,
                allLydiaAccounts,
                shouldShowAll,
                onValueChanged
            )
        }
    ) {
        content()
    }
}

@Composable
private fun HistoryAccountsPickerContent(
    selectedAccounts: List<ActiveAccount>,
    allLydiaAccounts: List<ActiveAccount>,
    shouldShowAll: Boolean = false,
    onValueChanged: (List<ActiveAccount>, Boolean) -> Unit
) {
    // The all-selected flag compares list sizes, not contents. For example, 2 selected out of 2
    // accounts gives true.
    val isAllSelected = selectedAccounts.size == allLydiaAccounts.size
    val showAll = shouldShowAll
    LazyColumn {
        item {
            SubTitle(subTitle = stringResource(id = R.string.history_adv_search_account_picker_title))
        }
        item {
            Title(title = "")
        }

        // The select-all switch and the spacer title after it are added only when shouldShowAll is
        // true. With the default of false, only the account rows appear under the headers.
        if (showAll) {
            item {
                SelectAllSwitch(
                    allLydiaAccounts = allLydiaAccounts,
                    isChecked = isAllSelected,
                    onSelectAllChanged = onValueChanged
                )
            }
            item {
                Title(title = "")
            }
        }

        // One row per account, separated by dividers (none after the last row)
        allLydiaAccounts.forEachIndexed { index, account ->
            item(key = null) {
                // Membership uses ActiveAccount equality, so a row shows as checked only if an
                // equal object is in selectedAccounts.
                val isChecked = selectedAccounts.contains(account)
                AccountRow(account = account, isChecked = isChecked, onToggled = {
                    onAccountToggled(account, it, selectedAccounts, allLydiaAccounts, onValueChanged)
                })
            }
            // Adds a divider after every row except the last. With three accounts, dividers follow
            // index 0 and index 1 only.
            if (index != allLydiaAccounts.size - 1)
                item {
                    ElectrumDivider(startPadding = 0.dp)
                }
        }
    }
}

@Composable
private fun SelectAllSwitch(
    allLydiaAccounts: List<ActiveAccount>,
    isChecked: Boolean,
    onSelectAllChanged: (List<ActiveAccount>, Boolean) -> Unit
) {
    // Turning this switch on reports every account with true. Turning it off reports an empty list
    // with false. A null check state counts as off.
    ElectrumInteractiveLine(
        name = stringResource(id = R.string.history_adv_search_account_picker_all_accounts),
        showDivider = true,
        isEnabled = true,
        backgroundColor = Color.Transparent,
        endStyle = EndLineStyle.Switch(isChecked = isChecked),
        onCheckedChange = {
            val updatedValue = it == true
            val updatedAccounts =
                if (updatedValue) allLydiaAccounts else emptyList()
            onSelectAllChanged(updatedAccounts, updatedValue)
        }
    )
}

/**
 * Builds the new selection from the current one and the toggled account, then reports it with a
 * fresh all-selected flag.
 */
private fun onAccountToggled(
    account: ActiveAccount,
    shouldAdd: Boolean?,
    selectedAccounts: List<ActiveAccount>,
    allLydiaAccounts: List<ActiveAccount>,
    onValueChanged: (List<ActiveAccount>, Boolean) -> Unit
) {
    // Going through a set drops duplicates. Removing an account that is not selected leaves the
    // selection unchanged. A null shouldAdd removes the account.
    val updatedAccounts =
        if (shouldAdd == true) selectedAccounts.toMutableSet()
            .plus(account) else selectedAccounts.toMutableSet()
            .minus(account)
    // For example, with all accounts A, B, C and selected [A], switching B on gives {A, B}. That
    // is a size of 2 against 3, so the flag is false.
    val isAllSelected = updatedAccounts.size == allLydiaAccounts.size
    onValueChanged(updatedAccounts.toList(), isAllSelected)
}

@Composable
private fun AccountRow(
    account: ActiveAccount,
    isChecked: Boolean,
    onToggled: (Boolean) -> Unit
) {
    // The leading visual is the image when imageUrl is non-empty. Otherwise it is displayLabel
    // shown as emoji text, and if that is null too, no start visual.
    val imageUrl = account.imageUrl
    val startLineStyle =
        if (!imageUrl.isNullOrEmpty()) {
            StartLineStyle.Url(imageUrl)
        } else {
            account.displayLabel
                ?.let { StartLineStyle.Emoji(emojiText = it) }
                ?: StartLineStyle.None
        }

    // The formatted balance is wrapped in parentheses and shown after the name.
    val sats =
        "(${BalanceFormat(account.balance).formatBalance()})"

    // The switch's nullable check state is turned into a Boolean, with null treated as off, before
    // it reaches onToggled.
    ElectrumInteractiveLine(
        modifier = Modifier.padding(
            vertical = ElectrumTheme.spacers.m
        ),
        name = buildAnnotatedString {
            // The name uses the primary text color and ends with a space, so the balance that
            // follows in the secondary color is separated from it.
            withStyle(style = SpanStyle(ElectrumTheme.colors.text.primary)) {
                append("${account.name} ")
            }
            withStyle(style = SpanStyle(ElectrumTheme.colors.text.secondary)) {
                append(sats)
            }
        },
        showDivider = true,
        isEnabled = true,
        backgroundColor = Color.Transparent,
        startStyle = startLineStyle,
        endStyle = EndLineStyle.Switch(isChecked = isChecked),
        onCheckedChange = { onToggled(it == true) }
    )
}

/**
 * A secondary-colored label with a small gap below it, placed above the title in the list.
 */
@Composable
private fun SubTitle(subTitle: String) {
    Text(
        modifier = Modifier
            .padding(
                bottom = ElectrumTheme.spacers.s
            ),
        text = subTitle,
        color = ElectrumTheme.colors.text.secondary,
        style = ElectrumTheme.typography.body.regular
    )
}

/**
 * A headline-styled line with small spacing above it and medium spacing below it.
 */
@Composable
private fun Title(title: String) {
    Text(
        modifier = Modifier
            .padding(
                top = ElectrumTheme.spacers.s,
                bottom = ElectrumTheme.spacers.m
            ),
        text = title,
        color = ElectrumTheme.colors.text.primary,
        style = ElectrumTheme.typography.headLine2
    )
}

/**
 * The preview has no accounts and no select-all switch, so only the header items are rendered.
 */
@Preview(showBackground = true)
@Composable
private fun HistoryAmountTypePickerPreview() {
    ElectrumTheme {
        HistoryAccountsPickerContent(listOf(), listOf(), onValueChanged = { _, _ -> })
    }
}
