/*
 * Shows a user's roulette results and lets them opt in or out, driven by two view-model streams.
 * onCreate wires the rule links and the receipt toggle, reads the launch Params from the intent,
 * and then hands onRoulette and onRouletteOptState to collectOnStarted. Each roulette value
 * refills the wins list with USER_WIN transactions only and picks one of three layouts: a share
 * button when there are wins, padding or a card-home shortcut when the user has an active card,
 * and a card-setup bottom sheet otherwise. Toggle changes go back through setOptIn, and the opt
 * state sets the toggle.
 */
package com.jalbenex.feature.roulette.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.Optional
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.setFullScreen
import com.jalbenex.core.extension.setPaddingPx
import com.jalbenex.core.extension.show
import com.jalbenex.core.featureflipping.roulette.RouletteScratchCardFeatureFlipping
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseCreateVCardFromBottomSheetActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.feature.roulette.RouletteUtil
import com.jalbenex.feature.roulette.RouletteViewModel
import com.jalbenex.feature.roulette.impl.R
import com.jalbenex.feature.roulette.impl.databinding.ActivityRouletteBinding
import com.jalbenex.feature.roulette.model.Roulette
import com.jalbenex.feature.roulette.model.RouletteOptState
import com.jalbenex.feature.roulette.view.adapter.UserWinsAdapter
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class RouletteActivity : Hilt_RouletteActivity() {

    /**
     * Hilt injects this during super.onCreate, so the feature-flag read in onCreate must stay
     * after that call.
     */
    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Launch arguments stored in the intent under EXTRA_PARAMS. When enabled is true, the first
     * roulette value opens the probability popup.
     */
    @Parcelize
    data class Params(
        val enabled: Boolean = false,
    ) : Parcelable

    /**
     * The lazy uses no locking, which holds only while every access stays on the main thread. Its
     * first access, in setContentView, inflates the layout.
     */
    private val binding: ActivityRouletteBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityRouletteBinding.inflate(layoutInflater) }
    private val viewModel: RouletteViewModel by viewModels()
    private val winsAdapter = UserWinsAdapter()

    /**
     * Assigned in onCreate before either collector is registered. onRoulette reads it, so the
     * collectors must be set up after this assignment.
     */
    lateinit var params: Params

    companion object {
        private const val EXTRA_PARAMS = "PARAMS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setFullScreen()
        binding.rules.setOnClickListener {
            openWebView(getString(R.string.roulette_rules_url))
        }
        binding.bottomRules.setOnClickListener {
            openWebView(getString(R.string.roulette_bottom_rules_url))
        }
        val isEnabled = flippingState.isFeatureEnabled(RouletteScratchCardFeatureFlipping)
        // The section container shows only when the roulette scratch-card flag is enabled.
        binding.sectionContainer.isVisible = isEnabled
        // When onRouletteOptState changes the checked state in code, this listener also fires, so
        // the view model receives its own value back through setOptIn.
        binding.receiptToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOptIn(isChecked)
        }
        binding.userWins.apply {
            layoutManager = LinearLayoutManager(
                this@RouletteActivity,
                RecyclerView.VERTICAL,
                false,
            )
            adapter = winsAdapter
        }
        winsAdapter.setOnItemClickListener { _, _ -> }
        // Throws IllegalArgumentException if the extra is missing or of another type, so the
        // activity cannot start without Params.
        params = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed overload. Older versions use the deprecated
                // untyped call with a safe cast, which turns a wrong type into null.
                intent.getParcelableExtra(EXTRA_PARAMS, Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_PARAMS) as? Params
            }
        )

        // These handlers are registered only after params is set, which onRoulette relies on.
        collectOnStarted(viewModel.rouletteState, ::onRoulette)
        collectOnStarted(viewModel.getOptState(), ::onRouletteOptState)
    }


    /**
     * An absent Optional leaves the screen as it was; only a present Roulette updates the list and
     * the buttons.
     */
    private fun onRoulette(result: Optional<Roulette>) {
        if (result.isPresent) {
            val roulette = result.get()
            winsAdapter.setItems(
                roulette.transactions.filter { transaction -> transaction.rouletteTransactionType == Roulette.RouletteTransaction.RouletteTransactionType.USER_WIN }
            )
            // The popup is requested once through the launch params, then the request is cleared
            if (params.enabled) {
                openProbabilityPopUp(roulette)
                params = params.copy(false)
            }
            // Uses the same USER_WIN filter as the adapter items, so the won layout appears
            // exactly when the list is non-empty.
            val wins = roulette.transactions
                .filter { transaction -> transaction.rouletteTransactionType == Roulette.RouletteTransaction.RouletteTransactionType.USER_WIN }
            if (wins.isNotEmpty()) {
                binding.transactionsTitle.setText(R.string.roulette_user_wins_won_title)
                binding.transactionsDescription.setText(R.string.roulette_user_wins_won_description)
                // The probability view is hidden here, but its click listener is still attached
                // further down.
                binding.probability.hide()
                binding.button.show()
                binding.button.setText(R.string.roulette_floating_button_share)
                binding.button.setOnClickListener {
                    // Sums the adapter's current items when the button is clicked. For example,
                    // wins of 2.5 and 1.5 share a total of 4.0.
                    val wonTotal = winsAdapter.items.fold(0f) { total, transaction -> total + transaction.amount }
                    RouletteUtil.shareRouletteImage(this, wonTotal)
                }
            } else {
                // With no wins, the text and button depend on the card: an active card shows the
                // count of last month's transactions, and no active card asks the user to get one.
                if (roulette.hasActiveCard) {
                    binding.transactionsTitle.setText(R.string.roulette_user_wins_no_win_title)
                    binding.transactionsDescription.text =
                        getString(R.string.roulette_user_wins_no_win_description_count, roulette.countLastMonth)
                    if (roulette.hasDigitizedCard) {
                        binding.button.hide()
                        // With a digitized card, the button is hidden and spacing is added to the
                        // container instead.
                        binding.container.setPaddingPx(resources.getDimension(DesignR.dimen.spacer_xl))
                    } else {
                        binding.button.show()
                        binding.button.setText(R.string.roulette_floating_button_increase_chance)
                        binding.button.setOnClickListener {
                            navigator.lydiaCardV2Navigator.navigateToLydiaCardHome(this)
                        }
                    }
                } else {
                    binding.transactionsTitle.setText(R.string.roulette_user_wins_no_win_title)
                    binding.transactionsDescription.setText(R.string.roulette_user_wins_no_win_description_need_lcard)
                    binding.button.show()
                    binding.button.setText(R.string.roulette_floating_button_participate)
                    // Users without an active card get the three setup choices in
                    // showAddCardSheet.
                    binding.button.setOnClickListener { showAddCardSheet() }
                }
            }
            binding.probability.setOnClickListener {
                openProbabilityPopUp(roulette)
            }
        }
    }

    private fun onRouletteOptState(optState: RouletteOptState) {
        // Any state other than OPT_IN unchecks the toggle.
        binding.receiptToggle.isChecked = optState == RouletteOptState.OPT_IN
    }

    /**
     * Builds a sheet with three buttons: create a virtual card, the card home and a physical-card
     * order. Each one navigates and then dismisses the sheet.
     */
    private fun showAddCardSheet() {
        LydiaBottomSheet.create(this).apply {
            addItem(
                LydiaDialogItem.Button(
                    StringOrRes.of(CoreR.string.home_cards_bottom_sheet_add_vcard)
                        .resolve(context),
                    false,
                    17,
                    false,
                    null,
                    null,
                    null,
                ).setOnClick {
                    // The virtual-card flow may first run an init step. Its callback then opens
                    // the screen for the returned card type.
                    navigator.lydiaCardV2Navigator
                        .navigateToVirtualLydiaCardInitActivityIfNeeded(this@RouletteActivity) { type ->
                            navigator.lydiaCardV2Navigator.navigateToVirtualCardType(this@RouletteActivity, type, null, null, null, null, false, null)
                        }
                    dismiss()
                }
            )
            addItem(
                LydiaDialogItem.Button(
                    StringOrRes.of(CoreR.string.home_cards_bottom_sheet_contactless)
                        .resolve(context),
                    false,
                    17,
                    false,
                    null,
                    null,
                    null,
                ).setOnClick {
                    navigator.lydiaCardV2Navigator
                        .navigateToLydiaCardHome(this@RouletteActivity)
                    dismiss()
                }
            )
            addItem(
                LydiaDialogItem.Button(
                    StringOrRes.of(CoreR.string.home_cards_bottom_sheet_order_pcard)
                        .resolve(context),
                    false,
                    17,
                    false,
                    null,
                    null,
                    null,
                ).setOnClick {
                    // Passes CardOrderOrigin.ROULETTE so the order flow records where it started.
                    navigator.lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                        this@RouletteActivity,
                        "order_card",
                        CardOrderOrigin.ROULETTE,
                    )
                    dismiss()
                }
            )
            // The sheet is not shown while the activity is finishing. A null lookup result counts
            // as not finishing, so the sheet still shows in that case.
            if (this@RouletteActivity.getAppCompatActivity()?.isFinishing != true) {
                show()
            }
        }
    }

    private fun openProbabilityPopUp(userOperation: Roulette) {
        // Buckets last month's count: 4 gives LOW, 5 through 14 give MEDIUM, and 15 or more give
        // HIGH. A negative count would also fall into LOW.
        val probability = when {
            userOperation.countLastMonth < 5 -> Probability.LOW
            userOperation.countLastMonth in 5..14 -> Probability.MEDIUM
            else -> Probability.HIGH
        }
        LydiaPopup.create(this, null).apply {
            addTitle(
                title = StringOrRes.of(R.string.roulette_popup_probability_title),
                description = StringOrRes.ofText(
                    getString(
                        R.string.roulette_popup_probability_description,
                        userOperation.countLastMonth,
                    )
                ),
            )
            addItem(
                object : LydiaDialogItem.Custom(R.layout.roulette_popup_probability) {
                    override fun onBindView(rootView: View?) {
                        // The !! throws if the popup binds this item without a root view. The same
                        // TextView receives both the level text and its color.
                        rootView!!.findViewById<TextView>(R.id.text).setText(probability.text)
                        rootView.findViewById<TextView>(R.id.text)
                            .setTextColor(getColorCompat(probability.color))
                    }
                }
            )
            addButton(
                text = StringOrRes.of(R.string.roulette_popup_probability_button),
            )
        }.also { popup ->
            if (getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
                popup.show()
            }
        }
    }

    /**
     * Pairs each probability level with the string and color resources used in the popup's custom
     * row.
     */
    enum class Probability(
        @StringRes val text: Int,
        @ColorRes val color: Int
    ) {
        LOW(R.string.roulette_popup_probability_low, DesignR.color.text_status_danger),
        MEDIUM(R.string.roulette_popup_probability_medium, DesignR.color.warning_50),
        HIGH(R.string.roulette_popup_probability_high, DesignR.color.text_status_confirmation),
    }
}
