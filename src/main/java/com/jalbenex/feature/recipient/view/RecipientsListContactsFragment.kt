/*
 * Shows the contacts tab of a recipient picker: it turns the contact items from the
 * activity-scoped RecipientsViewModel into a list of shortcut rows and contact rows, and in
 * multiple-pick mode keeps a "selected" section at the top in step with the selection stored in
 * recipientListViewModel. onViewCreated subscribes to contact and country updates and wires the
 * adapter's click handlers. onContacts builds the contacts list; selectRecipient,
 * onRecipientChosen and updateRecipientCountry later copy it, edit it, store it back and push it
 * to contactAdapter with targeted notifications. They push only while the search query is blank.
 * The continue button reflects the selection count and hands the selected recipients on through
 * the intent.
 */
package com.jalbenex.feature.recipient.view

import com.jalbenex.feature.payment.model.recipient.ContactRecipient
import com.jalbenex.core.extension.dpToPixelsInt
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.enable
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hasContactsPermission
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.featureflipping.donations.DonationsFlipping
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.HeaderGrey50Item
import com.jalbenex.feature.country.CountriesAdapter
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.payment.model.recipient.InputPhoneMailRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.model.RecipientListWrapper
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.recipient.view.adapter.ContactViewItem
import com.jalbenex.feature.recipient.view.adapter.RecipientListAdapter
import com.jalbenex.feature.recipient.viewmodel.RecipientsViewModel
import com.jalbenex.monolith.R
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignR

@AndroidEntryPoint
internal class RecipientsListContactsFragment : Hilt_RecipientsListContactsFragment() {

    /**
     * The factory builds the fragment with arguments from RecipientsListFragment.createArguments,
     * so the search hint and the intent reach the shared base class.
     */
    companion object : RecipientsListFragment.RecipientsListFragmentInterface {

        override fun create(searchHint: Int, intent: Intent?) = RecipientsListContactsFragment().apply {
            arguments = RecipientsListFragment.createArguments(searchHint, intent)
        }
    }

    override val listType: Type
        get() = Type.CONTACTS
    /**
     * activityViewModels gives this fragment the same RecipientsViewModel instance as its host
     * activity, so contact and country data loaded there arrive here.
     */
    private val viewModel: RecipientsViewModel by activityViewModels()
    /**
     * Holds the list as shown when no search is active. It is first assigned in onContacts, so the
     * selection methods below would throw if they ran before the first contacts emission.
     */
    private lateinit var contacts: List<Any>
    @Inject
    lateinit var appConfig: AppConfig
    /**
     * A single header instance is reused, so the later indexOf and remove calls on the list always
     * find the very object that was inserted.
     */
    private val selectedListHeader = HeaderGrey50Item(CoreR.string.recipient_screen_selected_list_header)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.contactItems) { onContacts(it) }
        observe(viewModel.countries) { handleCountries(it) }
        setupAdapterClickListeners()
        // The continue button exists only for multiple selection; single mode hides it entirely.
        requireBinding.continueButton.visibility =
            if (mode == PickerMode.MULTIPLE) View.VISIBLE else View.GONE
        // Sets the initial button state from any selection already held, for example a disabled
        // grey button reading zero when nothing is picked.
        updateContinueButton()
    }

    private fun onContacts(contacts: List<Any>) {
        // Copies the emitted list before adding rows, so the view model's list is not mutated.
        // Shortcuts are inserted at index 0 in reverse of display order. For PAYMENT the QR row
        // goes in first, then the donation row, then the unknown-contact row, so the screen shows
        // unknown, donation and then QR on top.
        val tmpContacts = ArrayList(contacts).also { contactOrItemsList ->
            // The add row expands the favourite contacts.
            contactAdapter.onAddClick = {
                viewModel.expandFavorites()
            }

            // Add display contact button in case permissions of contacts are not granted
            val hasNoContact = contactOrItemsList.none { it is ContactViewItem && it.isFav.not() }
            if (hasNoContact && requireContext().hasContactsPermission.not()) {
                contactOrItemsList.add(RecipientListAdapter.DisplayContactButton())
            }

            if (transactionType == TransactionType.PAYMENT ||
                transactionType == TransactionType.CASH_OUT ||
                transactionType == TransactionType.LYDIA_PAYMENT
            ) {
                contactOrItemsList.add(0, RecipientListAdapter.GenerateQrCode(CoreR.string.generate_qr_code_shortcut))
                if (flippingState.isFeatureEnabled(DonationsFlipping) && appConfig.isDonationEnabled()) {
                    contactOrItemsList.add(0, RecipientListAdapter.MakeDonation(CoreR.string.recipient_screen_other_donation_title))
                }
                contactOrItemsList.add(0, RecipientListAdapter.UnknownContactShortCut(CoreR.string.unknown_recipient_shortcut))
            }

            if (transactionType == TransactionType.REQUEST && appConfig.isSplitTheBillEnabled()) {
                contactOrItemsList.add(0, RecipientListAdapter.SplitTheBillButton())
            }
        }

        this.contacts = tmpContacts

        // In multiple mode the list is rebuilt with the header and the selected recipients first.
        // For example, with two selected recipients the header sits at 0, the recipients at 1 and
        // 2, and the contact rows follow.
        if (mode == PickerMode.MULTIPLE) {
            this.contacts = buildList {
                val recipients = recipientListViewModel.getSelectedRecipients()

                if (!recipients.isNullOrEmpty()) {
                    add(selectedListHeader)
                    addAll(recipients)
                }

                addAll(
                    this@RecipientsListContactsFragment.contacts.map { listInput ->
                        if (listInput is ContactViewItem) {
                            // updateSelection is called for its effect on the item, and the same
                            // item is kept in the list.
                            listInput.updateSelection(recipientListViewModel.getSelectedRecipients(), requireContext())
                        }
                        listInput
                    }
                )
            }
            // Leaves 80dp of bottom padding on the list in the mode where the continue button is
            // visible.
            requireBinding.list.setPadding(0, 0, 0, requireContext().dpToPixelsInt(80))
        }

        showRecipients(this.contacts)
    }

    /**
     * Enabled state, label count and colours all derive from the same selection, so an empty or
     * null selection yields zero, a disabled button and neutral colours.
     */
    private fun updateContinueButton() {
        requireBinding.continueButton.isEnabled =
            !recipientListViewModel.getSelectedRecipients().isNullOrEmpty()
        val selectedNumber = recipientListViewModel.getSelectedRecipients()?.size ?: 0
        requireBinding.continueButtonText.text =
            getString(CoreR.string.recipients_picker_next_button, selectedNumber.toString())
        if (selectedNumber != 0) {
            requireBinding.continueButtonText.setTextColor(ContextCompat.getColor(requireContext(), DesignR.color.text_opposite_primary))
            requireBinding.continueButton.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    DesignR.color.brand_primary,
                ),
            )

            requireBinding.continueButton.enable()
        } else {
            requireBinding.continueButtonText.setTextColor(ContextCompat.getColor(requireContext(), DesignR.color.text_primary))
            requireBinding.continueButton.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    DesignR.color.background_neutral_z1,
                ),
            )

            requireBinding.continueButton.disable()
        }
    }

    /**
     * Adds a recipient to the selection and mirrors it in the list. This relies on the selected
     * section occupying the top of contacts, as onContacts builds it.
     */
    override fun selectRecipient(requestRecipient: Recipient, notifyChanged: Boolean) {
        // Copy only to modify it, published list will be notified differently
        val uiList = contacts.toMutableList()
        val recipientId = requestRecipient.recipientId

        // Prevent duplication of same recipient in case user select the same contact from
        // favorites list or suggestion list
        if (recipientListViewModel.getSelectedRecipients()?.any { it.recipientId == recipientId } == true) return

        // The selection is capped at 10. An eleventh pick only shows a toast and leaves the list
        // and the selection unchanged.
        if ((recipientListViewModel.getSelectedRecipients()?.size ?: 0) >= 10) {
            requireContext().showToastResId(CoreR.string.recipients_picker_recipient_limit_error)
            return
        }

        val current = recipientListViewModel.getSelectedRecipients().orEmpty()
        val positionsToNotifyInserted = mutableListOf<Int>()
        // The first pick inserts the header at 0 and the recipient at 1. Later picks go after the
        // header and the existing recipients; with 3 already selected, the new one lands at index
        // 4.
        if (current.isEmpty()) {
            // We add the Selected contact header, the recipient in selected list and update positions
            recipientListViewModel.setSelectedRecipients(listOf(requestRecipient))
            uiList.add(0, selectedListHeader)
            positionsToNotifyInserted.add(0)
            uiList.add(1, requestRecipient)
            positionsToNotifyInserted.add(1)
        } else {
            recipientListViewModel.setSelectedRecipients(
                current + requestRecipient,
            )

            uiList.add(current.size + 1, requestRecipient)
            positionsToNotifyInserted.add(current.size + 1)
        }

        val updatedContactsPositions = mutableListOf<Int>()
        // Marks as selected each selectable, unselected contact row whose display contacts include
        // the new recipientId. copy leaves the old item untouched. Indexes come from uiList after
        // the insertions, so they match the adapter's new positions.
        val updatedItems = uiList.mapIndexed { index, listInput ->
            if (listInput is ContactViewItem && listInput.isSelectable && listInput.isSelected.not()) {
                if (listInput.getDisplayContacts(requireContext()).any { it == recipientId }) {
                    updatedContactsPositions.add(index)
                    listInput.copy(isSelected = true)
                } else {
                    listInput
                }
            } else {
                listInput
            }
        }.toMutableList()

        contacts = updatedItems
        val searchQuery = this.searchQuery
        // During a search only the stored list changes; the adapter keeps showing search results,
        // and the notifications are skipped.
        if (searchQuery.isNullOrBlank()) {
            contactAdapter.replaceItems(contacts, false)
            if (notifyChanged) {
                positionsToNotifyInserted.forEach { contactAdapter.notifyItemInserted(it) }
                updatedContactsPositions.forEach { contactAdapter.notifyItemChanged(it) }
            }
        }
        updateContinueButton()
    }

    /**
     * Removes a recipient from the selection when its row in the selected section is clicked.
     */
    override fun onRecipientChosen(recipient: Recipient) {
        val recipientId = recipient.recipientId

        // Do nothing if the selected list is empty
        if (recipientListViewModel.getSelectedRecipients().isNullOrEmpty()) return

        // Copy only to modify it, published list will be notified differently
        val uiList = contacts.map {
            if (it is ContactViewItem) {
                it.updateSelection(recipientListViewModel.getSelectedRecipients(), requireContext())
            }
            it
        }.toMutableList()

        // The filter and the indexOf below compare recipients by equality, whereas
        // selectRecipient's duplicate check compares recipientId.
        recipientListViewModel.setSelectedRecipients(
            recipientListViewModel.getSelectedRecipients()?.filter { it != recipient },
        )

        var itemsToNotifyChanged: Pair<Int, Int>? = null

        val index = uiList.indexOf(recipient)
        if (index != -1) {
            // When the last selected recipient goes, the header goes too. The range (0, 2) covers
            // the header at 0 and the recipient at 1.
            if (recipientListViewModel.getSelectedRecipients().isNullOrEmpty()) {
                uiList.removeAt(index)
                uiList.remove(selectedListHeader)

                itemsToNotifyChanged = Pair(0, 2)
                // We must remove also the Selected contact header since it's the last item
            } else {
                uiList.removeAt(index)
                itemsToNotifyChanged = Pair(index, 1)
            }
        }

        updateContinueButton()

        val updatedContactsPositions = mutableListOf<Int>()
        // Clears the selected flag on contact rows that display the removed recipientId and
        // records their positions for change notifications.
        val updatedItems = uiList.mapIndexed { listInputIndex, listInput ->
            if (listInput is ContactViewItem && listInput.isSelectable && listInput.isSelected) {
                if (listInput.getDisplayContacts(requireContext()).any { it == recipientId }) {
                    updatedContactsPositions.add(listInputIndex)
                    listInput.copy(isSelected = false)
                } else {
                    listInput
                }
            } else {
                listInput
            }
        }

        contacts = updatedItems

        val searchQuery = this.searchQuery
        if (searchQuery.isNullOrBlank()) {
            // The second argument is true only when nothing was removed and no contact row
            // changed, that is, when no targeted notification follows.
            contactAdapter.replaceItems(contacts, updatedContactsPositions.isEmpty() && itemsToNotifyChanged == null)
            itemsToNotifyChanged?.let { contactAdapter.notifyItemRangeRemoved(it.first, it.second) }
            updatedContactsPositions.forEach { contactAdapter.notifyItemChanged(it) }
        }
    }

    /**
     * Only tags the RecyclerView with the list type; no scroll listener is attached here.
     */
    override fun setupScrollListener(recyclerView: RecyclerView) {
        recyclerView.tag = listType
    }

    private fun handleCountries(countries: List<CountryPhone>) {
        // Each countries emission replaces the handler, so the sheet always lists the latest
        // countries. A ContactRecipient's current country is passed in as the preselection.
        contactAdapter.onRecipientSelected = setOnRecipientSelected@{ recipient ->
            val context = requireContext()

            val bottomSheet = LydiaBottomSheet.create(context)

            bottomSheet.addItem(object : LydiaDialogItem.Custom(R.layout.bottom_sheet_country_list) {
                override fun onBindView(rootView: View?) {
                    rootView!!.findViewById<RecyclerView>(R.id.country_list).apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(context)
                        adapter = CountriesAdapter(
                            context,
                            countries,
                            (recipient as? ContactRecipient)?.selectedCountryPhone,
                            object : CountriesAdapter.CountryListener {
                                override fun onCountrySelected(country: CountryPhone?) {
                                    bottomSheet.dismiss()
                                    // The chosen country is forced non-null and applied to the
                                    // recipient after the sheet closes.
                                    updateRecipientCountry(recipient, country!!)
                                }
                            },
                        )
                    }
                }
            })

            // Skips showing the sheet when the host activity is finishing; the sheet is still
            // built.
            context.getAppCompatActivity()?.let {
                if (it.isFinishing) return@setOnRecipientSelected
            }

            bottomSheet.show()
        }
    }

    /**
     * Sets the new country on the recipient object itself, then refreshes its row so the adapter
     * rebinds it.
     */
    private fun updateRecipientCountry(
        requestRecipient: Recipient,
        countryPhone: CountryPhone,
    ) {
        // Nothing to update when the selected list is empty
        if (recipientListViewModel.getSelectedRecipients().isNullOrEmpty()) return

        val recipient = requestRecipient
        (recipient as? ContactRecipient)?.selectedCountryPhone = countryPhone
        updateContinueButton()

        // Copy only to modify it, published list will be notified differently
        val uiList = contacts.map {
            if (it is ContactViewItem) {
                it.updateSelection(recipientListViewModel.getSelectedRecipients(), requireContext())
            }
            it
        }.toMutableList()

        val index = uiList.indexOfFirst { it is Recipient && it.recipientId == requestRecipient.recipientId }
        // The country is already set on the object, so an early return here leaves only the
        // adapter unrefreshed.
        if (index == -1) return

        // Reinserts the same recipient at its old position, so a single notifyItemChanged updates
        // just that row.
        uiList.removeAt(index)
        uiList.add(index, recipient)

        contacts = uiList

        val searchQuery = this.searchQuery
        if (searchQuery.isNullOrBlank()) {
            contactAdapter.replaceItems(contacts, false)
            contactAdapter.notifyItemChanged(index)
        }
    }

    override fun onButtonClick() {
        // Called once the contacts permission is granted from the display-contacts row.
        viewModel.loadContacts()
    }

    private fun setupAdapterClickListeners() {
        // Handlers are keyed by row class; the adapter picks the listener that matches the clicked
        // item's type.
        contactAdapter.clickListeners[RecipientListAdapter.GenerateQrCode::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<RecipientListAdapter.GenerateQrCode> {
                (activity as? RecipientsPickerActivity)?.handleQrButtonClick()
            }

        contactAdapter.clickListeners[RecipientListAdapter.MakeDonation::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<RecipientListAdapter.MakeDonation> {
                (activity as? RecipientsPickerActivity)?.openChooseCharityAndThenPay()
            }

        contactAdapter.clickListeners[RecipientListAdapter.UnknownContactShortCut::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<RecipientListAdapter.UnknownContactShortCut> {
                // The unknown-contact shortcut clears earlier recipient extras, then marks the
                // intent to open recipient editing with an empty recipient and the UNKNOWN origin.
                clearRecipientExtras()
                intent.putExtra(
                    O.a(10639),
                    InputPhoneMailRecipient,
                )

                intent.putExtra(
                    "PARAM_OPEN_RECIPIENT_EDITION",
                    true,
                )

                intent.putExtra("PARAM_RECIPIENT", "")

                intent.putExtra(
                    "PARAM_RECIPIENT_SELECTED_FROM_LIST",
                    SummaryViewActivity.RecipientSelected.UNKNOWN,
                )

                proceedWithSelection()
            }

        // This handler requires the host to be a RecipientsPickerActivity; the cast throws
        // otherwise.
        contactAdapter.clickListeners[RecipientListAdapter.SplitTheBillButton::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<RecipientListAdapter.SplitTheBillButton> {
                (requireActivity() as RecipientsPickerActivity)
                    .startPaymentWithRecipients(recipientListViewModel.getSelectedRecipients())
            }

        // Clicking a recipient row deselects it through onRecipientChosen.
        contactAdapter.clickListeners[Recipient::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<Recipient> { item: Recipient ->
                onRecipientChosen(item)
            }

        requireBinding.continueButton.setOnClickListener {
            // A null selection is sent as an empty list, wrapped together with the long-click
            // flag.
            intent.putExtra(
                "PARAM_RECIPIENT_LIST",
                RecipientListWrapper(
                    recipientListViewModel.getSelectedRecipients() ?: emptyList(),
                    recipientListViewModel.isFromLongClick(),
                ),
            )
            proceedWithSelection()
        }
    }
}
