/*
 * Holds a composable lambda that draws one full-width MyLoanManageItem built from a
 * MyLoanManageItemState of type CONTACT.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemState
import com.jalbenex.feature.myloan.ui.compose.state.MyLoanManageItemType

internal val manageItemPreview: @Composable () -> Unit = {
    MyLoanManageItem(Modifier.fillMaxWidth(), MyLoanManageItemState(MyLoanManageItemType.CONTACT))
}
