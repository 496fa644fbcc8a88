/*
 * Opens PDFs in another app, either as a local file exposed through a FileProvider or as a URL,
 * and shares a local PDF through a chooser. When no app can show the PDF, a dialog offers to open
 * a Play Store listing, trying the market scheme first and then a web link. Other runtime failures
 * while starting the viewer fall back to showDialogWithAction on the context.
 */
package com.jalbenex.core.platform.util

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.jalbenex.core.R
import com.jalbenex.core.extension.showDialogWithAction
import java.io.File

class PDFUtils {

    companion object {

        @Deprecated("")
        @JvmStatic
        fun openPdfFile(context: Context, file: File) {

            val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
            // The authority is packageName + ".provider" and must match a declared provider.
            // getUriForFile throws if the file lies outside that provider's paths, and this
            // happens before the try block.
            pdfOpenIntent.setDataAndType(
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
                ), "application/pdf"
            )
            pdfOpenIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // The read grant lets the chosen viewer open the content URI without the file being
            // made public.
            pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val intent = Intent.createChooser(pdfOpenIntent, context.getString(R.string.popup_open_file_title))

            try {
                context.startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                showNoPdfViewerDialog(context)
            } catch (exception: RuntimeException) {
                context.showDialogWithAction()
            }
        }

        @JvmStatic
        fun openPdfUrl(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), "application/pdf")
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val intentChooser = Intent.createChooser(intent, context.getString(R.string.popup_open_file_title))
            // Resolution is checked on the plain intent rather than the chooser, because the
            // chooser itself would resolve even with no viewer installed. An empty list shows the
            // install dialog instead of an empty chooser.
            val activities = context.packageManager.queryIntentActivities(intent, 0)

            try {
                if (activities.size == 0) {
                    showNoPdfViewerDialog(context)
                } else {
                    context.startActivity(intentChooser)
                }
            } catch (exception: ActivityNotFoundException) {
                showNoPdfViewerDialog(context)
            } catch (exception: RuntimeException) {
                context.showDialogWithAction()
            }

        }


        /**
         * The dialog cannot be cancelled, so the user must choose: the positive button goes to
         * openDocsInPlayStore and the negative one only dismisses.
         */
        private fun showNoPdfViewerDialog(context: Context) {
            val alertDialog = AlertDialog.Builder(context)
                .setTitle(R.string.lydia_iban_popup_title)
                .setMessage(R.string.lydia_iban_popup_text)
                .setCancelable(false)
                .setPositiveButton(R.string.lydia_iban_popup_ok) { _, _ ->
                    openDocsInPlayStore(context)
                }
                .setNegativeButton(R.string.lydia_iban_popup_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
            alertDialog.show()
        }

        private fun openDocsInPlayStore(context: Context) {
            val uriPlayStore = Uri.parse("market://details?id=com.google.android.apps.docs")
            val intent = Intent(Intent.ACTION_VIEW, uriPlayStore).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            }
            // The market URI needs a store app. If none handles it, the http link is tried, and a
            // failure on that second attempt is not caught here.
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.docs")
                    )
                )
            }
        }

        // Share the PDF file
        fun sharePdf(context: Context, file: File) {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "application/pdf"
            share.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            )
            share.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // The chooser title here is a fixed literal, while the open methods use a string
            // resource.
            context.startActivity(Intent.createChooser(share, "Share File"))
        }
    }
}
