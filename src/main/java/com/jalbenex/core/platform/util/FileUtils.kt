/*
 * Opens a local file in an external viewer and, when no app can handle it, offers the store page
 * of a suitable app. openFile turns the file into a FileProvider content URI, checks for matching
 * activities and starts a chooser. A failure leads to showOpenFileError, whose positive button
 * calls openStoreListing. FileType supplies the error text, MIME type and store package id for
 * each supported kind.
 */
package com.jalbenex.core.platform.util

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.FileProvider
import com.jalbenex.core.R
import com.jalbenex.core.extension.showDialogWithAction
import java.io.File

class FileUtils {

/*
 *****************************************************************************************************************************
 *                                                           COMPANION OBJECT
 *****************************************************************************************************************************
 */

    companion object {

    /*
     *****************************************************************************************************************************
     *                                                           PUBLIC ENUM
     *****************************************************************************************************************************
     */

        enum class FileType(@StringRes val errorMessageResId: Int,  val mediaType: String, val storeAppID: String, val extension: String, val dottedExtension: String) {
            PDF(R.string.open_pdf_error_message, "application/pdf", "com.google.android.apps.docs", "pdf", ".pdf"),
            CSV(R.string.open_csv_error_message, "text/*", "com.google.android.apps.docs.editors.sheets", "csv", ".csv")
        }

    /*
     *****************************************************************************************************************************
     *                                                   PUBLIC PREDICTABLE METHODS
     *****************************************************************************************************************************
     */

        @JvmStatic fun openFile(context: Context, file: File, fileType: FileType) {
            // The authority is the package name plus .provider, so it has to match the app's
            // declared FileProvider. getUriForFile throws IllegalArgumentException for a file
            // outside that provider's paths, and this call runs before the try.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            val openIntent = Intent(Intent.ACTION_VIEW)
            openIntent.setDataAndType(uri, fileType.mediaType)
            openIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // Grants the receiving app temporary read access to the content URI; without it the
            // viewer cannot open the file.
            openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val chooser = Intent.createChooser(openIntent, context.getString(R.string.popup_open_file_title))
            // Queries handlers of the plain intent, not the chooser, to decide before starting
            // anything whether the error dialog is needed.
            val resInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(openIntent, 0)
            try {
                if (resInfoList.isEmpty()) {
                    showOpenFileError(context, fileType)
                } else {
                    context.startActivity(chooser)
                }
            } catch (e: ActivityNotFoundException) {
                // ActivityNotFoundException extends RuntimeException, so it must be caught first
                // to reach this dialog rather than the generic one below.
                showOpenFileError(context, fileType)
            } catch (e: RuntimeException) {
                context.showDialogWithAction()
            }
        }

    /*
     *****************************************************************************************************************************
     *                                                   PRIVATE PREDICTABLE METHODS
     *****************************************************************************************************************************
     */

        private fun showOpenFileError(context: Context, fileType: FileType) {
            // The dialog can only be closed through its buttons. Positive goes to the store page
            // for the file type, and negative just dismisses.
            AlertDialog.Builder(context)
                .setTitle(R.string.open_file_error_title)
                .setMessage(fileType.errorMessageResId)
                .setCancelable(false)
                .setPositiveButton(R.string.open_file_error_positive_cta) { dialog, which -> FileUtils.openStoreListing(fileType, context, dialog, which) }
                .setNegativeButton(R.string.open_file_error_negative_cta) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                .show()
        }

        private fun openStoreListing(fileType: FileType, context: Context, dialog: DialogInterface, which: Int) {
            val marketIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${fileType.storeAppID}")
            )
            // Opens the listing as a separate document in a new task of its own, kept out of this
            // app's history.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                // Tries the market scheme first. When nothing handles it, the web URL for the same
                // package id is used.
                context.startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${fileType.storeAppID}")))
            }
        }
    }
}
