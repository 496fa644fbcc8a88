/*
 * Shows the user's IBANs as a sectioned list and lets the user open one, pick one or add a new
 * one. onCreate reads optional launch params from the intent, stores the hide flag on the view
 * model, builds the toolbar add button and subscribes onIbansState to the view model's state.
 * onResume asks the view model to sync, so the list reloads each time the screen comes back. Each
 * state is split into Lydia, owned and non-owned groups sorted by label, then handed to the
 * adapter as a diff. onIbansState writes to adapter, so initRecycler must have run before the
 * first state arrives.
 */
package com.jalbenex.feature.iban.impl.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.toJsonString
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.HeaderItem
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.iban.impl.R
import com.jalbenex.feature.iban.impl.databinding.ActivityBankaccountsBinding
import com.jalbenex.feature.iban.impl.ui.viewmodel.IbansViewModel
import com.jalbenex.feature.iban.navigator.IbanNavigator
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.iban.view.adapter.IbansAdapter
import com.jalbenex.feature.iban.view.params.IbanListActivityParams
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

/**
 * Hilt fills the injected navigator and tracker fields during super.onCreate, so they must not be
 * read before that call.
 */
@AndroidEntryPoint
class IbanListActivity : Hilt_IbanListActivity() {
    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var chechAuthNavigator: CheckAuthNavigator

    @Inject
    lateinit var ibanTracker: IbanTracker

    @Inject
    lateinit var ibanNavigator: IbanNavigator

    /**
     * Scoped to this activity, so hideLydiaIbans and the loaded state survive configuration
     * changes.
     */
    private val viewModel: IbansViewModel by viewModels()

    private lateinit var adapter: IbansAdapter

    /**
     * Inflated on first access, and NONE skips locking, so it must only be read from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBankaccountsBinding.inflate(layoutInflater)
    }

    /**
     * Read again from the intent on every access. API 33+ uses the typed overload and older
     * versions cast, so a missing or wrongly typed extra gives null.
     */
    private val params: IbanListActivityParams.Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", IbanListActivityParams.Params::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("PARAMS") as? IbanListActivityParams.Params
        }

    /**
     * Missing params count as false, so the screen defaults to browse mode.
     */
    private val isSelectionMode: Boolean
        get() = params?.fromHelpbotPicker == true

    private fun initRecycler() {
        adapter = IbansAdapter(true)
        binding.headerLayout.recycler.apply {
            layoutManager = LinearLayoutManager(this@IbanListActivity)
            adapter = this@IbanListActivity.adapter
        }
        // Handles taps on every Iban row, keyed by class, so the entity is always an Iban here.
        adapter.clickListeners[Iban::class.java] = object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
            override fun onItemClick(entity: Any) {
                val iban = entity as Iban
                // In picker mode the tapped IBAN goes back to the caller as JSON and the screen
                // closes without any tracking or auth.
                if (isSelectionMode) {
                    val data = Intent().apply {
                        putExtra(O.a(9565), iban.toJsonString())
                    }
                    setResult(RESULT_OK, data)
                    finish()
                } else {
                    ibanTracker.trackDetailScreenOpened(IbanTracker.Reason.BENEFICIARIES)
                    // Navigation waits for a successful auth check. Lydia accounts open by their
                    // raw iban string, and beneficiaries open the overview with the whole object.
                    chechAuthNavigator.checkAuth(this@IbanListActivity, onSuccess = { intentOpen ->
                        if (iban is LydiaAccountIban) {
                            navigator.ibanNavigator.navigateToLydiaIbanActivity(this@IbanListActivity, iban.iban)
                        } else {
                            navigator.ibanNavigator.navigateToIbanOverview(this@IbanListActivity, iban)
                        }
                    })
                }
            }
        }
        // Tapping the empty Lydia placeholder starts KYC instead of opening an account.
        adapter.clickListeners[IbansAdapter.LydiaIbanEmptyState::class.java] =
            object : RecyclerMultipleAdapter.OnItemClickListener<Any> {
                override fun onItemClick(entity: Any) {
                    kycNavigator.navigateToKyc(this@IbanListActivity, KycInitTrackingParams(O.a(9569), "app"))
                }
            }
    }

    /**
     * Rebuilds the whole item list from each state and shows the recycler in place of the loader.
     */
    private fun onIbansState(state: IbansViewModel.IbansState) {
        binding.loaderView.hide()
        binding.headerLayout.recycler.show()

        val models = state.ibans

        adapter.accounts = state.lydiaAccounts

        // For example, Lydia "B", owner "Z", non-owner "A" and Lydia "A" give lydia [A, B], owned
        // [Z] and not owned [A].
        val lydiaAccountIbans = models.filterIsInstance<LydiaAccountIban>().sortedBy { it.label }
        val owneredBankAccounts =
            models.filterIsInstance<BeneficiaryIban>().filter { it.isOwner }.sortedBy { it.label }
        val notOwneredBankAccounts =
            models.filterIsInstance<BeneficiaryIban>().filterNot { it.isOwner }.sortedBy { it.label }

        // Order is Lydia, owned, then non-owned. The Lydia section shows a placeholder when empty.
        // The owned section is dropped entirely when empty. The non-owned header always appears,
        // with a placeholder if there are none. With hideLydiaIbans true and no beneficiaries, the
        // result is [non-owner header, BankEmptyState].
        val adapterItems = mutableListOf<Any>()
        if (!viewModel.hideLydiaIbans) {
            adapterItems += HeaderItem(
                headerText = R.string.bank_account_lydia_container_title,
            )
            if (lydiaAccountIbans.isEmpty()) {
                adapterItems += IbansAdapter.LydiaIbanEmptyState()
            } else {
                adapterItems.addAll(lydiaAccountIbans)
            }
        }
        if (owneredBankAccounts.isNotEmpty()) {
            adapterItems += HeaderItem(
                headerText = R.string.bank_account_owner_container_title,
            )
            adapterItems.addAll(owneredBankAccounts)
        }
        adapterItems += HeaderItem(
            headerText = R.string.bank_account_not_owner_container_title,
        )
        if (notOwneredBankAccounts.isEmpty()) {
            adapterItems += IbansAdapter.BankEmptyState()
        } else {
            adapterItems.addAll(notOwneredBankAccounts)
        }

        // Replace the items silently, then dispatch the computed diff unless silent updates were already on
        val previousItems = ArrayList<Any>()
        // Copied into a separate list so the diff still has the old contents after setItems
        // replaces them.
        previousItems.addAll(adapter.items)
        val silentUpdate = adapter.batchUpdate
        adapter.batchUpdate = true
        adapter.setItems(adapterItems)
        adapter.batchUpdate = silentUpdate
        if (!silentUpdate) {
            DiffUtil.calculateDiff(adapter.TypeBinderDiffUtil(previousItems, adapter.items))
                .dispatchUpdatesTo(adapter)
        }
    }

    /**
     * Only the sync request code is handled here. OK shows the created popup with the returned
     * bank name, cancel stays silent, any other result shows the failure popup, and other request
     * codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == INTENT_REQUEST_IBAN_SYNC) {
            if (resultCode == RESULT_OK) {
                val bankName = data?.getStringExtra("bank_name")
                showBankConnectionCreatedPopup(bankName!!)
            } else if (resultCode != RESULT_CANCELED) {
                showBankConnectionFailedPopup()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before observing, because onIbansState reads this flag on every state. Missing
        // params mean Lydia IBANs are shown.
        viewModel.hideLydiaIbans = params?.hideLydiaAccountIbans == true

        setContentView(binding.root)
        setTitleRes(R.string.account_menu_bank_accounts)

        observe(viewModel.ibanState, ::onIbansState)
        initRecycler()

        // Adds the "+" button to the right toolbar actions
        val root = binding.root
        // Builds a plus icon button tinted with the primary text color, with its badge bubble
        // hidden.
        val icon = com.jalbenex.core.R.drawable.ic_plus_add_black
        val tint = com.jalbenex.designsystem.R.color.text_primary
        val holder = IconButtonViewHolder.create(
            root.context,
            root.findViewById<ViewGroup>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right)
        )
        holder.icon.setImageDrawable(root.context.getDrawableOrNull(icon))
        holder.icon.setColorFilter(root.context.getColorCompat(tint))
        holder.bubble.visibility = View.GONE
        root.rightToolbarActionIds
        val group = root.findViewById<LinearLayout>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right)
        // Opens a bottom sheet with two creation paths that differ only in isOwner. Each path
        // dismisses the sheet after starting the create screen.
        holder.view.setOnClickListener {
            ElectrumBottomSheetNativeBuilder(this, true, true).apply {
                addAction(getString(R.string.minifab_new_account_owner)) {
                    ibanNavigator.navigateToIbanCreateActivityWithResult(
                        activity = this@IbanListActivity,
                        isOwner = true,
                        onSuccess = {}
                    )
                    dismiss()
                }
                addAction(getString(R.string.minifab_new_account_not_owner)) {
                    ibanNavigator.navigateToIbanCreateActivityWithResult(
                        activity = this@IbanListActivity,
                        isOwner = false,
                        onSuccess = {}
                    )
                    dismiss()
                }
                showUnlessStateSaved()
            }
        }
        // Index -1 appends the button after any existing right-side actions.
        group.addView(holder.view, -1)
        group.show()
        holder.setVisible(true)

        // The opening is tracked only when the caller supplied a source.
        val initTrackingSource = params?.ibanTrackingSource
        if (initTrackingSource != null) {
            ibanTracker.trackProfileBeneficiariesOpened(initTrackingSource)
        }
    }

    /**
     * Syncing here also refreshes the list after returning from a create or detail screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.syncIbans()
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognize the bank sync result.
         */
        private const val INTENT_REQUEST_IBAN_SYNC = 0x483f
    }
}
