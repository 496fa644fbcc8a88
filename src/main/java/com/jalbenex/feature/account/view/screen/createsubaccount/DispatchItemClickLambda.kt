/*
 * Adapts a stored category and selection callback into a no-argument function, so each invoke
 * passes that category to the callback.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

import com.jalbenex.feature.account.model.SubAccountCategoryItem

@Suppress("FunctionName")
internal class DispatchItemClickLambda(
    private val onSubAccountSelected: (SubAccountCategoryItem) -> Unit,
    private val categoryItem: SubAccountCategoryItem,
) : () -> Unit {
    private fun DispatchItemClick() {
        onSubAccountSelected(categoryItem)
    }

    override operator fun invoke() {
        DispatchItemClick()
    }
}
