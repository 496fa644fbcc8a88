/*
 * Routes the history feature to the screens it launches and collects their answers: recipient
 * picking, the history list, filters, recurring transactions, full-screen pictures and raw receipt
 * details. Screens whose outcome matters are started through InlineActivityResult, and each
 * listener turns a RESULT_OK answer into a call to the caller's lambda. Screens that return
 * nothing are started with plain startActivity. Picture handling runs through bottom sheets and
 * popups that capture from the camera, the gallery or a recent picture, and then hand a File plus
 * its PictureOrigin back to the caller. Most of these entry points need a Context that resolves to
 * a BaseActivity.
 */
package com.jalbenex.feature.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.strings.NativeHelper
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.databinding.GalleryPicturePickerWrapperBinding
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.createTempFileInExternalCache
import com.jalbenex.core.extension.importFromCamera
import com.jalbenex.core.extension.importPicture
import com.jalbenex.core.extension.pickPdfFile
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistorySource
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.PictureType
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.tracking.HistoryEventTrackingRepository
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingReason
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingSource
import com.jalbenex.feature.history.tracking.properties.SourceType
import com.jalbenex.feature.history.view.activity.HistoryActivity
import com.jalbenex.feature.history.view.activity.HistoryFilterActivity
import com.jalbenex.feature.history.view.activity.HistoryFullScreenPictureActivity
import com.jalbenex.feature.history.view.activity.HistoryReceiptRawDetailsActivity
import com.jalbenex.feature.history.view.activity.RecurringSubscriptionsDetailsActivity
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.recurringtransaction.RecurringTransactionActivity
import com.jalbenex.feature.recurringtransaction.RecurringTransactionsActivity
import com.jalbenex.feature.recurringtransaction.model.Program
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import com.jalbenex.feature.recurringtransaction.params.RecurringTransactionActivityParams
import com.jalbenex.feature.recurringtransaction.params.RecurringTransactionsActivityParams
import java.io.File
import javax.inject.Inject
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.joda.time.LocalDateTime

/**
 * Injected by constructor. The tracking repository is read only inside showAddPictureBottomSheet,
 * where it records which picture source the user picked.
 */
class HistoryNavigatorImpl @Inject constructor(private val historyEventTrackingRepository: HistoryEventTrackingRepository) : HistoryNavigator {

    override fun navigateToTransaction(
        context: BaseActivity,
        rt: TransactionType,
        onSuccess: () -> Unit
    ) {
        // The chosen TransactionType travels as the "PARAM_TRANSACTION_TYPE" extra, so the
        // receiving screen must read it under that exact key.
        val intent = Intent(context, RecipientsPickerActivity::class.java)
        intent.putExtra("PARAM_TRANSACTION_TYPE", rt)
        // The launch is tied to the given activity, and the answer comes back through the listener
        // below rather than through onActivityResult.
        InlineActivityResult.startForResult(
            context,
            RequestFabric.create(intent, null),
            object : ActivityResultListener {
                // The failure path reads the result but forwards nothing, so the caller is not
                // told when the launch fails.
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    // onSuccess is called only for RESULT_OK. A cancelled picker, or a null
                    // result, falls into the else branch, and the returned data is never passed to
                    // the caller.
                    if (result != null && result.resultCode == AppCompatActivity.RESULT_OK) {
                        result.data
                        onSuccess()
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    /**
     * Unlike navigateToHistoryParams, this launch waits for an answer and reports it through the
     * two lambdas.
     */
    override fun navigateToHistory(
        baseActivity: BaseActivity,
        historyParams: HistoryParams,
        onSuccess: (data: Intent?) -> Unit,
        onFailed: (data: Intent?) -> Unit
    ) {
        InlineActivityResult.startForResult(
            baseActivity,
            RequestFabric.create(
                baseActivity.intentFor<HistoryActivity>(
                    "HISTORY_PARAMS" to historyParams
                ),
                null
            ),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    val data = result?.data
                    onFailed(data)
                }

                override fun onSuccess(result: Result?) {
                    if (result != null && result.resultCode == AppCompatActivity.RESULT_OK) {
                        // A missing result intent is replaced by an empty Intent, so onSuccess
                        // always receives a non-null value even though its parameter type is
                        // nullable.
                        onSuccess(result.data ?: Intent())
                    } else {
                        // Any code other than RESULT_OK, for example a back press, is reported as
                        // a failure, together with whatever data came back (possibly null).
                        onFailed(result?.data)
                    }
                }
            }
        )
    }

    override fun navigateToRecurringSubscriptionDetails(context: Context, reason: RecurringSubscriptionsScreenTrackingReason, source: RecurringSubscriptionsScreenTrackingSource, programIdToOpen: String?, recurringTransactionIdToOpen: String?) {
        // The Params constructor receives reason, source, recurringTransactionIdToOpen and then
        // programIdToOpen. That is the reverse of the two ids' order in this method's signature,
        // so keep them matched by position when editing.
        context.startActivity<RecurringSubscriptionsDetailsActivity>(
            "PARAMS" to RecurringSubscriptionsDetailsActivity.Params(
                reason,
                source,
                recurringTransactionIdToOpen,
                programIdToOpen,
            )
        )
    }

    /**
     * The current filters, the cards and the earliest selectable date go out under fixed extra
     * keys. The filter screen must read "HISTORY_FILTERS", "LYDIA_CARDS" and "MIN_DATE".
     */
    override fun navigateToHistoryFilters(
        activity: AppCompatActivity,
        historyFilters: HistoryFilters,
        lydiaCards: List<LydiaCardV2>,
        minDate: LocalDateTime,
        onSuccess: (data: Intent) -> Unit
    ) {
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<HistoryFilterActivity>(
                    "HISTORY_FILTERS" to historyFilters,
                    "LYDIA_CARDS" to lydiaCards,
                    "MIN_DATE" to minDate
                ),
                null
            ),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    if (result != null && result.resultCode == AppCompatActivity.RESULT_OK) {
                        onSuccess(result.data ?: Intent())
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    /**
     * Narrows navigateToFullScreenPicture to souvenir pictures with no history id, no transaction
     * info and reporting off. The wrapping lambdas drop the PictureType and the shared flag, which
     * the two-argument callbacks cannot carry.
     */
    override fun navigateToPictureUpdate(context: Context, pictureUrl: String, onUpdatePicture: (file: File, pictureOrigin: HistoryNavigator.PictureOrigin) -> Unit, onDeletePicture: () -> Unit) {
        navigateToFullScreenPicture(
            context = context,
            pictureUrl = pictureUrl,
            type = PictureType.SOUVENIR,
            onUpdatePicture = { _, file, pictureOrigin -> onUpdatePicture(file, pictureOrigin) },
            onDeletePicture = { _, _ -> onDeletePicture() }
        )
    }

    /**
     * Fire-and-forget version of navigateToHistory. Nothing comes back from the screen, and a
     * plain Context is enough.
     */
    override fun navigateToHistoryParams(context: Context, historyParams: HistoryParams) {
        val intent = Intent(context, HistoryActivity::class.java)
        intent.putExtra("HISTORY_PARAMS", historyParams)
        context.startActivity(intent)
    }

    override fun navigatePictureSelection(context: Context, onPicture: (file: File, pictureOrigin: HistoryNavigator.PictureOrigin) -> Unit) {
        // The bottom sheet's callback also reports the PictureType, which is always SOUVENIR here,
        // so it is dropped before the call to onPicture.
        showAddPictureBottomSheet(context, PictureType.SOUVENIR) { _, file, pictureOrigin -> onPicture(file, pictureOrigin) }
    }

    /**
     * The Program is wrapped in RecurringTransactionsActivityParams.Params under the lowercase key
     * "params". onSuccess fires only on RESULT_OK, and no data is forwarded.
     */
    override fun navigateToRecurringTransactionsFolderReminder(context: BaseActivity, program: Program, onSuccess: () -> Unit) {
        InlineActivityResult.startForResult(
            context,
            RequestFabric.create(
                context.intentFor<RecurringTransactionsActivity>(
                    "params" to RecurringTransactionsActivityParams.Params(program)
                ),
                null
            ),
            object : ActivityResultListener{
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    if (result != null && result.resultCode == AppCompatActivity.RESULT_OK) {
                        result.data
                        onSuccess()
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    override fun navigateToRecurringTransactionReminder(
        context: BaseActivity,
        program: String?,
        recurringTransaction: RecurringTransaction?,
        onSuccess: () -> Unit
    ) {
        // A null program id is sent as "0". The recurring transaction itself may stay null.
        InlineActivityResult.startForResult(
            context,
            RequestFabric.create(
                context.intentFor<RecurringTransactionActivity>(
                    "params" to RecurringTransactionActivityParams.Params(
                        program ?: "0",
                        recurringTransaction
                    )
                ),
                null
            ),
            object : ActivityResultListener{
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    // Same pattern as the other launches: RESULT_OK triggers onSuccess with no
                    // arguments, and every other outcome is ignored.
                    if (result != null && result.resultCode == AppCompatActivity.RESULT_OK) {
                        result.data
                        onSuccess()
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    override fun shareHistoryItems(activity: Activity, items: List<HistoryViewItem>) {
        // Opens the first receipt that has no picture yet, otherwise explains that there is none
        val receiptItem = items.filterIsInstance<ReceiptViewItem>().firstOrNull { it.getPictureName().isNullOrEmpty() }
        // Items that are not ReceiptViewItem are skipped. For example, with a transfer row plus
        // two receipts where only the second lacks a picture name, the second receipt is opened.
        if (receiptItem != null) {
            // Opens history in ReceiptOnly mode for that receipt's id, with the source derived
            // from the receipt's type string.
            navigateToHistoryParams(
                activity,
                HistoryParams(
                    historyDisplayMode = HistoryParams.HistoryDisplayMode.ReceiptOnly(historyReceiptId = receiptItem.receipt.id),
                    historyDataParams = HistoryParams.HistoryDataParams(
                        historySource = HistorySource.fromTypeString(receiptItem.receipt.type.typeString)
                    )
                )
            )
        } else {
            // Reached when the list is empty, holds no receipts, or every receipt already has a
            // picture name.
            showNoTransactionPopup(activity)
        }
    }

    /**
     * The caller must pass a Context whose activity is a BaseActivity; otherwise the cast below
     * throws. The optional ids and canReport default to null and false, and they are forwarded as
     * extras on every launch.
     */
    fun navigateToFullScreenPicture(context: Context, pictureUrl: String, historyId: String? = null, transactionRefId: String? = null, transactionType: String? = null, type: PictureType, canReport: Boolean = false,
                                    onUpdatePicture: (type: PictureType, file: File, pictureOrigin: HistoryNavigator.PictureOrigin) -> Unit,
                                    onDeletePicture: (type: PictureType, shared: Boolean) -> Unit) {
        // Resolves the hosting activity because InlineActivityResult needs an activity, not just
        // any Context.
        val baseActivity = context.getAppCompatActivity() as BaseActivity
        InlineActivityResult.startForResult(
            baseActivity,
            RequestFabric.create(
                baseActivity.intentFor<HistoryFullScreenPictureActivity>(
                    "PARAM_PICTURE_URL" to pictureUrl,
                    "PARAM_PICTURE_TYPE" to type,
                    "PARAM_HISTORY_ID" to historyId,
                    "PARAM_TRANSACTION_REF_ID" to transactionRefId,
                    "PARAM_TRANSACTION_TYPE" to transactionType,
                    "PARAM_CAN_REPORT" to canReport
                ),
                null
            ),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    if (result != null && result.resultCode == AppCompatActivity.RESULT_OK) {
                        // The result object is read as a parcelable extra whose key comes from
                        // NativeHelper.a. The full-screen screen must write its result under the
                        // same key.
                        val networkResult = result.data
                            ?.getParcelableExtra<HistoryFullScreenPictureActivity.HistoryFullScreenPictureResult>(NativeHelper.a(7827))

                        // If the extra is missing, nothing is called. Otherwise the subtype
                        // decides the callback: RemovePicture calls onDeletePicture with its type
                        // and shared flag, and UpdatePicture calls onUpdatePicture with the type,
                        // file and origin.
                        networkResult?.also {
                            when (it) {
                                is HistoryFullScreenPictureActivity.HistoryFullScreenPictureResult.RemovePicture -> onDeletePicture(it.type, it.shared)
                                is HistoryFullScreenPictureActivity.HistoryFullScreenPictureResult.UpdatePicture -> onUpdatePicture(it.type, it.file, it.pictureOrigin)
                                else -> Unit
                            }
                        }
                    } else {
                        result?.data
                    }
                }
            }
        )
    }

    /**
     * The receipt may be null and is still passed as the extra, so the details screen must handle
     * a missing receipt.
     */
    fun navigateToReceiptRawDetails(context: Context, historyReceipt: HistoryReceiptImpl?) {
        context.startActivity<HistoryReceiptRawDetailsActivity>("PARAM_HISTORY_RECEIPT_RAW_DETAILS" to historyReceipt)
    }

    /**
     * Builds a one-item sheet around the gallery picker layout and wires its three actions. Each
     * action that yields a file calls onPicture and then dismisses the sheet. Needs a BaseActivity
     * context, because the cast below throws otherwise.
     */
    fun showAddPictureBottomSheet(context: Context, type: PictureType, onPicture: (type: PictureType, file: File, pictureOrigin: HistoryNavigator.PictureOrigin) -> Unit) {
        val baseActivity = context.getAppCompatActivity() as BaseActivity
        val sheet = LydiaBottomSheet.create(context, com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded)
        sheet.addItem(object : LydiaDialogItem.Custom(com.jalbenex.core.R.layout.gallery_picture_picker_wrapper) {
            override fun onBindView(rootView: View?) {
                // Assumes the custom item always gets a bound root view; a null view throws here.
                with(GalleryPicturePickerWrapperBinding.bind(rootView!!)) {
                    galleryPicturePicker.onTakePictureClicked = {
                        when (type) {
                            PictureType.SOUVENIR -> {
                                // Camera capture is tracked as CAMERA only for souvenirs. Receipts
                                // below go through the same capture without any tracking event.
                                baseActivity.importFromCamera { file, _ ->
                                    onPicture(type, file, HistoryNavigator.PictureOrigin.Camera)
                                    historyEventTrackingRepository.trackSouvenirPictureSourceSelected(SourceType.CAMERA)
                                    sheet.dismiss()
                                }
                            }
                            PictureType.RECEIPT -> {
                                baseActivity.importFromCamera { file, _ ->
                                    onPicture(type, file, HistoryNavigator.PictureOrigin.Camera)
                                    sheet.dismiss()
                                }
                            }
                            else -> Unit
                        }
                    }
                    galleryPicturePicker.onViewFullGalleryClicked = {
                        when (type) {
                            PictureType.SOUVENIR -> {
                                // Gallery import follows the same split: souvenir picks are
                                // tracked as FILES, receipt picks are not.
                                baseActivity.importPicture { file ->
                                    onPicture(type, file, HistoryNavigator.PictureOrigin.MediaFiles)
                                    historyEventTrackingRepository.trackSouvenirPictureSourceSelected(SourceType.FILES)
                                    sheet.dismiss()
                                }
                            }
                            PictureType.RECEIPT -> {
                                baseActivity.importPicture { file ->
                                    onPicture(type, file, HistoryNavigator.PictureOrigin.MediaFiles)
                                    sheet.dismiss()
                                }
                            }
                            else -> Unit
                        }
                    }
                    // The tapped recent picture is copied into a fresh temp file in external
                    // cache, keeping the original extension, so the callback gets that copy and
                    // not the gallery file. It is tracked as RECENT_FILES whatever the
                    // PictureType.
                    galleryPicturePicker.onPictureClicked = { picture ->
                        val file = context.createTempFileInExternalCache(fileExtension = picture.file.extension)
                        picture.file.copyTo(file, overwrite = true)
                        historyEventTrackingRepository.trackSouvenirPictureSourceSelected(SourceType.RECENT_FILES)
                        onPicture(type, file, HistoryNavigator.PictureOrigin.RecentFiles)
                        sheet.dismiss()
                    }
                }
            }
        })
        // Shown right away. The lambdas above run later, from user taps.
        sheet.show()
    }

    /**
     * Confirmation step for deletion, reached only from the delete item in
     * showPictureSettingsBottomSheet. The callback fires only when the confirm button is tapped.
     */
    private fun showDeletePicturePopup(context: Context, type: PictureType, onDeletePicture: (PictureType) -> Unit) {
        val dialog = LydiaPopup.create(context, null)
        dialog.addTitle(
            title = StringOrRes.fromRes(R.string.history_receipt_delete_picture_popup_title),
            description = StringOrRes.fromRes(R.string.history_receipt_delete_picture_popup_description)
        )
        val confirmText = StringOrRes.fromRes(R.string.history_receipt_delete_picture_popup_confirm_button)
        dialog.addItem(
            LydiaDialogItem.Button(
                confirmText.resolve(dialog.context), false, Gravity.CENTER, true
            ).setOnClick {
                // The popup is closed before the deletion callback runs, so the callback never
                // works against a dialog that is still showing.
                dialog.dismiss()
                onDeletePicture(type)
            }
        )
        // The close button carries no handler here, so it only dismisses the popup and does not
        // call onDeletePicture.
        dialog.addButton(
            text = StringOrRes.fromRes(R.string.history_receipt_delete_picture_popup_close_button)
        )
        val activity = context.getAppCompatActivity()
        // Shows only if the activity is not finishing and the popup is not already on screen. When
        // no activity resolves, null != true evaluates to true, so the popup is still shown.
        if (activity?.isFinishing != true && !dialog.isShowing()) {
            dialog.show()
        }
    }

    /**
     * Informational popup with a single CTA button, used by shareHistoryItems when no receipt
     * qualifies.
     */
    fun showNoTransactionPopup(context: Context) {
        val dialog = LydiaPopup.create(context, null)
        dialog.addTitle(
            title = R.string.activity_tab_add_photo_no_transaction_popup_title.styledOrPlain(),
            description = R.string.activity_tab_add_photo_no_transaction_popup_description.styledOrPlain()
        )
        dialog.addButton(
            text = R.string.activity_tab_add_photo_no_transaction_popup_cta.styledOrPlain()
        )
        val activity = context.getAppCompatActivity()
        // Same guard as the delete popup: it is skipped for a finishing activity and shown when
        // the activity cannot be resolved.
        if (activity?.isFinishing != true && !dialog.isShowing()) {
            dialog.show()
        }
    }

    /**
     * Delegates PDF picking to the BaseActivity extension and stores the pick under the fixed
     * TEMP_DIRECTORY name. Success and error go straight to the caller's lambdas.
     */
    fun selectReceiptPdf(baseActivity: BaseActivity, onPDFSelected: (File) -> Unit, onError: () -> Unit) {
        baseActivity.pickPdfFile(TEMP_DIRECTORY, onPDFSelected, onError)
    }

    companion object{
        /**
         * Folder name handed to pickPdfFile for receipt PDFs.
         */
        private const val TEMP_DIRECTORY = "receipt_pdf"
    }

    /**
     * Lists share, replace, report (only when canReport is true) and delete, in that order, with
     * labels chosen by PictureType. Every item dismisses the sheet after acting. Delete goes
     * through a confirmation popup first instead of calling onDeletePicture directly.
     */
    fun showPictureSettingsBottomSheet(context: Context, canReport: Boolean, type: PictureType, onReplacePicture: (type: PictureType) -> Unit, onReportPicture: (type: PictureType) -> Unit, onDeletePicture: (type: PictureType) -> Unit, onSharePicture: ((type: PictureType) -> Unit)?) {
        val sheet = LydiaBottomSheet.create(context, com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded)
        val reportPicture = StringOrRes.fromRes(R.string.report_picture_title)
        // These when expressions have no else branch, so adding a PictureType value means adding a
        // label branch to each of them.
        val sharePictureText = when (type) {
            PictureType.RECEIPT -> StringOrRes.fromRes(R.string.history_receipt_share_receipt_picture)
            PictureType.SOUVENIR -> StringOrRes.fromRes(R.string.history_receipt_share_souvenir_picture)
        }
        val replacePictureText = when (type) {
            PictureType.RECEIPT -> StringOrRes.fromRes(R.string.history_replace_receipt_picture)
            PictureType.SOUVENIR -> StringOrRes.fromRes(R.string.history_replace_souvenir_picture)
        }
        val deletePictureText = when (type) {
            PictureType.RECEIPT -> StringOrRes.fromRes(R.string.history_receipt_delete_receipt_picture)
            PictureType.SOUVENIR -> StringOrRes.fromRes(R.string.history_receipt_delete_souvenir_picture)
        }
        sheet.addItem(
            LydiaDialogItem.Button(
                sharePictureText.resolve(sheet.context), false, Gravity.CENTER, false, null, null, null, null
            ).setOnClick {
                // The share item is added even when onSharePicture is null; in that case a tap
                // only closes the sheet.
                onSharePicture?.invoke(type)
                sheet.dismiss()
            }
        )
        sheet.addItem(
            LydiaDialogItem.Button(
                replacePictureText.resolve(sheet.context), false, Gravity.CENTER, false, null, null, null, null
            ).setOnClick {
                onReplacePicture(type)
                sheet.dismiss()
            }
        )
        // Without canReport, the sheet holds three items and the report item is never created.
        if(canReport) {
            sheet.addItem(
                LydiaDialogItem.Button(
                    reportPicture.resolve(sheet.context), false, Gravity.CENTER, false, null, null, null, null
                ).setOnClick {
                    onReportPicture(type)
                    sheet.dismiss()
                }
            )
        }
        // The fourth constructor argument is true only for the delete item.
        sheet.addItem(
            LydiaDialogItem.Button(
                deletePictureText.resolve(sheet.context), false, Gravity.CENTER, true, null, null, null, null
            ).setOnClick {
                // The popup is created before the sheet is dismissed, and it is built from the
                // original context, not from the sheet's own context.
                showDeletePicturePopup(context, type, onDeletePicture)
                sheet.dismiss()
            }
        )
        sheet.show()
    }

}
