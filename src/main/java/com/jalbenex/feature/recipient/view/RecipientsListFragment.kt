/*
 * Base fragment for picking the recipient of a payment, request or transfer. It reads the
 * launching Intent from its arguments, derives picker and flow modes from that Intent's extras,
 * and fills a RecipientListAdapter. Per-type click listeners write recipient extras onto that same
 * Intent, then proceedWithSelection either returns it as the activity result or forwards it to the
 * screen matching transactionType. Selection state lives in the activity-scoped
 * RecipientListViewModel, so it is shared with the host activity. onCreateView must run before
 * setupRecyclerView and setupClickListeners, because they read the intent and transactionType it
 * assigns.
 */
package com.jalbenex.feature.recipient.view

import com.jalbenex.feature.account.model.v2.account.AccountV2
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.requestContactsPermission
import com.jalbenex.core.extension.setPaddingTop
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.util.PhoneUtil
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.mapper.AccountModelMapper
import com.jalbenex.feature.account.view.activity.SharedAccountParticipantsActivity
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.charity.api.domain.model.Charity
import com.jalbenex.feature.iban.view.adapter.IbansAdapter
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.payment.model.recipient.CharityRecipient
import com.jalbenex.feature.payment.model.recipient.ContactRecipient
import com.jalbenex.feature.payment.model.recipient.IbanRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.model.RecipientListWrapper
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.payment.summary.view.SummaryViewRequestActivity
import com.jalbenex.feature.payment.summary.view.newflow.SummaryRequestParams
import com.jalbenex.feature.recipient.view.adapter.ContactViewItem
import com.jalbenex.feature.recipient.view.adapter.RecipientListAdapter
import com.jalbenex.feature.recipient.viewmodel.RecipientListViewModel
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.databinding.FragmentRecipientsListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.NativeHelper

@AndroidEntryPoint
abstract class RecipientsListFragment : Hilt_RecipientsListFragment() {

    /**
     * Set in onCreateView. MULTIPLE makes unknown-contact taps add to the current selection
     * instead of proceeding straight to the next screen.
     */
    lateinit var mode: PickerMode
    /**
     * RESULT when either PARAM_ADD_RECIPIENT or PARAM_RETURN_AS_RESULT is true. In that case
     * proceedWithSelection finishes the activity with the intent instead of navigating onward.
     */
    private lateinit var flow: FlowMode
    /**
     * Created in setupRecyclerView, so setupClickListeners and showRecipients need onViewCreated
     * to have run first.
     */
    lateinit var contactAdapter: RecipientListAdapter
    lateinit var transactionType: TransactionType
    /**
     * The Intent passed through createArguments. Click handlers mutate its extras and its target
     * class, and the same object is then returned as the result or started as the next activity.
     */
    lateinit var intent: Intent

    @Inject
    lateinit var accountModelMapper: AccountModelMapper

    private var scrollState: Int = 0
    /**
     * 0 while idle, -1 when content moves toward later items, 1 when it moves back. Set once per
     * gesture and reset when scrolling goes idle.
     */
    private var scrollDirection: Int = 0
    /**
     * Read by the layout manager each time it asks whether vertical scrolling is allowed.
     */
    private var scrollEnabled = true
    var actionListener: ActionListener? = null
    var searchQuery: String? = null
    var amount: Float = 0f
    /**
     * True after showRecipients and false after showEmptyState.
     */
    var listVisible = true
        private set

    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Nulled in onDestroyView so the fragment holds no views after its view is gone.
     * requireBinding throws while it is null.
     */
    protected var binding: FragmentRecipientsListBinding? = null
    /**
     * Scoped to the activity, so sibling fragments and the activity see the same selection.
     */
    val recipientListViewModel by activityViewModels<RecipientListViewModel>()
    /**
     * Stays -1 until setTopPadding is called. It feeds the list padding, the guideline, the
     * empty-state padding and the header translation, so it should be set before onViewCreated.
     */
    private var topPadding = -1

    /**
     * Reads the value stored by createArguments. requireArguments throws if the fragment has no
     * arguments.
     */
    val searchHint: Int
        get() = requireArguments().getInt("PARAM_HINT")

    abstract fun setupScrollListener(list: RecyclerView)

    /**
     * Only stores the value. Views already laid out are not updated until the next showRecipients,
     * showEmptyState or scroll event reads it.
     */
    override fun setTopPadding(padding: Int) {
        topPadding = padding
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the fragment's own layoutInflater and inflates without a parent container.
        val binding = FragmentRecipientsListBinding.inflate(layoutInflater)
        val view = binding.root
        this.binding = binding

        // Throws if PARAM_INTENT is absent, which includes the case where createArguments was
        // given a null intent.
        intent = requireArguments().getParcelable("PARAM_INTENT")!!
        // When the wrapper is null, initRecipients receives null and fromLongClick falls back to
        // false.
        val recipientsWrapper = intent.getParcelableExtra<RecipientListWrapper>("PARAM_RECIPIENT_LIST")
        recipientListViewModel.initRecipients(recipientsWrapper?.recipients, recipientsWrapper?.fromLongClick ?: false)
        amount = intent.getFloatExtra("PARAM_AMOUNT", 0f)
        // Throws if the extra is absent or not a TransactionType.
        transactionType = intent.getSerializableExtra("PARAM_TRANSACTION_TYPE") as TransactionType
        // For example, a long-press relaunch carries a one-item wrapper, so the view model has
        // selected recipients and the mode becomes MULTIPLE even for REQUEST.
        mode = if (recipientListViewModel.getSelectedRecipients() != null || transactionType == TransactionType.STB || transactionType == TransactionType.SHARED_ACCOUNT) {
            PickerMode.MULTIPLE
        } else {
            PickerMode.DEFAULT
        }
        flow = if (intent.getBooleanExtra("PARAM_ADD_RECIPIENT", false) || intent.getBooleanExtra("PARAM_RETURN_AS_RESULT", false)) {
            FlowMode.RESULT
        } else {
            FlowMode.DEFAULT
        }

        // Must follow the intent and transactionType assignments because trackScreen reads both,
        // and it also reads the subclass's listType.
        trackScreen()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Places the guideline 55dp above the top padding. For example, with topPadding 300px on a
        // density-2 screen, 55dp is 110px, so the guideline begins at 190.
        requireBinding.guideline.setGuidelineBegin(topPadding - requireActivity().dpToPixelsInt(55))
        // Listeners are registered on contactAdapter, so this must come after setupRecyclerView.
        setupClickListeners()
        setupScrollListener(requireBinding.list)
    }

    /**
     * Called when an already-selected contact row is tapped again. The default does nothing.
     */
    open fun onRecipientChosen(recipient: Recipient) {}

    /**
     * Consumes the extras the click handlers just wrote. RESULT flow hands the intent back
     * unchanged; otherwise the intent is retargeted by transactionType and started with request
     * code 20, or passed to the request navigator.
     */
    fun proceedWithSelection() {
        if (flow == FlowMode.RESULT) {
            requireActivity().finishWithResultOk(intent)
        } else {
            // Only REQUEST keeps RESULT_RECIPIENT, because that branch uses it as a fallback
            // recipient below.
            if (transactionType != TransactionType.REQUEST) intent.removeExtra("RESULT_RECIPIENT")
            intent.putExtra("PARAM_AMOUNT", amount)
            // An amount of 0 asks the next screen to open amount editing. For example,
            // PARAM_AMOUNT absent gives 0f, so this is true.
            intent.putExtra("PARAM_OPEN_AMOUNT_EDITION", amount == 0f)

            when (transactionType) {
                TransactionType.PAYMENT,
                TransactionType.BANK_PAYMENT,
                TransactionType.CASH_OUT,
                TransactionType.CHOOSE_CHARITY_AND_PAYMENT -> {
                    intent.setClass(requireActivity(), SummaryViewActivity::class.java)
                    // Started from the activity, not the fragment, so the activity receives the
                    // result for request code 20.
                    requireActivity().startActivityForResult(intent, 20)
                }

                TransactionType.REQUEST -> {
                    // API 33 and above use the typed getParcelableExtra; older versions read
                    // untyped and cast, yielding null on a type mismatch.
                    val pendingParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("PARAM_PENDING_REQUEST_PARAM", SummaryRequestParams::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>("PARAM_PENDING_REQUEST_PARAM") as? SummaryRequestParams
                    }
                    // With no pending params, starts from fresh params holding only the
                    // transaction type.
                    val requestParams = pendingParams ?: SummaryRequestParams(transactionType)
                    // Precedence is the view-model selection first, then the single
                    // RESULT_RECIPIENT extra, then an empty list.
                    val recipients = recipientListViewModel.getSelectedRecipients()
                        ?: (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra("RESULT_RECIPIENT", Recipient::class.java)
                        } else {
                            intent.getParcelableExtra<Parcelable>("RESULT_RECIPIENT") as? Recipient
                        })?.let { listOf(it) } ?: emptyList()
                    // The callback finishes the picker activity with whatever intent the request
                    // flow returns.
                    navigator.paymentNavigator.navigateToRequestV2(
                        requireActivity() as BaseActivity,
                        requestParams.copy(recipients = recipients, fromLongClick = recipientListViewModel.isFromLongClick()),
                    ) { resultIntent ->
                        requireActivity().finishWithResultOk(resultIntent)
                    }
                }

                // Unlike REQUEST, this uses only the view-model selection, with no
                // RESULT_RECIPIENT fallback and no fromLongClick flag.
                TransactionType.STB -> {
                    val pendingParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("PARAM_PENDING_REQUEST_PARAM", SummaryRequestParams::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>("PARAM_PENDING_REQUEST_PARAM") as? SummaryRequestParams
                    }
                    val requestParams = pendingParams ?: SummaryRequestParams(transactionType)
                    navigator.paymentNavigator.navigateToRequestV2(
                        requireActivity() as BaseActivity,
                        requestParams.copy(recipients = recipientListViewModel.getSelectedRecipients() ?: emptyList()),
                    ) { resultIntent ->
                        requireActivity().finishWithResultOk(resultIntent)
                    }
                }

                TransactionType.RT -> {
                    if (intent.getBooleanExtra("PARAM_ADD_RECIPIENT", false)) {
                        requireActivity().setResult(Activity.RESULT_OK, intent)
                        requireActivity().finish()
                    } else {
                        // Retargets the shared intent to SummaryViewRequestActivity, keeping every
                        // extra written so far.
                        intent.setClass(requireActivity(), SummaryViewRequestActivity::class.java)
                        requireActivity().startActivityForResult(intent, 20)
                    }
                }

                TransactionType.SHARED_ACCOUNT -> {
                    if (intent.getBooleanExtra("PARAM_ADD_RECIPIENT", false)) {
                        requireActivity().setResult(Activity.RESULT_OK, intent)
                        requireActivity().finish()
                    } else {
                        // Retargets the shared intent to SharedAccountParticipantsActivity with
                        // request code 20.
                        intent.setClass(requireActivity(), SharedAccountParticipantsActivity::class.java)
                        requireActivity().startActivityForResult(intent, 20)
                    }
                }

                else -> logVerbose("Case $transactionType not handled in when expression")
            }
        }
    }

    fun setupRecyclerView() {
        // The adapter needs transactionType, so this depends on onCreateView having run.
        contactAdapter = RecipientListAdapter(IbansAdapter())
        contactAdapter.transactionType = transactionType
        requireBinding.list.adapter = contactAdapter
        // Anonymous LinearLayoutManager whose vertical scrolling is gated by scrollEnabled.
        requireBinding.list.layoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean = scrollEnabled
        }
    }

    fun setupClickListeners() {
        contactAdapter.clickListeners.put(Charity::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(entity: Any?) {
                val charity = entity as Charity
                // Returns a fresh Intent carrying only the charity, bypassing the shared intent
                // and proceedWithSelection.
                if (transactionType == TransactionType.CHOOSE_CHARITY_AND_CASHBACK) {
                    val data = Intent()
                    data.putExtra(NativeHelper.decode(4968), charity)
                    requireActivity().setResult(Activity.RESULT_OK, data)
                    requireActivity().finish()
                } else {
                    // Clears extras left by an earlier tap before writing this recipient's extras.
                    clearRecipientExtras()

                    intent.putExtra("RESULT_RECIPIENT", CharityRecipient(charity))
                    intent.putExtra("PARAM_RECIPIENT", charity.description)
                    intent.putExtra("PARAM_RECIPIENT_TYPE", SummaryViewActivity.RecipientType.CHARITY.type)
                    intent.putExtra("PARAM_RECIPIENT_DISPLAY_NAME", charity.name)
                    intent.putExtra("PARAM_RECIPIENT_SELECTED_FROM_LIST", SummaryViewActivity.RecipientSelected.CHARITY)
                    intent.putExtra(NativeHelper.decode(4968), charity)
                    proceedWithSelection()
                }
            }
        })

        contactAdapter.clickListeners.put(ContactViewItem::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(entity: Any?) {
                val item = entity as ContactViewItem
                // Selectable rows belong to multi-selection: tapping a selected row reports it,
                // tapping an unselected one adds it.
                if (item.isSelectable) {
                    if (item.isSelected) {
                        // Finds the selected recipient whose recipientId is among this contact's
                        // display contacts. If none matches, nothing happens.
                        val displayContacts = item.getDisplayContacts(requireContext())
                        val recipient = recipientListViewModel.getSelectedRecipients()?.firstOrNull { recipient ->
                            displayContacts.contains(recipient.recipientId)
                        }
                        recipient?.let { onRecipientChosen(it) }
                    } else {
                        // The lambda receives the phone number resolved for the contact, which may
                        // be one the user chooses among several.
                        item.chooseRecipientIfNeeded(requireContext()) { phoneNumber ->
                            val recipient = ContactRecipient.fromContact(requireContext(), item, phoneNumber)
                            // With no search text, the recipient is selected here. During a
                            // search, the host RecipientsPickerActivity handles it; the cast
                            // throws under any other host.
                            if (searchQuery.isNullOrBlank()) {
                                selectRecipient(recipient)
                            } else {
                                (activity as RecipientsPickerActivity).onRecipientRequested(recipient)
                            }
                            actionListener?.onAction()
                            // Brings the keyboard back so the user can keep typing after a
                            // multi-select pick.
                            KeyboardUtil.showKeyboard(activity)
                        }
                    }
                } else {
                    // Single-selection path: the chosen contact becomes the sole recipient and the
                    // flow proceeds immediately.
                    clearRecipientExtras()
                    item.chooseRecipientIfNeeded(requireContext()) { phoneNumber ->
                        val recipient = ContactRecipient.fromContact(requireContext(), item, phoneNumber)
                        intent.putExtra("RESULT_RECIPIENT", recipient)
                        intent.putExtra("PARAM_RECIPIENT", phoneNumber)
                        intent.putExtra("PARAM_RECIPIENT_LIST", RecipientListWrapper(listOf(recipient), false))
                        // Falls back to the resource name default_user_picture when the contact
                        // has no image URL.
                        intent.putExtra("PARAM_RECIPIENT_DISPLAY_PICTURE", item.resolveImageUrl(requireActivity()) ?: "default_user_picture")
                        intent.putExtra("PARAM_RECIPIENT_DISPLAY_NAME", item.name)
                        intent.putExtra("PARAM_IS_LYDIA_CONTACT", item.isFav)
                        intent.putExtra("PARAM_IS_FAV", item.isFav)
                        intent.putExtra("PARAM_IS_KYC", item.isKyc)
                        intent.putExtra("PARAM_IS_META", item.isMeta)
                        intent.putExtra("PARAM_RECIPIENT_SELECTED_FROM_LIST", SummaryViewActivity.RecipientSelected.CONTACT)
                        proceedWithSelection()
                    }
                }
            }
        })

        // Long press is registered only for REQUEST, and only when PARAM_ALLOW_MULTI_REQUEST is
        // true or absent.
        if (transactionType == TransactionType.REQUEST && intent.getBooleanExtra("PARAM_ALLOW_MULTI_REQUEST", true)) {
            contactAdapter.longClickListeners.put(ContactViewItem::class.java, object : RecyclerMultipleAdapter.OnLongItemClickListener<Any> {
                override fun onLongItemClick(entity: Any, holder: RecyclerView.ViewHolder): Boolean {
                    val item = entity as ContactViewItem
                    item.chooseRecipientIfNeeded(requireContext()) { phoneNumber ->
                        val recipient = ContactRecipient.fromContact(requireContext(), item, phoneNumber)
                        // Relaunches RecipientsPickerActivity with the same intent. Its wrapper
                        // flagged true makes the new fragment start in MULTIPLE mode with this
                        // contact preselected.
                        intent.setClass(requireActivity(), RecipientsPickerActivity::class.java)
                        intent.putExtra("PARAM_RECIPIENT_LIST", RecipientListWrapper(listOf(recipient), true))
                        requireActivity().startActivityForResult(intent, 20)
                    }
                    // Reports the long press as consumed whether or not a number is chosen
                    // afterwards.
                    return true
                }
            })
        }

        contactAdapter.clickListeners.put(RecipientListAdapter.UnknownContact::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(entity: Any?) {
                val item = entity as RecipientListAdapter.UnknownContact
                // The recipient id uses the formatted phone number, while PARAM_RECIPIENT below
                // keeps the raw typed value.
                val recipient = Recipient.createForId(requireContext(), PhoneUtil.formatFrenchPhoneNumber(item.value))

                if (mode == PickerMode.MULTIPLE) {
                    if (searchQuery.isNullOrBlank()) {
                        // Passes notifyChanged = false to the selectRecipient hook.
                        selectRecipient(recipient, false)
                    } else {
                        (activity as RecipientsPickerActivity).onRecipientRequested(recipient)
                    }
                    actionListener?.onAction()
                    KeyboardUtil.showKeyboard(activity)
                } else {
                    clearRecipientExtras()
                    intent.putExtra("PARAM_RECIPIENT", item.value)
                    intent.putExtra("PARAM_RECIPIENT_SELECTED_FROM_LIST", SummaryViewActivity.RecipientSelected.UNKNOWN)
                    intent.putExtra("PARAM_RECIPIENT_LIST", RecipientListWrapper(listOf(recipient), false))
                    // When the raw value passes MappingManager.matchesValidationPattern, it is
                    // sent as an unsaved IBAN with an empty display name.
                    if (MappingManager.matchesValidationPattern(item.value)) {
                        intent.putExtra("PARAM_RECIPIENT_TYPE", "iban")
                        intent.putExtra("PARAM_RECIPIENT_DISPLAY_NAME", "")
                        intent.putExtra("PARAM_OPEN_UNSAVED_IBAN", true)
                    }
                    intent.putExtra("RESULT_RECIPIENT", recipient)
                    proceedWithSelection()
                }
            }
        })

        contactAdapter.clickListeners.put(RecipientListAdapter.DisplayContactButton::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(entity: Any?) {
                // onButtonClick and actionListener run inside the callback handed to
                // requestContactsPermission.
                requireActivity().requestContactsPermission {
                    onButtonClick()
                    actionListener?.onAction()
                }
            }
        })

        contactAdapter.clickListeners.put(DefaultAccountViewItem::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(entity: Any?) {
                val accountItem = entity as DefaultAccountViewItem
                val account = accountItem.account.account
                // For REQUEST, tapping an account opens that account's screen instead of selecting
                // it as a recipient.
                if (transactionType == TransactionType.REQUEST) {
                    navigator.accountNavigator.navigateToAccount(requireActivity(), accountModelMapper.map(account))
                } else {
                    clearRecipientExtras()
                    intent.putExtra("RESULT_RECIPIENT", accountItem.account.recipient)
                    // The same account is also passed mapped to AccountV2, next to the legacy
                    // RESULT_RECIPIENT.
                    intent.putExtra("PARAM_RECIPIENT_V2", accountModelMapper.map<AccountV2>(account))
                    intent.putExtra("PARAM_RECIPIENT_ACCOUNT_ID", account.accountId)
                    intent.putExtra("PARAM_RECIPIENT_DISPLAY_PICTURE", getDisplayPicture(account))
                    intent.putExtra("PARAM_RECIPIENT_DISPLAY_NAME", account.displayName)
                    // For bank accounts, payment-source selection is enabled unless the emitter
                    // type equals the REMUNERATED_SAVINGS code.
                    if (account.isBankAccount) {
                        intent.putExtra("PARAM_PAYMENT_SOURCE_SELECTION_ENABLED", account.emitterType != MeansType.REMUNERATED_SAVINGS.code)
                        intent.putExtra("PARAM_RECIPIENT", account.iban)
                        intent.putExtra("PARAM_RECIPIENT_TYPE", "iban")
                    } else {
                        // Non-bank accounts are sent as a top-up, with automatic payment-source
                        // selection turned off.
                        intent.putExtra("PARAM_RECIPIENT", account.emitterId)
                        intent.putExtra("PARAM_RECIPIENT_TYPE", account.emitterType)
                        intent.putExtra("PARAM_IS_A_TOP_UP", true)
                        intent.putExtra("PARAM_PAYMENT_SOURCE_AUTO_SELECTION_ENABLED", false)
                    }
                    intent.putExtra("PARAM_RECIPIENT_REAL_ID", account.accountId)
                    intent.putExtra("PARAM_RECIPIENT_REAL_EMITTER_TYPE", account.emitterType)
                    intent.putExtra("PARAM_RECIPIENT_SELECTED_FROM_LIST", SummaryViewActivity.RecipientSelected.ACCOUNT)
                    // Runs after the generic puts so it overrides them. For RT with emitter type
                    // "0", the recipient becomes the current member id.
                    if (transactionType == TransactionType.RT && account.emitterType == "0") {
                        intent.putExtra("PARAM_RECIPIENT", MemberManager.obtain(requireContext()).member.id)
                        intent.putExtra("PARAM_RECIPIENT_TYPE", "member_id")
                    }
                    proceedWithSelection()
                }
            }
        })

        contactAdapter.clickListeners.put(Iban::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(entity: Any?) {
                val iban = entity as Iban
                if (transactionType == TransactionType.REQUEST) {
                    // Stops if the fragment is no longer attached to an activity.
                    val activity = getActivity() ?: return
                    navigator.ibanNavigator.navigateToIbanOverview(activity, iban)
                } else {
                    clearRecipientExtras()
                    intent.putExtra(NativeHelper.decode(5372), IbanRecipient(iban))
                    intent.putExtra("PARAM_RECIPIENT_DISPLAY_PICTURE", "ic_iban_icon")
                    intent.putExtra("PARAM_RECIPIENT_DISPLAY_NAME", iban.label)
                    // Beneficiary IBANs also carry their id and recipient type "11"; other IBANs
                    // use type "iban".
                    if (iban is BeneficiaryIban) {
                        intent.putExtra("PARAM_RECIPIENT_REAL_ID", iban.id)
                        intent.putExtra("PARAM_RECIPIENT", iban.iban)
                        intent.putExtra("PARAM_RECIPIENT_TYPE", "11")
                    } else {
                        intent.putExtra("PARAM_RECIPIENT", iban.iban)
                        intent.putExtra("PARAM_RECIPIENT_TYPE", "iban")
                    }
                    intent.putExtra("PARAM_RECIPIENT_SELECTED_FROM_LIST", SummaryViewActivity.RecipientSelected.BANK_ACCOUNT)
                    proceedWithSelection()
                }
            }
        })

        contactAdapter.clickListeners.put(LydiaCardV2::class.java, object : RecyclerMultipleAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(entity: Any?) {
                // Opens the card screen with request code 23 without touching the shared intent.
                navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                    context = requireActivity(),
                    lydiaCard = entity as LydiaCardV2,
                    requestCode = 23
                )
            }
        })
    }

    /**
     * Removes only the listed keys. Others, such as RESULT_RECIPIENT, PARAM_RECIPIENT_LIST,
     * PARAM_RECIPIENT_V2 and the PARAM_IS_ flags, stay until a later handler overwrites them.
     */
    fun clearRecipientExtras() {
        intent.removeExtra("PARAM_RECIPIENT_DISPLAY_PICTURE")
        intent.removeExtra("PARAM_RECIPIENT_DISPLAY_NAME")
        intent.removeExtra("PARAM_RECIPIENT_REAL_ID")
        intent.removeExtra("PARAM_RECIPIENT_REAL_EMITTER_TYPE")
        intent.removeExtra("PARAM_RECIPIENT_TYPE")
        intent.removeExtra("PARAM_RECIPIENT")
        intent.removeExtra("PARAM_OPEN_RECIPIENT_EDITION")
        intent.removeExtra("PARAM_OPEN_AMOUNT_EDITION")
        intent.removeExtra("PARAM_OPEN_UNSAVED_IBAN")
        intent.removeExtra("PARAM_OPEN_PAYMENT_SOURCE_EDITION")
        intent.removeExtra("PARAM_IS_A_TOP_UP")
        intent.removeExtra("PARAM_PAYMENT_SOURCE_AUTO_SELECTION_ENABLED")
    }

    /**
     * Drops null entries before handing items to the adapter, and registers a scroll listener
     * through addScrollListener.
     */
    open fun showRecipients(recipients: List<Any?>) {
        requireBinding.list.show()
        requireBinding.emptyState.root.hide()
        requireBinding.list.setPaddingTop(topPadding)
        contactAdapter.setItems(recipients.filterNotNull())

        addScrollListener()

        listVisible = true
    }

    open fun showEmptyState(emptyState: RecipientsPickerActivity.EmptyState) {
        requireBinding.list.hide()
        requireBinding.emptyState.root.show()

        requireBinding.emptyState.productTitle.setText(emptyState.title)
        requireBinding.emptyState.cashbackDescription.setText(emptyState.description)
        requireBinding.emptyState.productButton.setButtonText(getString(emptyState.button))

        // Sits 70dp higher than the list. For example, topPadding 300px at density 2 gives 300 -
        // 140 = 160px.
        requireBinding.emptyState.root.setPaddingTop(topPadding - requireActivity().dpToPixelsInt(70))

        listVisible = false
    }

    /**
     * Returns null when the host activity does not implement RecipientFragmentParent, in which
     * case header callbacks are skipped.
     */
    fun getFragmentParent(): RecipientFragmentParent? {
        return activity as? RecipientFragmentParent
    }

    fun scrollToTop() {
        // Does nothing once the view is destroyed.
        binding?.list?.smoothScrollToPosition(0)
    }

    fun addScrollListener() {
        requireBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Remembered per listener, so each registered listener compares against its own
            // previous frame.
            private var lastFirstVisibleItem = 0
            private var lastTop = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollDirection = 0
                }
                // Shows the keyboard on every scroll-state change, including when scrolling
                // becomes idle.
                KeyboardUtil.showKeyboard(activity)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val firstView = recyclerView.findViewHolderForAdapterPosition(0)
                // Uses the view at adapter position 0. When it is not laid out, top counts as 0.
                val top = firstView?.itemView?.top ?: 0
                // A rising first-visible index means -1 and a falling one means 1. With the same
                // index, the pixel top of item 0 decides; if it is unchanged, the direction is
                // left as is.
                if (firstVisibleItem > lastFirstVisibleItem) {
                    if (scrollDirection == 0) scrollDirection = -1
                } else if (firstVisibleItem < lastFirstVisibleItem) {
                    if (scrollDirection == 0) scrollDirection = 1
                } else {
                    if (top < lastTop) {
                        if (scrollDirection == 0) scrollDirection = -1
                    } else if (top > lastTop) {
                        if (scrollDirection == 0) scrollDirection = 1
                    }
                }
                lastFirstVisibleItem = firstVisibleItem
                lastTop = top
                if (listType != Type.SEARCH) {
                    // Header follows the first item while it stays within the top padding
                    val translation = if (top < 0 || top > topPadding) {
                        topPadding.toFloat()
                    } else {
                        topPadding - top.toFloat()
                    }
                    // For example, with topPadding 200 and top 50, the translation is 150 and
                    // alpha is 0.75. With top -10 or 250, the translation is 200 and alpha is 1.
                    val alpha = translation / topPadding
                    getFragmentParent()?.onHeaderScrolled(translation, alpha)
                }
            }
        })
    }

    /**
     * Hook run after the contacts button's permission callback. The default does nothing.
     */
    open fun onButtonClick() {
    }

    fun setListTranslationY(translationY: Float) {
        // Does nothing once the view is destroyed.
        binding?.list?.translationY = translationY
    }

    fun trackScreen() {
        // Logs a multi-line string through TrackingManager with listType, the transaction type and
        // several emitter and cash-out extras. Absent extras print as null.
        val trackingManager = TrackingManager.getInstance(requireContext())
        val value = StringBuilder()
        value.append("\n")
            .append("RecipientsPicker fragment ").append(listType).append(" PARAM_TRANSACTION_TYPE : ").append(transactionType).append("\n")
            .append("RecipientsPicker fragment ").append(listType).append(" PARAM_EMITTER_TYPE : ").append(intent.getStringExtra("PARAM_EMITTER_TYPE")).append("\n")
            .append("RecipientsPicker fragment ").append(listType).append(" PARAM_EMITTER_ID : ").append(intent.getStringExtra("PARAM_EMITTER_ID")).append("\n")
            .append("RecipientsPicker fragment ").append(listType).append(" PARAM_CASHOUT_ACCOUNT : ").append(intent.getParcelableExtra<Parcelable>("PARAM_CASH_OUT_ACCOUNT")).append("\n")
            .append("RecipientsPicker fragment ").append(listType).append(" PARAM_ADD_RECIPIENT : ").append(intent.getStringExtra("PARAM_ADD_RECIPIENT"))
        trackingManager.log(value.toString())
    }

    /**
     * Hook for adding a recipient to the multi-selection. The default ignores the call.
     */
    open fun selectRecipient(requestRecipient: Recipient, notifyChanged: Boolean = true) {}

    abstract val listType: Type

    /**
     * Notified after a multi-select contact pick, an unknown-contact pick in MULTIPLE mode, or the
     * contacts button callback.
     */
    interface ActionListener {
        fun onAction()
    }

    enum class FlowMode {
        RESULT,
        DEFAULT,
    }

    enum class PickerMode {
        DEFAULT,
        MULTIPLE,
    }

    /**
     * Factory for building a fragment from a search hint and the launching intent, matching
     * createArguments.
     */
    interface RecipientsListFragmentInterface {
        fun create(searchHint: Int, intent: Intent?): RecipientsListFragment
    }

    /**
     * Within this class, only SEARCH changes behaviour, by suppressing header callbacks; every
     * value is included in tracking output.
     */
    enum class Type {
        LYDIA_CARDS, CHARITIES, CONTACTS, ACCOUNTS, MONEY_POTS, IBANS, SEARCH, EMPTY_STATE, OTHER
    }

    /**
     * Throws between onDestroyView and the next onCreateView, so callbacks that may run without a
     * view should use binding instead.
     */
    val requireBinding: FragmentRecipientsListBinding
        get() = binding!!

    companion object {
        /**
         * A URL starting with http, which also covers https, is returned unchanged. Otherwise the
         * result is a drawable name chosen by hasBankReference; for example, a null URL with a
         * bank reference gives ic_iban_icon.
         */
        fun getDisplayPicture(account: Account): String {
            val pictureUrl = account.pictureUrl
            return if (pictureUrl != null && pictureUrl.startsWith("http")) {
                pictureUrl
            } else if (!account.hasBankReference()) {
                "ic_lydia_icon"
            } else {
                "ic_iban_icon"
            }
        }

        /**
         * Pairs with onCreateView, which reads PARAM_INTENT with a non-null assertion, so a null
         * intent here fails there.
         */
        fun createArguments(searchHint: Int, intent: Intent?): Bundle {
            val args = Bundle()
            args.putInt("PARAM_HINT", searchHint)
            args.putParcelable("PARAM_INTENT", intent)
            return args
        }
    }

}
