/*
 * Shows the recipient picker's search list. The shared activity view model supplies the items for
 * the current transaction, and submitSelection stores them as the full set in items. filterItems
 * narrows that set into filteredItems and is the only step here that pushes anything to
 * contactAdapter. setItems touches only items, so the list on screen changes only when filterItems
 * next runs. The add buttons open the IBAN creation screen, and each result refreshes the shared
 * view model.
 */
package com.jalbenex.feature.recipient.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.replaceAllItems
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.HeaderGrey50Item
import com.jalbenex.core.util.PhoneNumberValidator
import com.jalbenex.core.util.ValidationUtil
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.charity.api.domain.model.Charity
import com.jalbenex.feature.recipient.view.adapter.ContactViewItem
import com.jalbenex.feature.recipient.view.adapter.RecipientListAdapter
import com.jalbenex.feature.recipient.viewmodel.RecipientsViewModel
import java.text.Normalizer
import java.util.Locale

/**
 * Fragment that lists the recipients filtered by a search query.
 */
class RecipientsListSearchFragment : RecipientsListFragment() {
    /**
     * The factory satisfies the base class's fragment-creation interface and reuses the base
     * createArguments, so the search hint and intent reach the fragment through its arguments
     * bundle.
     */
    companion object : RecipientsListFragment.RecipientsListFragmentInterface {

        override fun create(searchHint: Int, intent: Intent?): RecipientsListSearchFragment {
            return RecipientsListSearchFragment().apply {
                arguments = RecipientsListFragment.createArguments(searchHint, intent)
            }
        }
    }

    /**
     * Scoped to the host activity, so refreshAll after an IBAN is added and getItemsForTransaction
     * in submitSelection reach the same instance that sibling fragments use.
     */
    private val viewModel by activityViewModels<RecipientsViewModel>()

    /**
     * items holds the full, unfiltered set and filteredItems holds what the adapter shows;
     * filterItems always rebuilds filteredItems from items.
     */
    private val items = ArrayList<Any>()
    private val filteredItems = ArrayList<Any>()

    // region LIFECYCLE
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAddButtonListener()
    }
    // endregion

    // region BUTTON LISTENERS
    private fun setupAddButtonListener() {
        // Keyed by the AddButton class, so every add button in the list goes through this
        // listener. Only ADD_IBAN and ADD_MY_IBAN lead anywhere; any other button is ignored.
        contactAdapter.clickListeners[RecyclerMultipleAdapter.AddButton::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<RecyclerMultipleAdapter.AddButton> {
                override fun onItemClick(entity: RecyclerMultipleAdapter.AddButton) {
                    when (entity) {
                        RecipientListAdapter.RecipientsListAddButton.ADD_IBAN -> openAddBeneficiaryIban()
                        RecipientListAdapter.RecipientsListAddButton.ADD_MY_IBAN -> openAddPersonalIban()
                        else -> { /* Nothing to do */ }
                    }
                }
            }
    }
    // endregion

    override val listType: Type get() = Type.SEARCH

    /**
     * No scroll listener is installed for the search list; the list is only tagged with its SEARCH
     * type.
     */
    override fun setupScrollListener(list: RecyclerView) {
        list.tag = listType
    }

    /**
     * Opens IBAN creation for a third-party beneficiary (isOwner = false). If the fragment has no
     * activity, nothing happens.
     */
    fun openAddBeneficiaryIban() {
        this.activity?.let {
            navigator.ibanNavigator.navigateToIbanCreateActivityWithResult(
                activity = it,
                isOwner = false
            ) { viewModel.refreshAll() }
        }
    }

    /**
     * Same flow as openAddBeneficiaryIban, but with isOwner = true, so the new IBAN is the user's
     * own.
     */
    fun openAddPersonalIban() {
        activity?.let {
            navigator.ibanNavigator.navigateToIbanCreateActivityWithResult(
                activity = it,
                isOwner = true
            ) { viewModel.refreshAll() }
        }
    }

    /**
     * In MULTIPLE mode, each ContactViewItem is updated in place with the currently selected
     * recipients before it is stored, so checkmarks survive a reload. All other item types pass
     * through unchanged.
     */
    fun submitSelection() {
        if (mode == PickerMode.MULTIPLE) {
            setItems(ArrayList(viewModel.getItemsForTransaction(transactionType, isBankAccountEmitter).map {
                when (it) {
                    is ContactViewItem -> it.apply { updateSelection(recipientListViewModel.getSelectedRecipients(), requireContext()) }
                    else -> it
                }
            }))
        } else {
            setItems(viewModel.getItemsForTransaction(transactionType, isBankAccountEmitter))
        }
    }

    fun setItems(items: ArrayList<Any>) {
        this.items.replaceAllItems(items)
    }

    // region EXTRAS
    val isBankAccountEmitter: Boolean
        get() = intent.getStringExtra("PARAM_EMITTER_TYPE") != null && intent.getStringExtra("PARAM_EMITTER_TYPE") == MeansType.BANK_ACCOUNT.code
    // endregion

    // Strips accents and lowercases, for accent-insensitive matching
    private fun String.fold(): String = Normalizer.normalize(this, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "").lowercase()

    /**
     * Normalises the query before matching. For example, "06 (12)-34" loses its parentheses, dash
     * and space to become "061234", then the leading zero strips every zero, giving "6123". The
     * raw search is kept for email and phone matching and for the unknown-contact entry.
     */
    fun filterItems(search: String) {
        searchQuery = search
        var filteredSearch = Normalizer.normalize(search, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "")
            .replace("(", "")
            .replace(")", "")
            .replace("-", "")
            .replace(" ", "")

        // A leading zero removes every zero from the search
        if (filteredSearch.startsWith("0")) {
            // Every zero is removed, not only the leading one: "0102" becomes "12".
            filteredSearch = filteredSearch.replace("0".toRegex(), "")
        }

        // An empty normalised query shows the whole set. Besides "", this happens for inputs like
        // "000" or " - ".
        if (filteredSearch.isEmpty()) {
            filteredItems.replaceAllItems(items)
        } else {
            val newFilteredItems = items
                .filter { item ->
                    val foldedSearch = filteredSearch.lowercase()
                    // Charity, card and contact names are accent-folded before comparison.
                    // Account, default-account and IBAN fields are only lowercased. Contacts are
                    // hidden entirely for a bank-account emitter. Headers and add buttons are
                    // always kept at this stage and pruned further down.
                    when (item) {
                        is Charity -> item.name.fold().contains(foldedSearch) ||
                            item.description.fold().contains(foldedSearch)

                        is LydiaCardV2 -> item.name.fold().contains(foldedSearch)

                        is ContactViewItem -> !isBankAccountEmitter && (item.name.fold().contains(foldedSearch) || listOf(item.emails, item.phones).flatten().any {
                            // Emails and phones are compared with the raw search, lowercased only,
                            // so spaces or dashes typed by the user must appear in the stored
                            // value too.
                            it.lowercase().contains(search.lowercase())
                        })

                        is LydiaAccount -> item.name.lowercase().contains(foldedSearch)
                        is DefaultAccountViewItem -> item.title.lowercase().contains(foldedSearch)
                        is Iban -> item.label.lowercase().contains(foldedSearch) ||
                            item.name.lowercase().contains(foldedSearch) ||
                            item.iban.lowercase().contains(foldedSearch)

                        is HeaderGrey50Item -> true // If any item on the block match the regex it's displayed

                        is RecipientListAdapter.RecipientsListAddButton -> true
                        else -> false
                    }
                }
                .toMutableList()

            // && binds tighter than ||. A valid IBAN or a numeric query of at least 3 digits ('+'
            // ignored) adds the unknown-contact entry only when the emitter is not a bank account.
            // A card-pattern match adds it in every case.
            val isValidIBAN = ValidationUtil.isValid(filteredSearch)
            val validPhoneNumber =
                PhoneNumberValidator.isNumericOfMinLength(filteredSearch.replace("+", ""), 3)
            val isValidLydiaCard = MappingManager.matchesValidationPattern(filteredSearch)
            if ((isValidIBAN || validPhoneNumber) && !isBankAccountEmitter || isValidLydiaCard) {
                newFilteredItems.add(
                    RecipientListAdapter.UnknownContact(
                        search
                    )
                )
            }

            // True when READ_CONTACTS is not granted, which is the case that needs the button for
            // displaying contacts.
            var mustShowContact = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED

            // Without the contacts permission, show the contact header followed by the display contact button
            if (mustShowContact) {
                // Any existing contact header is dropped and re-added, followed by the
                // display-contact button, so both always sit at the end of the list.
                newFilteredItems.removeAll { item -> item is HeaderGrey50Item && item.headerText == com.jalbenex.core.R.string.recipient_screen_contact_list_header }
                newFilteredItems.add(HeaderGrey50Item(com.jalbenex.core.R.string.recipient_screen_contact_list_header))
                newFilteredItems.add(RecipientListAdapter.DisplayContactButton())
            }

            // If not any matching item for the titles the titles are removed
            newFilteredItems.removeAll { item ->
                item is HeaderGrey50Item &&
                    item.headerText == com.jalbenex.core.R.string.recipient_screen_charities_list_header &&
                    newFilteredItems.none { it is Charity }
            }
            // Each of these removals checks the content types left in newFilteredItems, not the
            // other headers. Their order therefore does not change which headers survive.
            newFilteredItems.removeAll { item ->
                item is HeaderGrey50Item &&
                    item.headerText == com.jalbenex.core.R.string.recipient_screen_vcards_list_header &&
                    newFilteredItems.none { it is LydiaCardV2 }
            }
            newFilteredItems.removeAll { item ->
                item is HeaderGrey50Item &&
                    item.headerText == com.jalbenex.core.R.string.recipient_screen_favorite_list_header &&
                    newFilteredItems.none { it is ContactViewItem && it.isFav }
            }
            // The contact header survives without matching non-favourite contacts when the
            // permission is missing, because it then heads the display-contact button.
            newFilteredItems.removeAll { item ->
                item is HeaderGrey50Item &&
                    item.headerText == com.jalbenex.core.R.string.recipient_screen_contact_list_header &&
                    newFilteredItems.none { it is ContactViewItem && !it.isFav } &&
                    !mustShowContact
            }
            // The accounts header is kept if either a LydiaAccount or a DefaultAccountViewItem
            // remains.
            newFilteredItems.removeAll { item ->
                item is HeaderGrey50Item &&
                    item.headerText == com.jalbenex.core.R.string.recipient_screen_accounts_list_header &&
                    newFilteredItems.none { it is LydiaAccount } &&
                    newFilteredItems.none { it is DefaultAccountViewItem }
            }
            newFilteredItems.removeAll { item ->
                item is HeaderGrey50Item &&
                    item.headerText == com.jalbenex.core.R.string.recipient_screen_ibans_list_header &&
                    newFilteredItems.none { it is Iban }
            }
            // Kept whenever any Iban remains, the same condition used for the IBAN header above.
            newFilteredItems.removeAll { item ->
                item is HeaderGrey50Item &&
                    item.headerText == com.jalbenex.core.R.string.recipient_screen_money_pot_list_header &&
                    newFilteredItems.none { it is Iban }
            }

            // Both "my IBAN" headers depend only on whether an owner BeneficiaryIban survived the
            // filter.
            newFilteredItems.removeAll { item ->
                item is HeaderGrey50Item &&
                    (item.headerText == com.jalbenex.core.R.string.recipients_my_iban_header) &&
                    (newFilteredItems.none { it is BeneficiaryIban && it.isOwner })
            }
            newFilteredItems.removeAll { item ->
                item is HeaderGrey50Item &&
                    (item.headerText == com.jalbenex.core.R.string.recipients_my_external_iban_header) &&
                    (newFilteredItems.none { it is BeneficiaryIban && (it.isOwner) })
            }
            // The add buttons are pruned like headers. Each one is dropped when no BeneficiaryIban
            // of its kind (owner here, non-owner below) is left.
            newFilteredItems.removeAll { item ->
                item is RecipientListAdapter.RecipientsListAddButton &&
                    item.stringRes == com.jalbenex.core.R.string.recipients_list_add_my_iban &&
                    newFilteredItems.none { it is BeneficiaryIban && it.isOwner }
            }
            newFilteredItems.removeAll { item ->
                item is HeaderGrey50Item &&
                    item.headerText == com.jalbenex.core.R.string.recipient_screen_ibans_beneficiary_header &&
                    newFilteredItems.none { it is BeneficiaryIban && !it.isOwner }
            }
            newFilteredItems.removeAll { item ->
                item is RecipientListAdapter.RecipientsListAddButton &&
                    item.stringRes == com.jalbenex.core.R.string.recipients_list_add_iban &&
                    newFilteredItems.none { it is BeneficiaryIban && !it.isOwner }
            }

            // Only reached for a non-empty query. The empty case already copied items directly.
            filteredItems.replaceAllItems(newFilteredItems)
        }
        // Both branches end here, so the adapter always receives the freshly rebuilt
        // filteredItems.
        contactAdapter.setItems(filteredItems)
    }
}
