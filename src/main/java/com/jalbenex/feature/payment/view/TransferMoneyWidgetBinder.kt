/*
 * Internal marker interface that declares no members.
 */
package com.jalbenex.feature.payment.view

internal interface TransferMoneyWidgetBinder
