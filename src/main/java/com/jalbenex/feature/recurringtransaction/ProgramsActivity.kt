/*
 * Shows the user's programs and recurring transactions, followed by a subscription section, and
 * lets the user open, create or delete them. Loading is asynchronous: onResume asks DataManager to
 * load programs, and the broadcast receiver reacts to the result actions by rebuilding the list
 * through refreshContent and buildAdapterItems. Those read DataManager's cached items and the
 * offer detail delivered by the view model. An id to open can arrive as a launch extra or from the
 * create screen's result, and is kept in a field until the next successful load opens its detail
 * screen. Deletions are confirmed in a popup, and their success broadcast starts a fresh load, so
 * the list is only redrawn from a completed load.
 */
package com.jalbenex.feature.recurringtransaction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.R
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.recycler.item.HeaderItem
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.premium.SubscriptionPremiumManager
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.recurringtransaction.adapter.ProgramAndRTAdapter
import com.jalbenex.feature.recurringtransaction.model.Program
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import com.jalbenex.feature.recurringtransaction.model.Subscription
import com.jalbenex.feature.recurringtransaction.viewmodel.ProgramsActivityViewModel
import com.jalbenex.monolith.databinding.ActivityProgramsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProgramsActivity : Hilt_ProgramsActivity() {

    /**
     * Used both to refresh the subscription state on each resume and to decide whether the
     * subscriptions header is added.
     */
    @Inject
    lateinit var subscriptionPremiumManager: SubscriptionPremiumManager

    private val programsViewModel: ProgramsActivityViewModel by viewModels()

    /**
     * Inflated once, on first use in setContentView during onCreate, without synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProgramsBinding.inflate(layoutInflater) }
    /**
     * Reacts to the outcome of DataManager's load and delete requests: a successful delete
     * triggers a reload, a successful load redraws the list and opens any pending item, and
     * failures go to handleErrorIntent. It is registered in onCreate and unregistered in
     * onDestroy, so it can handle results delivered while the screen is not in the foreground.
     */
    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "LOAD_PROGRAM_OK" -> {
                    refreshContent()
                    // Only the first pending item to open is handled
                    val programId = openProgramId
                    val standaloneRTId = openStandaloneRTId
                    val rtId = openRTId
                    // Priority is program, then standalone recurring transaction, then recurring
                    // transaction. A program id is only cleared when DataManager finds the
                    // program, so an unknown id is tried again on every later successful load,
                    // whereas the plain recurring transaction id is cleared even when the lookup
                    // finds nothing.
                    if (programId != null) {
                        DataManager.getInstance(this@ProgramsActivity).getProgramById(programId)?.let { program ->
                            navigator.historyNavigator.navigateToRecurringTransactionsFolderReminder(
                                context = this@ProgramsActivity,
                                program = program
                            )
                            // Cleared after navigating so that a later reload, such as the one in
                            // onResume after returning from the opened screen, does not open the
                            // same program again.
                            openProgramId = null
                        }
                    } else if (standaloneRTId != null) {
                        navigator.historyNavigator.navigateToRecurringTransactionReminder(
                            context = this@ProgramsActivity,
                            recurringTransaction = DataManager.getInstance(this@ProgramsActivity)
                                .getRecurringTransactionById(standaloneRTId)
                        )
                        openStandaloneRTId = null
                    } else if (rtId != null) {
                        DataManager.getInstance(this@ProgramsActivity).getRecurringTransactionById(rtId)?.let { recurringTransaction ->
                            navigator.historyNavigator.navigateToRecurringTransactionReminder(
                                context = this@ProgramsActivity,
                                recurringTransaction = recurringTransaction
                            )
                        }
                        openRTId = null
                    }
                }
                "LOAD_PROGRAM_KO" -> {
                    handleErrorIntent(intent)
                }
                "DELETE_PROGRAM_OK" -> {
                    // A successful delete only starts a reload; the list is redrawn when that
                    // reload's own success action arrives.
                    DataManager.getInstance(this@ProgramsActivity).loadPrograms()
                }
                "DELETE_PROGRAM_KO" -> {
                    handleErrorIntent(intent)
                }
                "DELETE_RECURRING_TRANSACTION_OK" -> {
                    DataManager.getInstance(this@ProgramsActivity).loadPrograms()
                }
                "DELETE_RECURRING_TRANSACTION_KO" -> {
                    handleErrorIntent(intent)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Last non-empty offer detail from the view model. It adds the subscription row, and it stays
     * set because empty values are skipped.
     */
    private var lydiaOfferDetail: LydiaOfferDetail? = null
    /**
     * Pending ids to open after the next successful load. They are set from launch extras or from
     * the create screen's result, and cleared once handled.
     */
    private var openProgramId: String? = null
    private var openStandaloneRTId: String? = null
    private var openRTId: String? = null
    /**
     * Every toggleFabMenu call flips this flag, so each tap on the main button or on the dimmed
     * backdrop alternates between opening and closing the mini buttons.
     */
    private var isFabOpen = false

    /**
     * Created in setupRecyclerView; refreshContent needs it initialised before it can fill the
     * list.
     */
    private lateinit var programAndRTAdapter: ProgramAndRTAdapter

    companion object {}

//region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        
        // Listens for success and failure of loading programs, of deleting a program and of
        // deleting a recurring transaction, plus a subscription success action.
        registerBroadcastReceiver(actionReceiver, IntentFilter("LOAD_PROGRAM_OK").apply {
            addAction("LOAD_PROGRAM_KO")
            addAction("DELETE_PROGRAM_OK")
            addAction("DELETE_PROGRAM_KO")
            addAction("DELETE_RECURRING_TRANSACTION_OK")
            addAction("DELETE_RECURRING_TRANSACTION_KO")
            addAction("GET_SUBSCRIPTION_OK")
        })
        // Any of these may be absent; getStringExtra then returns null and nothing is opened for
        // it.
        openProgramId = intent.getStringExtra("programIdToOpen")
        openStandaloneRTId = intent.getStringExtra("standaloneRTIdToOpen")
        openRTId = intent.getStringExtra("RTIdToOpen")
        setupRecyclerView()
        setupClickListeners()

        // An empty optional is skipped, so the list is only rebuilt when an offer detail actually
        // arrives.
        observe(programsViewModel.offerDetail) { optionalOfferDetail ->
            optionalOfferDetail.orNull()?.let {
                lydiaOfferDetail = it
                refreshContent()
            }
        }

        programsViewModel.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in onCreate, so the receiver lives as long as this activity
        // instance.
        unregisterReceiver(actionReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after the create screen or a detail screen
        // closes, so the list and any pending id are processed with fresh data.
        DataManager.getInstance(this).loadPrograms()
        subscriptionPremiumManager.fetchSubscription()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is used by both create-program entry points. A cancelled creation leaves
        // the screen unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            setTitleRes(R.string.account_menu_recurring_transactions)
            binding.emptyState.root.visibility = View.GONE
            binding.loaderView.visibility = View.VISIBLE
            // Stored rather than opened now. onActivityResult runs before onResume, whose load
            // will open this program on success; the loader shown above stays until refreshContent
            // hides it.
            openProgramId = data!!.getStringExtra("programId")
        }
    }
//endregion

//region SETUP UI
    private fun setupRecyclerView() {
        binding.root.recycler.layoutManager = LinearLayoutManager(this)

        // The adapter assigns itself to the list inside apply, so the listeners below are attached
        // to the instance being displayed.
        programAndRTAdapter = ProgramAndRTAdapter().apply {
            binding.root.recycler.adapter = this
            // Header items match no branch and are ignored. Subscription rows open the offers
            // screen instead of a detail screen.
            setOnItemClickListener { _, item ->
                when (item) {
                    is Program -> {
                        navigator.historyNavigator.navigateToRecurringTransactionsFolderReminder(this@ProgramsActivity, item)
                    }
                    is RecurringTransaction -> {
                        navigator.historyNavigator.navigateToRecurringTransactionReminder(this@ProgramsActivity, recurringTransaction = item)
                    }
                    is Subscription -> {
                        navigator.lydiaOfferNavigator.navigateToLydiaOffers(this@ProgramsActivity)
                    }
                }
            }
            // Returning true consumes the long click. Every program can be offered for deletion,
            // whereas a recurring transaction is offered only when its isDeletable flag is true;
            // otherwise false lets the event pass on.
            setOnItemLongClickListener { _, item ->
               when (item) {
                   is Program -> {
                       requestProgramDelete(item.id)
                       true
                   }
                   else -> {
                       // Long-clicked items that are neither a Program nor a
                       // RecurringTransaction are left unconsumed.
                       val recurringTransaction = item as? RecurringTransaction
                       if (recurringTransaction?.isDeletable == true) {
                           requestRTDelete(recurringTransaction.id)
                           true
                       } else {
                           false
                       }
                   }
                }
            }
        }
    }

    /**
     * Each mini button and its label share one handler, so a tap on either does the same thing;
     * the backdrop closes the open menu.
     */
    private fun setupClickListeners() {
        binding.fab.setOnClickListener { toggleFabMenu() }
        binding.miniFabProgram.setOnClickListener { onCreateProgramClicked() }
        binding.miniTextProgram.setOnClickListener { onCreateProgramClicked() }
        binding.miniFabRT.setOnClickListener { onRecipientsClicked() }
        binding.miniTextRT.setOnClickListener { onRecipientsClicked() }
        binding.blurView.setOnClickListener { toggleFabMenu() }
    }
//endregion

//region CALLBACKS FROM VIEW
    private fun onCreateProgramClicked() {
        // The result comes back through onActivityResult with request code 0.
        startActivityForResult(Intent(this, ProgramCreateActivity::class.java), 0)
        toggleFabMenu()
    }

    private fun onRecipientsClicked() {
        Intent(this, RecipientsPickerActivity::class.java).run {
            // Tells the recipient picker that the recipient is for a recurring transaction.
            putExtra("PARAM_TRANSACTION_TYPE", TransactionType.RT)
            startActivity(this)
        }
        toggleFabMenu()
    }

    /**
     * Uses the same request code as the menu entry, so the result is handled the same way, but the
     * menu state is left alone.
     */
    private fun onCreateProgramFromEmpty() {
        startActivityForResult(Intent(this, ProgramCreateActivity::class.java), 0)
    }

    /**
     * Hides the list behind the loader until the delete broadcast leads to a reload and
     * refreshContent restores it.
     */
    private fun onDeleteProgramConfirmed(programId: String, popup: CustomPopUp) {
        DataManager.getInstance(this).deleteProgram(programId)
        popup.closeWithAnimation()
        binding.loaderView.visibility = View.VISIBLE
        binding.root.recycler.visibility = View.GONE
    }

    /**
     * Same flow as the program delete, applied to a single recurring transaction.
     */
    private fun onDeleteRTConfirmed(recurringTransactionId: String, popup: CustomPopUp) {
        DataManager.getInstance(this).deleteRecurringTransaction(recurringTransactionId)
        popup.closeWithAnimation()
        binding.loaderView.visibility = View.VISIBLE
        binding.root.recycler.visibility = View.GONE
    }
//endregion

//region UTILS
    private fun toggleFabMenu() {
        // The flag is flipped first, so the branch below plays the animation for the new state.
        isFabOpen = !isFabOpen
        if (isFabOpen) {
            val appearAnim = AnimationUtils.loadAnimation(this, R.anim.animation_fab_appear)
            // Loaded as a separate instance because startOffset changes the Animation object;
            // sharing one would delay the program row too. With 60 ms, the recurring transaction
            // row starts that long after the program row.
            val appearWithOffsetAnim = AnimationUtils.loadAnimation(this, R.anim.animation_fab_appear)
            appearWithOffsetAnim.startOffset = 60

            val rotationAnim = AnimationUtils.loadAnimation(this, R.anim.animation_fab_rotate)
            rotationAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // The views are revealed when the rotation starts rather than when it ends, so
                    // the menu appears together with the rotation.
                    circleShow(binding.fab, binding.blurView, 200, binding.root)
                    binding.minifabslayout.visibility = View.VISIBLE
                    binding.minitextslayout.visibility = View.VISIBLE
                    binding.miniFabProgram.startAnimation(appearAnim)
                    binding.miniTextProgram.startAnimation(appearAnim)
                    binding.miniFabRT.startAnimation(appearWithOffsetAnim)
                    binding.miniTextRT.startAnimation(appearWithOffsetAnim)
                }

                override fun onAnimationEnd(animation: Animation) { }

                override fun onAnimationRepeat(animation: Animation) { }
            })

            binding.fab.startAnimation(rotationAnim)
        } else {
            val rotationAnim = AnimationUtils.loadAnimation(this, R.anim.animation_fab_unrotate)
            rotationAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    circleHide(binding.fab, binding.blurView, 200, binding.root)
                    binding.minifabslayout.visibility = View.GONE
                    binding.minitextslayout.visibility = View.GONE
                }

                // Clears the finished animation and resets the rotation to 0, so the button is at
                // its resting angle before the next open.
                override fun onAnimationEnd(animation: Animation) {
                    binding.fab.clearAnimation()
                    binding.fab.rotation = 0f
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
            binding.fab.startAnimation(rotationAnim)
        }
    }

    /**
     * Builds the flat list given to the adapter. For example, two recurring items plus an offer
     * detail give five entries: the transactions header, the two items, the subscriptions header
     * and one Subscription row. With no items, no subscription and no offer, the list is empty.
     */
    private fun buildAdapterItems() = ArrayList<Any>().apply {
        var hasShownTransactionsSection = false

        // Programs and recurring transactions
        if (DataManager.getInstance(this@ProgramsActivity).allRecurringItems.isNotEmpty()) {
            add(HeaderItem(R.string.programs_header_recurring_transactions))
            addAll(DataManager.getInstance(this@ProgramsActivity).allRecurringItems)
            hasShownTransactionsSection = true
        }

        // The header's second argument records whether the transactions section was added before
        // it.
        if (subscriptionPremiumManager.hasSubscription() || lydiaOfferDetail != null) {
            add(HeaderItem(R.string.programs_header_subscriptions, hasShownTransactionsSection))
        }
        lydiaOfferDetail?.let {
            // The flags are checked in this order, so an offer flagged both premium and blue
            // becomes PREMIUM, and one with neither flag becomes BLACK.
            val type = when {
                it.offer.isPremium -> Subscription.SubscriptionType.PREMIUM
                it.offer.isBlue -> Subscription.SubscriptionType.BLUE
                else -> Subscription.SubscriptionType.BLACK
            }
            add(Subscription(type, it.price))
        }
    }

    /**
     * The popup reads its icon, texts and button labels from these extras. Only the first button
     * gets a handler here, and it receives the popup so it can close it after the delete starts.
     */
    private fun requestProgramDelete(programId: String) {
        val intent = Intent().apply {
            putExtra("ICON_DRAWABLE_REF", R.drawable.popup_icon_alert)
            putExtra("TITLE_STRING_REF", R.string.recurring_transaction_program_delete_popup_title)
            putExtra("TEXT_STRING_REF", R.string.recurring_transaction_program_delete_popup_description)
            putExtra("FIRST_BUTTON_STRING_REF", R.string.ok)
            putExtra("CLOSE_BUTTON_STRING_REF", R.string.cancel)
        }
        CustomPopUp(this, R.style.Lydia_Popup_V10, intent).apply {
            show()
            // Captures programId, so confirming deletes the program that was long-clicked.
            firstButton.setOnClickListener { onDeleteProgramConfirmed(programId, this)
            }
        }
    }

    private fun requestRTDelete(recurringTransactionId: String) {
        val intent = Intent().apply {
            putExtra("ICON_DRAWABLE_REF", R.drawable.popup_icon_alert)
            putExtra("TITLE_STRING_REF", R.string.recurring_transaction_delete_popup_title)
            putExtra("TEXT_STRING_REF", R.string.recurring_transaction_delete_popup_description)
            putExtra("FIRST_BUTTON_STRING_REF", R.string.ok)
            putExtra("CLOSE_BUTTON_STRING_REF", R.string.cancel)
        }
        CustomPopUp(this, R.style.Lydia_Popup_V10, intent).apply {
            show()
            firstButton.setOnClickListener { onDeleteRTConfirmed(recurringTransactionId, this)
            }
        }
    }

    /**
     * Called on each successful load and on each new offer detail. It always hides the loader and
     * shows the main button.
     */
    private fun refreshContent() {
        binding.fab.visibility = View.VISIBLE
        binding.loaderView.visibility = View.GONE
        buildAdapterItems().run {
            // An empty item list switches to the empty state, whose add button starts program
            // creation. The adapter keeps its previous items in that case.
            if (this.isNotEmpty()) {
                binding.root.recycler.visibility = View.VISIBLE
                binding.emptyState.root.visibility = View.GONE
                programAndRTAdapter.setItems(items = this)
            } else {
                binding.root.recycler.visibility = View.GONE
                binding.emptyState.root.visibility = View.VISIBLE
                // Set again on every empty refresh, replacing the earlier listener.
                binding.emptyState.addProgram.setOnClickListener { onCreateProgramFromEmpty() }
            }
        }
    }
//endregion
}
