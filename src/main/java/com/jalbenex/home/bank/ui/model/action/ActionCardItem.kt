/*
 * Contract every action card shares: a numeric priority and an alert flag.
 */
package com.jalbenex.home.bank.ui.model.action

interface ActionCardItem {
    val priority: Int

    val isAlertMessage: Boolean
}
