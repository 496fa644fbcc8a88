/*
 * Three design categories: modern, old school and event.
 */
package com.jalbenex.lydiacardwidget.ui.model

enum class WalletDesignType {
    MODERN,
    OLD_SCHOOL,
    EVENT
}
