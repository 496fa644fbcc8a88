package com.jalbenex.feature.myloan.ui.compose.state

import androidx.annotation.StringRes
import com.jalbenex.feature.myloan.ui.compose.bottomsheet.MyLoanManageItemBottomSheetState

/**
 * Properties for MyLoan Manage Item depending on the InstantLoanProvider.
 *
 * @param subtitleResId Subtitle string res id.
 * @param providerContact Provider related properties holder.
 * @param bottomSheetState Bottom Sheet UI state holder
 * @param providerTOSUrl Credit Provider TOU String res id
 * */
data class MyLoanManageItemProviderProperties(
    @StringRes val subtitleResId: Int? = null,
    val providerContact: MyLoanManageProviderContact,
    var bottomSheetState: MyLoanManageItemBottomSheetState? = null,
    @StringRes val providerTOSUrl: Int,
)
