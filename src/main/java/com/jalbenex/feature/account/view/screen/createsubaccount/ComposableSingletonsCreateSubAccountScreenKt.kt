/*
 * Holds two fixed composable lambdas for the create-sub-account screen. The second lambda draws a
 * sub-page scaffold with the screen title and subtitle, and passes the first lambda to it as the
 * scrollable content. The first lambda fills that content with a hard-coded list of six
 * sub-account categories, and its callbacks do nothing.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.view.model.createsubaccount.CreateSubAccountItem

internal object ComposableSingletonsCreateSubAccountScreenKt {

    /**
     * Uses the modifier that the scaffold passes in. It lists four categories as strict items and
     * two as other items, and shows the action list. Item clicks, help links and actions are all
     * ignored.
     */
    @JvmField
    val `lambda-1`: @Composable (Modifier) -> Unit = composableLambdaInstance(1943793504, false, @Composable { modifier: Modifier ->
        CreateSubAccountListForward(
            modifier = modifier,
            items = listOf<CreateSubAccountItem>(
                CreateSubAccountItem.StrictAccountItem(SubAccountCategoryItem.BASIC),
                CreateSubAccountItem.StrictAccountItem(SubAccountCategoryItem.GROUP),
                CreateSubAccountItem.StrictAccountItem(SubAccountCategoryItem.BUDGET),
                CreateSubAccountItem.StrictAccountItem(SubAccountCategoryItem.PROJECT),
                CreateSubAccountItem.OtherAccountItem(SubAccountCategoryItem.SOCIAL_MONEYPOT),
                CreateSubAccountItem.OtherAccountItem(SubAccountCategoryItem.BANK_ACCOUNT),
            ),
            isActionListVisible = true,
            onItemClicked = {},
            onHelpLinkClicked = { _, _ -> },
            onActionClicked = {},
        )
    }) as @Composable (Modifier) -> Unit

    /**
     * Builds the header from a string resource and createSubtitleText(), and marks the child
     * content as scrollable. It reuses the single lambda-1 field as content instead of declaring a
     * new lambda.
     */
    @JvmField
    val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(-595047031, false, @Composable {
        ElectrumSubPageScaffold(
            headerTitle = ElectrumAnnotatedString(stringResource(R.string.create_sub_account_title)),
            headerSubtitle = createSubtitleText(),
            isContentChildScrollable = true,
            scrollableContent = `lambda-1`,
        )
    }) as @Composable () -> Unit
}
