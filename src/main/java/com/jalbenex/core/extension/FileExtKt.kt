/*
 * Opens a file in another app through a FileProvider Uri and a chooser. When that fails, it shows
 * either a dialog offering a store page for a viewer app or the dialog from showDialogWithAction.
 */
package com.jalbenex.core.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.jalbenex.core.R
import app.strings.O
import java.io.File

@Throws(ActivityNotFoundException::class, RuntimeException::class)
fun File.openFileWithChooser(context: Context, dataType: String?) {
    val intent = Intent(O.a(1046))

    val photoURI = FileProvider.getUriForFile(context, "${context.packageName}.provider", this)

    // With a null or blank dataType only the Uri is set, so the intent carries no explicit type.
    if (dataType.isNullOrBlank()) {
        intent.setData(photoURI)
    } else {
        intent.setDataAndType(photoURI, dataType)
    }

    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.popup_open_file_title)))
}

fun File.openFile(context: Context, dataType: String? = null) {
    // ActivityNotFoundException is itself a RuntimeException, so it has to be caught first; other
    // runtime failures reach the second branch, such as getUriForFile rejecting a file outside the
    // provider's paths.
    try {
        openFileWithChooser(context, dataType)

    } catch (e: ActivityNotFoundException) {  /* Es wurde keine App zum Anzeigen/Bearbeiten gefunden. */
        showUnableToOpenFileDialog(context)

    } catch (e: RuntimeException) {
        context.showDialogWithAction()
    }
}

fun showUnableToOpenFileDialog(context: Context) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle(R.string.popup_unable_to_open_file_title)
    builder.setMessage(R.string.popup_unable_to_open_file_text)
    // Not cancelable, so only the two buttons close the dialog.
    builder.setCancelable(false)
    builder.setPositiveButton(
        R.string.popup_unable_to_open_image_ok
    ) { dialog, which ->
        openGoogleDocsInPlayStore(context, dialog, which)
    }

    builder.setNegativeButton(R.string.lydia_iban_popup_cancel) { dialog, which ->
        dismissDialog(dialog, which)
    }
    builder.show()
}

fun openGoogleDocsInPlayStore(context: Context, dialog: DialogInterface, which: Int) {
    val appPackage = "com.google.android.apps.docs"
    val marketIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + appPackage)
    ).apply {
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    }
    // Tries the store app's market scheme first and falls back to the web listing when no app
    // handles it.
    try {
        context.startActivity(marketIntent)
    } catch (anfe: ActivityNotFoundException) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + appPackage)
            )
        )
    }
}

fun dismissDialog(dialog: DialogInterface, which: Int) {
    dialog.dismiss()
}
