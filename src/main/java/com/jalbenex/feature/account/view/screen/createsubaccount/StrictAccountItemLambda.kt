/*
 * Draws one strict sub-account row and decides what a tap on it does. The row is a StrictAccount
 * with a test tag for its type, padded horizontally, filling the width, then padded at the bottom.
 * A tap creates the account when that is allowed. Otherwise it opens a manual page URL when
 * isManualPage is set, and failing both it falls back to plain account selection.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

import android.content.Context

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.view.model.createsubaccount.CreateSubAccountItem

import app.strings.O

@Suppress("FunctionName")
internal class StrictAccountItemLambda(
    private val item: CreateSubAccountItem.StrictAccountItem,
    private val horizontalPadding: Float,
    private val bottomPadding: Float,
    private val context: Context,
    private val onStrictAccountClick: (SubAccountCategoryItem) -> Unit,
    private val isManualPage: Boolean,
    private val onManualPageClick: (String, String?) -> Unit,
    private val onAccountClick: (SubAccountCategoryItem) -> Unit,
) {
    @Composable
    fun AccountItemContent() {
        val categoryItem = item.categoryItem
        // Tagged create_account_ plus accountTypeName for UI tests; the title is resolved with
        // context and converted to a plain String.
        StrictAccount(
            modifier =
                Modifier
                    .testTag("create_account_" + item.accountTypeName)
                    .padding(horizontal = horizontalPadding.dp)
                    .fillMaxWidth()
                    .padding(bottom = bottomPadding.dp),
            title = categoryItem.title.resolve(context).toString(),
            canCreateAccount = item.canCreateStrictAccount,
        ) {
            // Branches are checked in order, so creation wins whenever canCreateStrictAccount is
            // true, even if isManualPage is also set.
            when {
                item.canCreateStrictAccount -> onStrictAccountClick(categoryItem)
                isManualPage -> {
                    // PROJECT and BUDGET have their own URL resources; any other category uses the
                    // string from O.a(8645).
                    val url =
                        when (item.categoryItem) {
                            SubAccountCategoryItem.PROJECT -> context.getString(R.string.project_account_manual_page_url)
                            SubAccountCategoryItem.BUDGET -> context.getString(R.string.budget_account_manual_page_url)
                            else -> O.a(8645)
                        }
                    // subAccountType may be null, and then null is passed as the second argument.
                    onManualPageClick(url, item.categoryItem.subAccountType?.name)
                }
                else -> onAccountClick(item.categoryItem)
            }
        }
    }
}
