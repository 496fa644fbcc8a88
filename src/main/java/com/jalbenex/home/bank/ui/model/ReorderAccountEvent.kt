/*
 * Three payload-free singleton outcomes of an account reorder: loading, success or error.
 */
package com.jalbenex.home.bank.ui.model

sealed interface ReorderAccountEvent {

    data object Loading : ReorderAccountEvent

    data object Success : ReorderAccountEvent

    data object Error : ReorderAccountEvent
}
