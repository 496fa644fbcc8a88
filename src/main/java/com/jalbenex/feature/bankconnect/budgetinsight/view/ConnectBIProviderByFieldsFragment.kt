/*
 * Builds a bank-credential form from a provider's field descriptions and sends the entered values
 * to BIConnectViewModel to create or resume a bank connection. onViewCreated wires the view
 * model's loading, event and error streams, then either adds one CustomForm per provider field or,
 * when a connection id is passed, connects straight away (opening the decoupled flow first for a
 * DECOUPLED error). Button clicks gather each form's value, encrypt it and hand it to the view
 * model; a success event goes to the host activity's listener, and errors route to OTP, decoupled
 * or dialog handling. The form children of binding.container and provider.fields share one order,
 * which value collection depends on.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.R
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showDialogWithMessage
import com.jalbenex.core.network.security.AccessSafeLogicHelper
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.account.model.v2.BankAccountBIProviderErrorType
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIFields
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIDecoupledError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIErrorCode
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIOtpError
import com.jalbenex.feature.bankconnect.budgetinsight.network.error.BIUnknownException
import com.jalbenex.feature.bankconnect.budgetinsight.network.usecase.BIConnectBank
import com.jalbenex.feature.bankconnect.budgetinsight.view.adapter.BIValueBottomSheetAdapter
import com.jalbenex.feature.bankconnect.budgetinsight.viewmodel.BIConnectViewModel
import com.jalbenex.feature.bankconnect.model.BINewConnection
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectProperties
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.monolith.R as MonolithR
import com.jalbenex.monolith.databinding.BudgetInsightFieldsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class ConnectBIProviderByFieldsFragment : Hilt_ConnectBIProviderByFieldsFragment() {

    /**
     * Navigation arguments; a non-null connectionId means an existing connection is resumed at
     * once instead of showing the form, and errorType decides whether the decoupled screen opens
     * first.
     */
    @Parcelize
    data class Params(
        val provider: BIProvider,
        val properties: BankConnectProperties,
        val fromKyc: Boolean,
        val connectionId: String?,
        val errorType: BankAccountBIProviderErrorType?
    ) : Parcelable

    companion object {}

    private val viewModel by viewModels<BIConnectViewModel>()
    /**
     * Read once, on first access; the fragment must be created with a Params parcelable under this
     * argument key, otherwise the !! throws.
     */
    private val params by lazy { requireArguments().getParcelable<Params>(app.strings.O.a(21690))!! }

    @Inject
    lateinit var memberInfo: Provider<MemberInfo>

    @Inject
    lateinit var tracker: BankConnectTracker

    private lateinit var binding: BudgetInsightFieldsFragmentBinding
    /**
     * Copied from params in onViewCreated; the handlers below all read it, so none may run before
     * that assignment.
     */
    private lateinit var provider: BIProvider
    /**
     * Kept so a value pick can dismiss the open sheet; reset to null by the dismiss listener.
     */
    private var bottomSheet: BottomSheetDialog? = null
    /**
     * Becomes true once the provider's forms are on screen; lets the first wrong-password error on
     * a resumed connection show the form instead of a dialog.
     */
    private var fieldsAdded: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BudgetInsightFieldsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Observers are registered before any connect call below, so the results of an
            // immediate connect still reach the progress button, onBankConnected and handleError.
            observe(viewModel.loading, progressButton::setLoading)
            observe(viewModel.event, ::onBankConnected)
            observe(viewModel.error, ::handleError)

            provider = params.provider

            bindConnectButton()
            bindTermsLink()

            // A new connection shows the credential forms and waits for the button; an existing
            // one is sent at once, with an empty field map because no form has been added yet.
            if (!hasConnectionId()) {
                addAllFields()
            } else {
                when (params.errorType) {
                    BankAccountBIProviderErrorType.DECOUPLED -> openBankFlow()
                    else -> connect()
                }
            }
        }
    }

    /**
     * Opens the decoupled-approval screen and at once re-sends the connection with resume set to
     * true.
     */
    private fun openBankFlow() {
        navigator.bankConnect
            .navigateToBIDecoupled(requireActivity() as BaseActivity, provider)
        connect(resume = true)
    }

    /**
     * Chooses the reaction by error type: OTP and decoupled errors continue strong authentication,
     * BIError shows the server's title and message, and anything else is logged to TrackingManager
     * before a plain dialog.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is BIOtpError -> navigator.bankConnect
                .navigateToBIOtp(requireActivity() as BaseActivity,
                    error.fields,
                    provider,
                    onSmsCodeEntered = {
                        logInfo("onSmsCodeEntered")
                        tracker.trackScaProvided(params.properties, provider.name)
                        viewModel.connect(
                            BIConnectBank.CredentialsParams(
                                bankName = provider.name,
                                bankId = provider.id,
                                fields = collectFormValues()?.toMutableMap()?.apply {
                                    // The code entered on the OTP screen is added to the current
                                    // form values under the key named by the OTP field's value,
                                    // which must not be null here or the !! throws.
                                    put(error.fields.value!!, it)
                                },
                                isKycFlow = params.fromKyc,
                                biConnectionId = params.connectionId,
                                providerId = provider.name,
                                properties = params.properties
                            )
                        )
                    },
                    onCancel = {
                        logInfo(app.strings.O.a(2933))
                    })
            is BIDecoupledError -> {
                // Tracked as provided authentication, then handled like a DECOUPLED start.
                tracker.trackScaProvided(params.properties, provider.name)
                openBankFlow()
            }
            is BIError -> when (error.errorCode) {
                BIErrorCode.WRONGPASS -> {
                    // Example: with a connectionId and no forms yet, the first WRONGPASS adds the
                    // forms for re-entry; a later WRONGPASS, with fieldsAdded now true, shows the
                    // dialog.
                    if (hasConnectionId() && !fieldsAdded) {
                        addAllFields()
                    } else {
                        activity?.showDialogWithMessage(message = error.message, title = error.title)
                    }
                }
                else -> activity?.showDialogWithMessage(message = error.message, title = error.title)
            }
            else -> {
                // The original error is wrapped as the cause; the dialog below then shows only its
                // message, with no title.
                TrackingManager.getInstance(requireActivity())
                    .logException(
                        BIUnknownException(
                            "Unknown BI error when connecting...",
                            error
                        )
                    )
                activity?.showDialogWithMessage(message = error.message)
            }
        }
    }

    private fun bindConnectButton() {
        binding.progressButton.setOnClickListener(::onConnectButtonClick)
    }

    private fun onConnectButtonClick(view: View) {
        KeyboardUtil.showKeyboard(activity)
        // Credentials are sent only after the terms are accepted; otherwise a popup is shown whose
        // text has its __TOU__ placeholder replaced by the terms address, and its confirm button
        // leads to onCguAccepted.
        if (!memberInfo.get().budgetInsightTermsAccepted) {
            CustomPopUp.Builder()
                .setTitleStringRef(R.string.budget_insight_popup_cgu_title)
                .setTextString(
                    getString(R.string.budget_insight_popup_cgu_text)
                        .replace("__TOU__", "https://walletapp.example/${getString(R.string.budget_insight_cgu)}")
                )
                .setStringResource(R.string.budget_insight_popup_cgu_confirm)
                .setCloseButtonStringRef(R.string.back)
                .showPopUp(activity)
                .apply {
                    blueButton.setOnClickListener { onCguAccepted(this, it) }
                }
        } else {
            connect()
        }
    }

    /**
     * Dismisses the terms popup, then connects as if the terms were already accepted.
     */
    private fun onCguAccepted(popUp: CustomPopUp, view: View) {
        popUp.dismiss()
        connect()
    }

    /**
     * Tracks the credential step, then sends the encrypted form values with the provider's name
     * and id; resume is true only when called from openBankFlow.
     */
    private fun connect(resume: Boolean = false) {
        tracker.trackCredentialProvided(params.properties, provider.name)
        // The let runs whenever a map comes back, including an empty one when no forms exist.
        collectFormValues()?.let { fields ->
            viewModel.connect(
                BIConnectBank.CredentialsParams(
                    bankName = provider.name,
                    bankId = provider.id,
                    fields = fields,
                    isKycFlow = params.fromKyc,
                    biConnectionId = params.connectionId,
                    resume = resume,
                    providerId = provider.name,
                    properties = params.properties
                )
            )
        }
    }

    private fun bindTermsLink() {
        binding.budgetInsightCgu.setOnClickListener(::onCguLinkClicked)
    }

    private fun addAllFields() {
        // Set before adding, so the WRONGPASS branch does not add the forms a second time.
        fieldsAdded = true
        // Forms are appended in provider.fields order; collectFormValues maps each child back to
        // its field by this index.
        provider.fields.forEach(::addField)
    }

    private fun hasConnectionId() = params.connectionId != null

    private fun onCguLinkClicked(view: View) {
        requireContext().startActivity(
            Intent(requireContext(), SimpleWebViewActivity::class.java)
                .putExtra("p-u", "https://walletapp.example/${getString(R.string.budget_insight_cgu)}")
        )
    }

    private fun onBankConnected(event: BINewConnection) {
        binding.progressButton.resetProgress()
        listener.onNewConnection(event, provider)
    }

    /**
     * The host activity must implement ConnectBIProviderListener; otherwise this cast throws
     * ClassCastException when a connection event arrives.
     */
    val listener: ConnectBIProviderListener get() = requireActivity() as ConnectBIProviderListener

    /**
     * Builds one CustomForm for a field: derives a length limit and a text-or-digits mode from its
     * regex, sets input type, hint and icon by field type, then appends the form to the container.
     */
    private fun addField(field: BIFields) {
        val form = CustomForm(requireActivity(), null).apply {
            title.text = field.label
            setInputFont(DesignSystemR.font.proxima_nova_regular)
        }

        // Strips the closing brace and an optional trailing $ and reads the number left over, or
        // -1 when that is not an integer.
        fun String.parse() = replace("}\$", "").replace("}", "").toIntOrNull() ?: -1

        // maxLength -1 turns off auto-advance; freeText false selects a digits keyboard. Example:
        // "^\d{6}$" has length 7, substring(4) is "6}$", and parse gives 6, so the pair is 6 to
        // false. A missing regex or any unmatched pattern gives -1 to true.
        val (maxLength, freeText) = field.regex?.let { regex ->
            if (regex.startsWith("^\\d{") && regex.length <= 8) {
                (if (regex.contains(",")) {
                    -1
                } else {
                    regex.substring(4).parse()
                }) to false
            } else if (regex.startsWith("\\d{") && regex.length <= 7) {
                (if (regex.contains(",")) {
                    -1
                } else {
                    // Example: "\d{4}" has length 5; substring(3) is "4}", which parses to 4.
                    regex.substring(3).parse()
                }) to false
            } else if (regex == "^[0-9]+\$") {
                -1 to false
            } else if (regex.startsWith("^[0-9]{") && regex.length <= 13) {
                (if (regex.contains(",")) {
                    // For a range such as "^[0-9]{4,6}$", substring(9) is "6}$", so the upper
                    // bound 6 becomes the length; the offset 9 fits one-digit bounds.
                    regex.substring(9).parse()
                } else {
                    regex.substring(6).parse()
                }) to false
            } else {
                -1 to true
            }
        } ?: (-1 to true)

        // Once the input holds exactly maxLength characters, focus moves to the next EditText
        // below, or KeyboardUtil.showKeyboard is called when there is none.
        if (maxLength != -1) {
            form.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    if (editable.length == maxLength) {
                        val nextView = form.input.focusSearch(View.FOCUS_DOWN)

                        when (nextView) {
                            is EditText -> nextView.requestFocus()
                            else -> KeyboardUtil.showKeyboard(activity)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    //no-op
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    //no-op
                }
            })
        }

        when (field.type) {
            "password" -> {
                // Digit-only patterns get a numeric password keyboard; all other patterns get a
                // text password keyboard.
                if (freeText) {
                    form.input.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                } else {
                    form.input.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_VARIATION_PASSWORD
                }
                form.input.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireActivity(), DesignSystemR.drawable.ic_lock_filled),
                    null
                )
            }
            "list" -> {
                form.input.setHint(R.string.budget_insight_field_hint_list)
                // Not focusable, so taps reach the click listener that opens the value sheet; the
                // chosen value is then kept in the input's tag.
                form.input.isFocusable = false
                form.input.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireActivity(), DesignSystemR.drawable.ic_chevron_down_small_brand_primary),
                    null
                )

                form.input.setOnClickListener { onFieldListClicked(form, field, it) }
            }
            "date" -> {
                form.input.setHint(R.string.budget_insight_field_hint_date)
                form.input.inputType = InputType.TYPE_CLASS_DATETIME or
                    InputType.TYPE_DATETIME_VARIATION_DATE

                // Hardcoded behavior pour ajouter automatiquement le caractere '/' quand besoin
                form.input.addTextChangedListener(object : TextWatcher {
                    // Length before the current edit, recorded in beforeTextChanged, so that
                    // deleting can be told apart from typing.
                    var lastLength = 0

                    override fun afterTextChanged(editable: Editable) {
                        val currentEditTextLength = form.input.text.toString().length

                        // N'ajoute le '/' que si du texte a été saisi, pas supprimé
                        if (lastLength < currentEditTextLength && (editable.length == 2 || editable.length == 5)) {
                            form.input.append("/")
                        } else if (editable.length == 10) {
                            val nextView = form.input.focusSearch(View.FOCUS_DOWN)

                            when (nextView) {
                                is EditText -> nextView.requestFocus()
                                else -> KeyboardUtil.showKeyboard(activity)
                            }
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        lastLength = form.input.text.toString().length
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                })
            }
            else -> {
                // The hint names the provider only when it has a name; free-text fields get an
                // e-mail keyboard and digit fields a numeric one.
                provider.name?.let {
                    form.input.hint = resources.getString(R.string.budget_insight_field_hint, it)
                }
                if (freeText) {
                    form.input.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                } else {
                    form.input.inputType = InputType.TYPE_CLASS_NUMBER
                }
                form.input.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireActivity(), DesignSystemR.drawable.ic_lock_filled),
                    null
                )
            }
        }

        binding.container.addView(form)
    }

    private fun onFieldListClicked(form: CustomForm, field: BIFields, view: View) {
        showValuesSheet(
            form,
            field.values
        )
    }

    /**
     * Pairs each container child with provider.fields at the same index, so the container must
     * hold only the CustomForms from addField, in field order. A list field's tag wins over its
     * shown label; children whose field has no value name or whose value is blank are dropped.
     */
    private fun collectFormValues(): Map<String, String>? = binding.container.getChildViews()
        .mapIndexedNotNull { index, form ->
            val name = provider.fields[index].value
            val tag = (form as CustomForm).input.tag as? String

            val value = if (tag.isNullOrBlank()) {
                form.input.text.toString()
            } else {
                tag
            }

            if (name != null && !value.isNullOrBlank()) {
                name to encryptValue(value)
            } else {
                null
            }
        }
        .toMap()

    /**
     * Applied to every value that collectFormValues keeps, before the map leaves the fragment.
     */
    private fun encryptValue(value: String) = AccessSafeLogicHelper.encryptWithPublicKey(requireContext(), value)

    /**
     * Opens a new bottom sheet listing the field's allowed values; a tap writes the pick into cf,
     * and the assignment replaces any earlier sheet reference.
     */
    private fun showValuesSheet(cf: CustomForm, values: List<BIFields>) {
        bottomSheet = BottomSheetDialog(requireActivity())
        val contentView = layoutInflater.inflate(
            MonolithR.layout.activity_budget_insight_fields_bottom_sheet,
            null
        )

        contentView.findViewById<RecyclerView>(MonolithR.id.countries_list).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = BIValueBottomSheetAdapter(activity, values) {
                onFieldValueSelected(cf, it)
            }
        }

        bottomSheet?.setContentView(contentView)
        bottomSheet?.show()

        // Clears the reference on any dismissal, whether caused by a pick or by the user closing
        // the sheet.
        bottomSheet?.setOnDismissListener(::onBottomSheetDismissed)
    }

    private fun onFieldValueSelected(cf: CustomForm, fields: BIFields) {
        // The label is what the user sees, while the value goes into the tag that
        // collectFormValues sends instead of the text.
        cf.input.setText(fields.label)
        cf.input.tag = fields.value
        bottomSheet?.dismiss()
    }

    private fun onBottomSheetDismissed(dialog: DialogInterface) {
        bottomSheet = null
    }
}
