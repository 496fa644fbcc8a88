/*
 * Holds a device contact's id, name and phone and email lists, and maps them into a
 * ContactViewItem for the recipient list.
 */
package com.jalbenex.feature.recipient.model

import android.os.Parcelable
import com.jalbenex.feature.recipient.view.adapter.ContactViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
class PhoneContact(val id: Long,
                   val name: String,
                   val phones: ArrayList<String> = arrayListOf(),
                   val emails: ArrayList<String> = arrayListOf()) : Parcelable, ContactV2 {

    /**
     * Built anew on every read, so it includes phones and emails added later; the other arguments
     * are fixed for every phone contact.
     */
    override val viewItem: ContactViewItem
        get() = ContactViewItem(id, name, null, null, false, false, phones, emails, false)

    /**
     * Skips a value already present, so each email is stored once; addPhone follows the same rule.
     */
    fun addEmail(newEmail: String) {
        if (!emails.contains(newEmail)) {
            emails.add(newEmail)
        }
    }

    fun addPhone(newPhone: String) {
        if (!phones.contains(newPhone)) {
            phones.add(newPhone)
        }
    }
}
