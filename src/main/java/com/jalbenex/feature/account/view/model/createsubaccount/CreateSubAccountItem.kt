/*
 * Wraps a sub-account category for a create-sub-account list; only the strict variant also carries
 * a creation flag.
 */
package com.jalbenex.feature.account.view.model.createsubaccount

import com.jalbenex.feature.account.model.SubAccountCategoryItem
import app.strings.O

sealed class CreateSubAccountItem(open val subAccountCategoryItem: SubAccountCategoryItem) {

    data class StrictAccountItem(
        override val subAccountCategoryItem: SubAccountCategoryItem,
        val canCreateStrictAccount: Boolean = true,
    ) : CreateSubAccountItem(subAccountCategoryItem)

    data class OtherAccountItem(override val subAccountCategoryItem: SubAccountCategoryItem) :
        CreateSubAccountItem(subAccountCategoryItem)

    /**
     * Gives the category's sub-account type name, or O.a(6894) when that type is null.
     */
    val accountTypeName get() = subAccountCategoryItem.subAccountType?.name ?: O.a(6894)
}
