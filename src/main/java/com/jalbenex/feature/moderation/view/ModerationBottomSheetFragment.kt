/*
 * Shows a rounded bottom sheet where the user picks a report category for a picture from a
 * dropdown, confirms in a popup, and then asks the view model to report the picture. Values passed
 * to newInstance are stored in the fragment's arguments, and the lazy properties read arguments on
 * first use. Two LiveData observers, registered in onCreate, fill the dropdown when categories
 * arrive and react to the report's loading, success and error states. The view binding is assigned
 * only when the sheet's custom item is bound, and the dropdown only when categories arrive, so the
 * click handler checks dropdownForm before reading it.
 */
package com.jalbenex.feature.moderation.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.jalbenex.core.extension.addAfterTextListener
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.showDialog
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.util.asStringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.form.DropdownForm
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getOrElse
import com.jalbenex.feature.moderation.impl.R
import com.jalbenex.feature.moderation.impl.databinding.BottomSheetModerationBinding
import com.jalbenex.feature.moderation.model.Categories
import com.jalbenex.feature.moderation.model.CategoriesItem
import com.jalbenex.feature.moderation.model.ReportPicture
import com.jalbenex.feature.moderation.model.SourcePicture
import com.jalbenex.feature.moderation.viewmodel.ModerationViewModelImpl
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O

/**
 * Extends the Hilt-generated base class so that the fragment takes part in Hilt injection.
 */
@AndroidEntryPoint
internal class ModerationBottomSheetFragment : Hilt_ModerationBottomSheetFragment() {

    /**
     * Assigned in onBindView of the custom sheet item; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetModerationBinding

    /**
     * Set from the host activity when the dialog is created; the cast throws if the host is not a
     * BaseActivity, and the report observer uses it to show and hide the progress dialog.
     */
    private lateinit var baseActivity: BaseActivity

    /**
     * Replaced on every categories emission and uninitialised until the first one, which is why
     * the validate click checks isInitialized before reading it.
     */
    private lateinit var dropdownForm: DropdownForm<CategoriesItem>

    /**
     * Each lazy argument read throws on first access if the fragment has no arguments, and
     * requireNotNull throws if the string is absent.
     */
    private val historyId: String by lazy { requireNotNull(requireArguments().getString(O.a(8584))) }
    /**
     * The cast throws if the stored value is missing or is not a SourcePicture.
     */
    private val source: SourcePicture by lazy {
        requireArguments().getSerializable(O.a(11160)) as SourcePicture
    }
    private val transaction: ReportPicture.Transaction by lazy {
        requireArguments().getSerializable(O.a(7365)) as ReportPicture.Transaction
    }
    private val url: String by lazy { requireNotNull(requireArguments().getString(O.a(12991))) }
    /**
     * Callback run after a successful report; it is read back with getSerializable and cast to a
     * function type.
     */
    private val onValidate: () -> Unit by lazy {
        requireNotNull(requireArguments().getSerializable(O.a(19590)) as () -> Unit)
    }

    /**
     * Scoped to this fragment, so the same view model and its LiveData stay with this fragment
     * across configuration changes.
     */
    private val viewModel: ModerationViewModelImpl by viewModels()

    /**
     * Observers are registered here, once per fragment instance, before the dialog and its views
     * exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCategoriesObserver()
        setupReportedPictureStatusObserver()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        baseActivity = activity as BaseActivity

        // The sheet is configured and shown inside this builder chain before it is returned to the
        // fragment.
        return LydiaBottomSheet.create(requireContext(), com.jalbenex.core.R.style.CustomBottomSheetTheme_Rounded)
            .apply {
                addTitle(
                    stringOrRes = R.string.report_picture_popup_title.toStringOrRes(),
                    description = R.string.report_picture_popup_description.toStringOrRes(),
                )
                addItem(
                    object : LydiaDialogItem.Custom(R.layout.bottom_sheet_moderation) {
                        override fun onBindView(rootView: View?) {
                            // rootView is asserted non-null; the resulting binding is shared with
                            // the click handler and the categories observer.
                            binding = BottomSheetModerationBinding.bind(rootView!!)
                            binding.categoriesItem.input.hint =
                                (R.string.report_picture_popup_hint.toStringOrRes())
                                    .resolve(requireContext())
                            // Any edit clears the error that a failed validation put on the input.
                            binding.categoriesItem.input.addAfterTextListener {
                                binding.categoriesItem.input.error = null
                            }
                        }
                    }
                )
                addItem(
                    LydiaDialogItem.ContainedButton(
                        text = R.string.report_picture_popup_validation_button.toStringOrRes()
                    ).setOnClick {
                        // Evaluates to null when categories have not arrived yet or when no entry
                        // is selected.
                        val violationId = if (::dropdownForm.isInitialized) dropdownForm.selectedEntry?.id?.type else null
                        // Null and empty ids both take the else branch, which marks the input with
                        // an error instead of opening the confirmation.
                        if (!violationId.isNullOrEmpty()) {
                            binding.categoriesItem.input.error = null
                            val context = requireContext()
                            // In the confirmation popup, the OK button closes the popup and starts
                            // the report, while the cancel button only closes it.
                            val popup = LydiaPopup.create(context, null).apply {
                                addTitle(
                                    title = StringOrRes.fromRes(com.jalbenex.core.R.string.confirm_title),
                                    description = null
                                )
                                addItem(
                                    LydiaDialogItem.Button(
                                        StringOrRes.fromRes(com.jalbenex.core.R.string.ok)
                                            .resolve(this.context),
                                        false,
                                        17,
                                        false
                                    ).setOnClick {
                                        dismiss()
                                        // Starts the report with the stored arguments and the
                                        // chosen violation id; the outcome comes back through
                                        // reportLiveData.
                                        viewModel.reportPicture(
                                            historyId,
                                            "",
                                            violationId,
                                            source,
                                            transaction,
                                            url
                                        )
                                    }
                                )
                                addButton(StringOrRes.fromRes(com.jalbenex.core.R.string.cancel))
                            }
                            // Only show while the hosting activity is still alive
                            val hostActivity = context.getAppCompatActivity()
                            // The check isFinishing != true also passes when no AppCompatActivity
                            // is found, so the popup is shown unless the activity is known to be
                            // finishing or the popup is already showing.
                            if (hostActivity?.isFinishing != true && !popup.isShowing) {
                                popup.show()
                            }
                        } else {
                            binding.categoriesItem.input.error = "error"
                        }
                    }
                )
                // The sheet opens fully expanded, is sized to its content, and skips the collapsed
                // state when dragged down.
                expandOnShow = true
                behavior.isFitToContents = true
                behavior.skipCollapsed = true
            }.apply { show() }
    }

    private fun setupCategoriesObserver() {
        viewModel.categoriesLiveData.observe(this) {
            // Each emission rebuilds the dropdown; an error result falls back to an empty category
            // list, which gives a dropdown with no entries.
            dropdownForm = DropdownForm(
                title = R.string.report_picture_popup_dropdown_title.toStringOrRes(),
                entries = it.getOrElse(Categories(arrayListOf())).categories.map { entry ->
                    DropdownForm.Entry(
                        id = entry,
                        title = entry.localizedKey.localized(requireContext()).asStringOrRes()
                    )
                }
            )
            // Needs binding, which exists only after the sheet's custom item has been bound.
            dropdownForm.bind(binding.categoriesItem)
        }
    }

    private fun setupReportedPictureStatusObserver() {
        viewModel.reportLiveData.observe(this) {
            when (it) {
                // Loading shows the host's progress dialog; success and error both hide it and
                // close the sheet.
                Result.Loading -> baseActivity.showProgressDialog()
                is Result.Success -> {
                    baseActivity.dismissProgressDialog()
                    dismiss()
                    Toast.makeText(
                        requireContext(),
                        R.string.report_picture_confirmed,
                        Toast.LENGTH_LONG
                    ).show()
                    // The caller's callback runs only on success, after the sheet is dismissed and
                    // the toast is shown.
                    onValidate()
                }
                is Result.Error -> {
                    baseActivity.dismissProgressDialog()
                    dismiss()
                    // An error ends with a dialog on the context instead of the toast and
                    // callback.
                    requireContext().showDialog()
                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment and packs all five values into its arguments under the key constants
         * below.
         */
        fun newInstance(
            historyId: String,
            source: SourcePicture,
            transaction: ReportPicture.Transaction,
            url: String,
            onValidate: () -> Unit
        ) = ModerationBottomSheetFragment().apply {
            arguments = bundleOf(
                HISTORY_ID_PARAM to historyId,
                SOURCE_PARAM to source,
                TRANSACTION_PARAM to transaction,
                URL_PARAM to url,
                ON_VALIDATE_PARAM to onValidate
            )
        }

        /**
         * Bundle keys used by newInstance.
         */
        private const val HISTORY_ID_PARAM = "PARAM_HISTORY_ID"
        private const val SOURCE_PARAM = "PARAM_SOURCE"
        private const val TRANSACTION_PARAM = "PARAM_TRANSACTION"
        private const val URL_PARAM = "PARAM_URL"
        private const val ON_VALIDATE_PARAM = "PARAM_ON_VALIDATE"
    }
}
