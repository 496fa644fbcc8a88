/*
 * Four widget scroll positions, from collapsed through to fully opened.
 */
package com.jalbenex.home.bank.ui.model.accountwidget

enum class AccountWidgetScrollState {
    COLLAPSED,
    FAVOURITES,
    OTHER_ACCOUNTS,
    FULLY_OPENED,
}
