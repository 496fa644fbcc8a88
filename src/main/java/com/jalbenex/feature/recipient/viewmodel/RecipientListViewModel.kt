/*
 * Holds the recipients chosen on a list screen and whether a long click was used. initRecipients
 * takes effect only on its first call, so later calls cannot overwrite that state, while
 * setSelectedRecipients ignores the lock.
 */
package com.jalbenex.feature.recipient.viewmodel

import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.payment.model.recipient.Recipient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecipientListViewModel @Inject constructor() : BaseViewModel() {
    private var selectedRecipients : List<Recipient>? = null
    private var longClickUsed: Boolean = false
    private var selectionLocked: Boolean = false

    fun isFromLongClick() = longClickUsed

    fun getSelectedRecipients(): List<Recipient>? = selectedRecipients

    fun setSelectedRecipients(recipients: List<Recipient>?) {
        selectedRecipients = recipients
    }

    /**
     * After the first call every later call is ignored; longClickUsed is OR-ed, so it can only
     * turn true.
     */
    fun initRecipients(selectedRecipients: List<Recipient>?, usedLongClick: Boolean) {
        if(!selectionLocked) {
            selectionLocked = true
            this.selectedRecipients = selectedRecipients
            longClickUsed = longClickUsed || usedLongClick
        }
    }
}
