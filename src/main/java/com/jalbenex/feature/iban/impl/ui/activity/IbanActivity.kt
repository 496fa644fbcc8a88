/*
 * Shows one saved bank account passed in the launch intent. The user can rename it, say whether
 * they own it, copy its IBAN and BIC, or delete it; depending on the account's type, they can also
 * start a bank transfer or download an account document. onCreate reads the Params extra into the
 * shared iban field, subscribes to four IbanViewModel streams, then calls renderIban to fill the
 * form and attach listeners. Any edit calls setErrorsVisible, which reveals the save button.
 * Saving goes through showSaveProgress to viewModel.updateBeneficiary, and the outcome returns as
 * an event handled by onBeneficiaryIbanEvent, which re-renders after an update or finishes after
 * deletion.
 */
package com.jalbenex.feature.iban.impl.ui.activity

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.common.base.Optional
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.platform.util.ClipboardUtil
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.core.result.Event
import com.jalbenex.feature.iban.impl.R
import com.jalbenex.feature.iban.impl.databinding.ActivityIbanBinding
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.iban.viewmodel.IbanViewModel
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.payment.model.recipient.IbanRecipient
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kotlin.LazyThreadSafetyMode
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.monolith.R as MonolithR

@AndroidEntryPoint
class IbanActivity : Hilt_IbanActivity() {
    /**
     * Inflated on first access with no synchronisation; every access here comes from main-thread
     * lifecycle or view callbacks.
     */
    private val binding: ActivityIbanBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityIbanBinding.inflate(layoutInflater) }
    private val viewModel: IbanViewModel by viewModels()

    @Inject
    lateinit var ibanTracker: IbanTracker

    @Inject
    lateinit var kycNavigator: KycNavigator

    /**
     * Account being shown. It is set from the intent in onCreate and replaced by the view model's
     * current value or an update result; renderIban and the document-download click read it. While
     * it is null, renderIban draws nothing.
     */
    private var iban: Iban? = null

    companion object {}

    /**
     * The label must be non-empty, and so must the owner name when the owner switch is off. Both
     * checks run, so every empty field is flagged in one pass. Example: switch off, owner name
     * empty and label filled flags only ownerName and saves nothing; only with no empty field does
     * it call the base method and send label, owner flag and owner name to the view model.
     */
    override fun showSaveProgress() {
        var isOneEmpty = false
        if (!binding.switchIsOwner.isChecked && binding.ownerName.text.isEmpty()) {
            isOneEmpty = true
            binding.ownerName.setError(true)
        }

        if (binding.name.text.isEmpty()) {
            isOneEmpty = true
            binding.name.setError(true)
        }
        if (!isOneEmpty) {
            super.showSaveProgress()
            viewModel.updateBeneficiary(
                binding.name.text,
                binding.switchIsOwner.isChecked,
                binding.ownerName.text,
            )
        }
    }

    /**
     * Called on every edit: clears the empty-field errors flagged by showSaveProgress and shows the
     * toolbar save button, so the edit can be saved.
     */
    private fun setErrorsVisible() {
        binding.ownerName.setError(false)
        binding.name.setError(false)
        displaySave()
    }

    /**
     * The popup gets a code and message only when the throwable is a NetworkError carrying a
     * non-null code; any other throwable, or null, gets the generic popup.
     */
    private fun showError(throwable: Throwable?) {
        val networkError = (throwable as? NetworkError)
        val errorCode = networkError?.code
        if (networkError != null && errorCode != null) {
            navigator.ibanNavigator.showIbanSaveErrorPopup(this, errorCode, networkError.message)
        } else {
            navigator.ibanNavigator.showIbanSaveErrorPopup(this)
        }
    }

    /**
     * The typed getParcelableExtra exists from API 33; older releases use the untyped call and a
     * safe cast, so a wrongly typed extra yields null there.
     */
    private fun readParams(): Params? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS_IBAN", Params::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("PARAMS_IBAN") as? Params
        }
    }

    private fun onBeneficiaryIbanEvent(event: Event<IbanViewModel.BeneficiaryIbanState>) {
        // A null result from getContentIfNotHandled matches no branch and falls to the else
        // branch.
        when (val ibanUpdateState = event.getContentIfNotHandled()) {
            is IbanViewModel.BeneficiaryIbanState.Updated -> {
                // The account is stored before renderIban so the form redraws with the saved
                // values.
                iban = ibanUpdateState.iban
                Toast.makeText(this, R.string.iban_activity_account_updated, Toast.LENGTH_LONG).show()
                renderIban()
                hideSaveAndProgress()
            }

            is IbanViewModel.BeneficiaryIbanState.ErrorOnUpdate -> {
                // On failure the save button returns and the progress indicator hides, so the user
                // can retry.
                findViewById<View>(MonolithR.id.toolbar_save).isVisible = true
                findViewById<View>(MonolithR.id.toolbar_progress).hide()
                showError(ibanUpdateState.throwable)
            }

            IbanViewModel.BeneficiaryIbanState.Deleted -> {
                Toast.makeText(this, R.string.iban_activity_account_deleted, Toast.LENGTH_LONG).show()
                finish()
            }

            is IbanViewModel.BeneficiaryIbanState.ErrorOnDeletion -> showError(ibanUpdateState.throwable)

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * An absent Optional keeps the current account instead of clearing it.
     */
    private fun onCurrentIban(optionalIban: Optional<Iban>) {
        if (optionalIban.isPresent) {
            this.iban = optionalIban.get()
        }
    }

    private fun onLydiaIbanPDF(ibanFile: File) {
        ibanTracker.pdfGenerated()
        PDFUtils.openPdfFile(this, ibanFile)
        // The button's loading state is stopped only after the file has been handed to the PDF
        // opener.
        binding.lydiaIbanPdfButton.stopLoading()
    }

    private fun onMemberInfo(memberInfo: MemberInfo) {
        // Each new member info replaces the handler with one bound to the latest verification
        // state.
        binding.lydiaIbanPdfButton.setOnClickListener { onRibGenerationClick(memberInfo) }
    }

    /**
     * Verified members request the document for the current account, with its id converted to
     * Long; if the account is not a LydiaAccountIban, nothing happens. Unverified members are sent
     * into verification instead.
     */
    private fun onRibGenerationClick(memberInfo: MemberInfo) {
        val lydiaAccountId = (iban as? LydiaAccountIban)?.lydiaAccountId
        if (memberInfo.verifiedState == MemberVerifiedState.VERIFIED) {
            lydiaAccountId?.let {
                viewModel.downloadRib(it.toLong())
            }
        } else {
            kycNavigator.navigateToKycWithResult(
                context = this,
                trackingParams = KycInitTrackingParams("rib_generation", "app"),
            )
        }
    }

    private fun renderIban() {
        val currentIban = iban ?: return
        // For a BeneficiaryIban, ownership comes from the account's own flag, and the transfer row
        // is shown. Any other account type counts as owned, and the switch is forced on.
        val isOwner = if (currentIban is BeneficiaryIban) {
            binding.initBankTransfer.show()
            binding.initBankTransfer.onRowClick = {
                navigator.paymentNavigator.navigateToPayOrRequest(
                    this,
                    SummaryPayParams(
                        trackingOrigin = app.strings.O.a(6623),
                        paymentType = SummaryPayParams.PaymentType.BANK_TRANSFER,
                        initialRecipients = listOf(IbanRecipient(currentIban, currentIban.label)),
                    ),
                )
            }
            currentIban.isOwner.also {
                binding.switchIsOwner.isChecked = it
            }
        } else {
            binding.switchIsOwner.isChecked = true
            true
        }

        // Turning the switch off reveals the owner name field, prefilled with the account's name;
        // turning it on hides the field. Either way, errors clear and save appears.
        binding.switchIsOwner.setOnCheckedChangeListener { _, isChecked ->
            this.setErrorsVisible()
            if (isChecked) {
                binding.ownerName.hide()
            } else {
                binding.ownerName.isVisible = true
                binding.ownerName.input.setText(currentIban.name)
            }
        }

        // The IBAN is read-only in disabled colours; tapping copies the raw iban value rather than
        // the formatted text.
        binding.ibanForm.input.setText(currentIban.formattedIban)
        binding.ibanForm.title.setTextColor(getColor(DesignSystemR.color.text_disabled))
        binding.ibanForm.input.setTextColor(getColor(DesignSystemR.color.text_disabled))
        binding.ibanForm.input.isFocusable = false
        binding.ibanForm.input.setOnClickListener {
            ClipboardUtil.copyToClipboard(
                this,
                "iban",
                currentIban.iban,
                CoreR.string.iban_copied,
            )
        }

        // An empty BIC shows the field's info text, and the field is not made read-only or
        // copyable.
        if (currentIban.bic.isEmpty()) {
            binding.bicForm.showInfosText()
        } else {
            binding.bicForm.setText(currentIban.bic)
            binding.bicForm.title.setTextColor(getColor(DesignSystemR.color.text_disabled))
            binding.bicForm.input.setTextColor(getColor(DesignSystemR.color.text_disabled))
            binding.bicForm.input.isFocusable = false
            binding.bicForm.input.setOnClickListener {
                ClipboardUtil.copyToClipboard(
                    this,
                    "bic",
                    currentIban.bic,
                    CoreR.string.bic_copied,
                )
            }
        }

        if (isOwner) {
            binding.ownerName.hide()
        } else {
            binding.ownerName.isVisible = true
            binding.ownerName.input.setText(currentIban.name)
        }

        binding.name.input.setText(currentIban.label)
        // Puts the cursor after the last character of the prefilled label.
        binding.name.input.setSelection(binding.name.text.length)

        // One watcher is shared by the BIC, owner name and label fields. It is attached after the
        // texts are set, so filling the form does not reveal the save button.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                this@IbanActivity.setErrorsVisible()
            }
        }
        binding.bicForm.input.addTextChangedListener(textWatcher)
        binding.ownerName.input.addTextChangedListener(textWatcher)
        binding.name.input.addTextChangedListener(textWatcher)

        // This account type keeps its delete listener but has the button hidden, so it cannot be
        // deleted here.
        if (currentIban is LydiaAccountIban) {
            binding.deleteBankAccountButton.hide()
        }
        binding.deleteBankAccountButton.setOnClickListener {
            showDeleteConfirmation()
        }
    }

    /**
     * The message wording depends on whether MappingManager reports a UK user. Only the positive
     * button deletes; its result arrives as Deleted or ErrorOnDeletion in onBeneficiaryIbanEvent.
     */
    private fun showDeleteConfirmation() {
        val dialogBuilder = AlertDialog.Builder(this)
        if (MappingManager.isUkUser(this)) {
            dialogBuilder.setMessage(getString(R.string.uk_iban_confirm_delete))
        } else {
            dialogBuilder.setMessage(getString(R.string.iban_confirm_delete))
        }

        dialogBuilder.setPositiveButton(getString(R.string.iban_confirm)) { dialog, _ ->
            viewModel.deleteIban()
        }

        dialogBuilder.setNegativeButton(getString(CoreR.string.cancel)) { dialog, _ -> }

        dialogBuilder.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The account from the intent is stored before the observers are registered and before the
        // header and form are drawn.
        val params = readParams()
        iban = params?.iban
        observe(viewModel.ibanLiveData, ::onCurrentIban)
        observe(viewModel.beneficiaryIbanEventsLiveData, ::onBeneficiaryIbanEvent)
        observe(viewModel.ribFileLiveData, ::onLydiaIbanPDF)
        observe(viewModel.memberInfoLiveData, ::onMemberInfo)

        // This account type gets a fixed header title and keeps the document button. Other
        // accounts use their label, or an empty title when no account was passed, and lose the
        // button.
        if (iban is LydiaAccountIban) {
            binding.headerLayout.setHeaderTitle(CoreR.string.lydia_account)
        } else {
            binding.headerLayout.setHeaderTitle(iban?.label ?: "")
            binding.lydiaIbanPdfButton.hide()
        }

        renderIban()
        // After rendering, this account type loses the owner section and the label field, so
        // neither can be edited.
        if (iban is LydiaAccountIban) {
            binding.ownerContainer.hide()
            binding.name.hide()
        }
        // The view model receives the starting account only when one was passed in.
        iban?.let { viewModel.setIban(it) }
    }

    /**
     * Launch extra read by readParams under the key PARAMS_IBAN; a null iban leaves the form
     * unfilled.
     */
    @Parcelize
    data class Params(val iban: Iban?) : Parcelable

    override fun onResume() {
        super.onResume()
        logout90Enabled = true
    }
}
