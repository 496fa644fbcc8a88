/*
 * Exception that carries a required message and, as a data class, compares by that message.
 */
package com.jalbenex.feature.history.view.model.receipt

data class ReceiptViewModelNullReceiptViewItemException(override val message: String) : Exception(message)
