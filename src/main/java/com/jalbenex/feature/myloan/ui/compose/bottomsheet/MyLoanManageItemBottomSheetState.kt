package com.jalbenex.feature.myloan.ui.compose.bottomsheet

import androidx.annotation.StringRes

/**
 * State holder for MyLoan Manage Section item bottom sheet.
 *
 * @param titleResId Bottom sheet title res id
 * @param selected Whether the bottom sheet title is highlighted or not.
 * */
data class MyLoanManageItemBottomSheetState(
    @StringRes var titleResId: Int? = null,
    var selected: Boolean = false
)
