package com.jalbenex.feature.account.view.screen.createsubaccount

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.view.model.createsubaccount.CreateSubAccountItem

/**
 * Renders one [CreateSubAccountItem.OtherAccountItem] as an [OtherAccount] line.
 *
 * @param item The item of the list, expected to be a [CreateSubAccountItem.OtherAccountItem].
 * @param context Android context.
 * @param onSelect Click handler of a given item.
 */
@Composable
fun LazyItemScope.composeOtherAccountItem(
    item: CreateSubAccountItem,
    context: Context,
    onSelect: (SubAccountCategoryItem) -> Unit
) {
    // This cast throws ClassCastException for any other item type, so callers must dispatch on the
    // item type before calling.
    val currentItem = item as CreateSubAccountItem.OtherAccountItem
    // Read once here so the click lambda reports this row's category.
    val categoryItem: SubAccountCategoryItem = currentItem.categoryItem

    // The test tag is create_account_ followed by accountTypeName, so renaming a type changes the
    // tag that tests look up.
    OtherAccount(
        modifier = Modifier
            .testTag("create_account_${currentItem.accountTypeName}")
            .fillMaxWidth(),
        title = with(currentItem) { currentItem.categoryItem.title.resolve(context).toString() },
        onClick = { onSelect(categoryItem) }
    )
}
