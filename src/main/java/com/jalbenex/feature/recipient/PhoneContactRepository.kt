/*
 * Reads email and phone data rows from the contacts provider and merges them into one sorted list
 * of PhoneContact. Each subscription to getPhoneContacts runs queryContacts inside
 * Flowable.create. That method folds rows into one object per contact id, drops contacts left with
 * neither phones nor emails, sorts by name ignoring case, and emits that single list before
 * completing. A null cursor yields an empty list instead, and when isDebugMode() is true every
 * contact and the query timing are logged.
 */
package com.jalbenex.feature.recipient

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Contactables
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import android.text.Html
import android.util.Log
import androidx.collection.LongSparseArray
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.core.util.PhoneNumberValidator
import com.jalbenex.feature.recipient.model.PhoneContact
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import java.util.LinkedList
import javax.inject.Inject

interface PhoneContactRepository {

    fun getPhoneContacts(): Flowable<List<PhoneContact>>

    @Suppress("DEPRECATION")
    class Local @Inject constructor(
        @ApplicationContext context: Context
    ) : PhoneContactRepository {

        private val context: Context = context

        // Runs synchronously inside the subscription; each normal path ends with one onNext
        // followed by onComplete, and anything thrown here is turned into onError by
        // Flowable.create.
        private fun queryContacts(emitter: FlowableEmitter<List<PhoneContact>>) {

            val linkedList = LinkedList<PhoneContact>()
            // Maps a contact id to the single PhoneContact that gathers all of its rows, while
            // linkedList keeps the order in which ids were first seen.
            val contactsMap = LongSparseArray<PhoneContact>()
            val startMillis = System.currentTimeMillis()

            val projection = arrayOf(
                Data.MIMETYPE,
                Data.CONTACT_ID,
                Data.DISPLAY_NAME,
                Data.DATA1,
                Data.DATA2
            )
            // Restricts the query to email and phone rows, so every row below is one of the two
            // kinds.
            val selection = Data.MIMETYPE + " in (?, ?)"
            val selectionArgs = arrayOf(
                Email.CONTENT_ITEM_TYPE,
                Phone.CONTENT_ITEM_TYPE
            )
            // Cursor order only fixes first-seen order; the final list is sorted again by name
            // further down.
            val sortOrder = Contacts.SORT_KEY_ALTERNATIVE
            val uri = Contactables.CONTENT_URI

            val select =
                context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
                    ?: run {
                        // no cursor: emit an empty list
                        emitter.onNext(emptyList())
                        emitter.onComplete()
                        return
                    }

            val idxMime = select.getColumnIndex(Data.MIMETYPE)
            val idxId = select.getColumnIndex(Data.CONTACT_ID)
            val idxName = select.getColumnIndex(Data.DISPLAY_NAME)
            val idxValue = select.getColumnIndex(Data.DATA1)
            val idxType = select.getColumnIndex(Data.DATA2)

            var contact: PhoneContact

            while (select.moveToNext()) {
                val id = select.getLong(idxId)
                // The first row for an id creates the contact and registers it in both
                // collections; later rows reuse it, so two phone rows of contact 7 give one
                // PhoneContact with two phones.
                contact = contactsMap.get(id) ?: run {
                    val contactName = select.getString(idxName)
                    PhoneContact(id, contactName).also {
                        contactsMap.put(id, it)
                        linkedList.add(it)
                    }
                }
                val value = select.getString(idxValue)
                val mimeType = select.getString(idxMime)
                if (value != null && mimeType != null && mimeType == Email.CONTENT_ITEM_TYPE) {
                    contact.addEmail(value)
                } else if (value != null && PhoneNumberValidator.isValidNumber(
                        value.replace("-", "")
                            .replace(" ", "")
                            .replace("+", "") // allowing + sign
                    )
                ) {
                    contact.addPhone(value.replace("-", "").replace(" ", ""))
                }
            }
            // measure duration of the query
            val durationMillis = System.currentTimeMillis() - startMillis
            select.close()
            // Drops contacts whose rows all had null values or failed validation.
            linkedList.removeAll { it.phones.isEmpty() && it.emails.isEmpty() }
            val sortedList = mutableListOf<PhoneContact>()
            sortedList.addAll(linkedList)
            // The name sort ignores case, and because sortWith is stable, names that differ only
            // in case keep their cursor order.
            sortedList.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })

            if (isDebugMode()) {
                sortedList.forEach {
                    Log.d("TAG", "PhoneContact : $it")
                }
                // Counts every distinct contact id seen, including contacts removed by the filter
                // above.
                val contactsCountMsg = "got <b><font color='#ff9900'>${contactsMap.size()}</font></b> contacts<br/>"
                val spannedCount = Html.fromHtml(contactsCountMsg)
                val durationMsg = "query took <b><font color='#ff9900'>${durationMillis.toFloat() / 1000}</font></b> s (<b><font color='#ff9900'>$durationMillis</font></b> ms)"
                val spannedDuration = Html.fromHtml(durationMsg)
                Log.d("TAG", "\n\n\u2554\u2550\u2550\u2550\u2550\u2550\u2550 query execution stats \u2550\u2550\u2550\u2550\u2550\u2550\u2550")
                Log.d("TAG", "║    $spannedCount")
                Log.d("TAG", "║    $spannedDuration")
                Log.d("TAG", "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
            }
            // toList emits a separate copy of the sorted list.
            emitter.onNext(sortedList.toList())
            emitter.onComplete()
        }

        override fun getPhoneContacts(): Flowable<List<PhoneContact>> {
            // BUFFER holds the single list until the subscriber requests it, and each new
            // subscriber triggers its own query.
            return Flowable.create(
                {
                    queryContacts(it)
                },
                BackpressureStrategy.BUFFER
            )
        }

    }
}
