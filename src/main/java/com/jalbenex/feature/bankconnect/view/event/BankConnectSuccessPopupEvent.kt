/*
 * Carries the name of a bank for a bank-connect success popup.
 */
package com.jalbenex.feature.bankconnect.view.event

class BankConnectSuccessPopupEvent(val bankName: String) {
}
