/*
 * Stateless singleton with no members, distinguished only by its type.
 */
package com.jalbenex.home.bank.ui.model.accountwidget

object LydiaCardWidget
