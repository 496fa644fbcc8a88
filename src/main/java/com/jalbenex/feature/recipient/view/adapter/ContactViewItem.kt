/*
 * Holds one contact row for the recipient picker and turns its phones and emails into selectable
 * entries through getDisplayContacts, which chooseRecipientIfNeeded and updateSelection both match
 * against. loadPhotoUri caches a found contact photo URI in the mutable imgUri, and
 * resolveImageUrl prefers the remote imgUrl before falling back to that URI.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.addDismissButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.legacy.ServiceActions
import com.jalbenex.feature.payment.model.recipient.Recipient
import java.io.IOException

data class ContactViewItem(
    val id: Long? = null,
    val name: String,
    val imgUrl: String? = null,
    var imgUri: String? = null,
    val isKyc: Boolean,
    val isMeta: Boolean,
    val phones: List<String>,
    val emails: List<String> = emptyList(),
    val isFav: Boolean,
    var isSelectable: Boolean = false,
    var isSelected: Boolean = false
) {
    
    /**
     * With two or more entries it shows a bottom sheet listing them, with none it shows an error
     * toast, and with exactly one it calls onRecipientChosen straight away without a dialog.
     */
    fun chooseRecipientIfNeeded(context: Context, onRecipientChosen: (String) -> Unit) {
        val contacts = getDisplayContacts(context)
        when {
            contacts.size > 1 -> {
                val dialog: LydiaBottomSheet = LydiaBottomSheet.Companion.create(context)
                dialog.addTitle(StringOrRes.ofText(name))
                val list = contacts as Iterable<String?>
                val iterator = list.iterator()
                // The run block adds one button and yields false while entries remain, then yields
                // true, so the loop body stays empty; two entries give two buttons.
                while (!run {
                        if (iterator.hasNext()) {
                            val contact = iterator.next()
                            dialog.addItem(
                                LydiaDialogItem.Button(
                                    StringOrRes.ofText(contact!!).resolve(dialog.context),
                                    false, 17, false, null, null, null
                                ).setOnClick { v ->
                                    onRecipientChosen(contact)
                                    // Dismiss comes after the callback, so the sheet is still
                                    // showing while onRecipientChosen runs.
                                    dialog.dismiss()
                                }
                            )
                            false
                        } else {
                            true
                        }
                    }) {
                }
                dialog.addDismissButton(StringOrRes.of(R.string.cancel))
                val activity: Activity? = context.getAppCompatActivity()
                // Shows the sheet when no activity is found or when the found one is not
                // finishing.
                if ((activity != null && activity.isFinishing()) == false) {
                    dialog.show()
                }
            }
            contacts.isEmpty() -> {
                Toast.makeText(context, R.string.recipients_picker_contacts_toast_error, Toast.LENGTH_LONG).show()
            }
            else -> {
                onRecipientChosen(contacts[0])
            }
        }
    }

    /**
     * Returns the stored imgUri without querying the contacts provider when it is already set,
     * when id is null or when READ_CONTACTS is not granted.
     */
    fun loadPhotoUri(ctx: Context): Uri? {
        if ((imgUri != null || id == null) || ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val _imgUri = imgUri
            if (_imgUri == null) {
                return null
            } else {
                return Uri.parse(_imgUri)
            }
        }
        val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, this.id)
        val contactPhotoStream = ContactsContract.Contacts.openContactPhotoInputStream(ctx.contentResolver, contactUri)
        // Only a contact with a photo stream gets imgUri set to its photo directory URI; the
        // stream is only opened to test this. With no photo, imgUri stays null and the next call
        // queries again.
        if (contactPhotoStream != null) {
            val withAppendedPath = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
            imgUri = withAppendedPath.toString()
            try {
                contactPhotoStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val loadedImgUri = imgUri
        if (loadedImgUri == null) {
            return null
        } else {
            return Uri.parse(loadedImgUri)
        }
    }

    fun resolveImageUrl(context: Context): String? {
        
        val str = imgUrl
        if (str != null && str.isNotEmpty()) {
            // A value starting with http is taken as a full URL; any other value is appended as a
            // path to the photo service address.
            if (str.startsWith("http")) {
                return str
            } else {
                return "https://payments.example/${ServiceActions.GET_PHOTO.getServiceUrl()}$str"
            }
        } else {
            // Without a remote image, the device contact photo URI from loadPhotoUri is used, or
            // null if there is none.
            if (loadPhotoUri(context) != null) {
                return loadPhotoUri(context).toString()
            }
            return null
        }
    }

    /**
     * Phones come first, each formatted with the member's country ISO, then the emails unchanged;
     * recipient ids are compared against these formatted strings.
     */
    fun getDisplayContacts(context: Context): List<String> {
        return phones.map { MappingManager.formatPhoneNumber(it, DataManager.getInstance(context).findMemberCountryPhone().iso) } + emails
    }

    /**
     * Marks the row selectable on every call; it is selected only when some recipient's id equals
     * one of its display entries, and a null list leaves it unselected.
     */
    fun updateSelection(selectedRecipients: List<Recipient>?, context: Context) {
        this.isSelectable = true
        this.isSelected = selectedRecipients?.any { getDisplayContacts(context).contains(it.recipientId) } == true
    }
}
