/*
 * States for AccountSectionHeader's trailing icon: a chevron, a menu, or no icon.
 */
package com.jalbenex.home.bank.ui.composable.widget

enum class AccountSectionStatus {
    OPENED,
    CLOSED,
    MENU,
    NONE
}
