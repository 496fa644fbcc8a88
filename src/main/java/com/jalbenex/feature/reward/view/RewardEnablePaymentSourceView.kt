/*
 * A FrameLayout row for reward payment sources: a title with an optional cash-back rate, a
 * description, a switch that the view never toggles itself, and a link line. The switch and the
 * link depend only on the last list given to setPaymentSourceInfos. A non-empty list checks the
 * switch, and its link opens a popup listing the sources. An empty list unchecks it, and its link
 * runs the create-card callback. A tap on the switch container calls the connect or disconnect
 * callback, depending on the switch state at that moment.
 */
package com.jalbenex.feature.reward.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.reward.impl.R
import com.jalbenex.feature.reward.impl.databinding.RewardPaymentSourceLayoutBinding

class RewardEnablePaymentSourceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching so init can add the root itself; NONE means the lazy init is
     * unsynchronized.
     */
    private val binding: RewardPaymentSourceLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        RewardPaymentSourceLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * These stay null until the setters run, so earlier taps do nothing.
     */
    private var onConnectListener: (() -> Unit)? = null
    private var onDisconnectListener: (() -> Unit)? = null
    private var onCreateLydiaCardListener: (() -> Unit)? = null

    init {
        addView(binding.root)
        attrs?.let {
            val array = context.obtainStyledAttributes(it, com.jalbenex.core.R.styleable.RewardEnablePaymentSourceView)
            // A cardType value of 0, or an absent attribute (default 0), selects LYDIA_CARDS; any
            // other value selects OTHER_CARDS.
            val enumCard = array.getInteger(com.jalbenex.core.R.styleable.RewardEnablePaymentSourceView_cardType, 0)
            val cardType = if (enumCard == 0) CardType.LYDIA_CARDS else CardType.OTHER_CARDS
            // Passing an empty list leaves the switch unchecked and sends the link to the
            // create-card callback. Without attrs this call is skipped and the layout's own texts
            // remain.
            setPaymentSourceInfos(cardType, listOf())
            array.recycle()
        }

        // The tap does not flip the switch; it stays as it is until setPaymentSourceInfos runs
        // again.
        binding.rewardPaymentSourceSwitchContainer.setOnClickListener {
            if (!binding.rewardPaymentSourceSwitch.isChecked) {
                onConnectListener?.invoke()
            } else {
                onDisconnectListener?.invoke()
            }
        }

        // The switch is made non-clickable so only the container's handler reacts to taps.
        binding.rewardPaymentSourceSwitch.isClickable = false
    }

    /**
     * Builds the description, a blank line, then each name in bold, with names separated by blank
     * lines. For example, two cards give "desc\n\nA 1234\n\nB 5678". A source of any other type
     * adds an empty bold entry with its separators.
     */
    fun showPaymentSourcesPopup(paymentSources: List<Any>) {
        val builder = SpannableStringBuilder()
        val description = context.getString(R.string.reward_payment_sources_popup_description)
        builder.append(description)
        builder.append('\n').append('\n')

        paymentSources
            .map {
                when (it) {
                    is LydiaCardV2 -> it.name + " " + it.maskedPanSuffix
                    is BankAccount -> it.name
                    else -> ""
                }
            }
            .forEachIndexed { index, name ->
                val isLast = index == paymentSources.lastIndex
                // The span covers only the name just appended.
                val start = builder.length
                builder.append(name)
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    builder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
                // This uses paymentSources.lastIndex, which matches the mapped list's size, so no
                // separator follows the last name.
                if (!isLast) {
                    builder.append('\n').append('\n')
                }
            }

        LydiaPopup.create(context, null).apply {
            addTitle(StringOrRes.of(R.string.reward_payment_sources_popup_title), description = StringOrRes.ofText(builder))
            addButton(text = StringOrRes.of(com.jalbenex.core.R.string.ok))
        }.let { popup ->
            val activity: Activity? = getAppCompatActivity(context)
            // If no activity is found, the null comparison still passes, so the popup is shown.
            if (activity?.isFinishing != true && !popup.isShowing) {
                popup.show()
            }
        }
    }

    fun setCanConnect(canConnect: Boolean) {
        // INVISIBLE hides the switch but keeps its space in the layout.
        binding.rewardPaymentSourceSwitch.visibility = if (!canConnect) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Both default to no-ops, so calling with no arguments clears any earlier callbacks.
     */
    fun setOnConnectListener(
        onConnectListener: () -> Unit = {},
        onDisconnectListener: () -> Unit = {},
    ) {
        this.onConnectListener = onConnectListener
        this.onDisconnectListener = onDisconnectListener
    }

    fun setOnCreateLydiaCardListener(onCreateLidyCardListener: () -> Unit) {
        this.onCreateLydiaCardListener = onCreateLidyCardListener
    }

    fun setPaymentSourceInfos(type: CardType, paymentSources: List<Any>, cashBackRate: Int? = null) {
        binding.rewardPaymentSourceDescription.setText(type.description)
        // With rate 5 on LYDIA_CARDS, " • %s%% 🔥" formats to " • 5% 🔥" after the title.
        binding.rewardPaymentSourceTitle.text = buildString {
            append(context.getString(type.title))
            cashBackRate?.let { append(type.suffixCashBackRate.format(it)) }
        }
        val countAccounts = paymentSources.size
        binding.rewardPaymentSourceSwitch.isChecked = countAccounts > 0
        if (countAccounts > 0) {
            // The count is passed both to pick the plural form and as its format argument.
            binding.rewardPaymentSourceAvailableSources.text =
                context.resources.getQuantityString(type.availableMeansCountPlurals, countAccounts, countAccounts)
            binding.rewardPaymentSourceAvailableSources.setOnClickListener { showPaymentSourcesPopup(paymentSources) }
        } else {
            binding.rewardPaymentSourceAvailableSources.text = context.resources.getString(R.string.reward_sticky_callout_button)
            binding.rewardPaymentSourceAvailableSources.setOnClickListener { onCreateLydiaCardListener?.invoke() }
        }
    }

    /**
     * Each constant bundles the resources and suffix format that setPaymentSourceInfos reads for
     * that card kind.
     */
    enum class CardType(
        @StringRes val title: Int,
        @StringRes val description: Int,
        val suffixCashBackRate: String,
        @PluralsRes val availableMeansCountPlurals: Int,
    ) {
        LYDIA_CARDS(
            R.string.reward_payment_source_lydia_cards_title,
            R.string.reward_payment_source_lydia_cards_description,
            " • %s%% 🔥",
            R.plurals.reward_payment_source_lydia_cards_count_description,
        ),
        OTHER_CARDS(
            R.string.reward_payment_source_other_cards_title,
            R.string.reward_payment_source_other_cards_description,
            " • %s%%",
            R.plurals.reward_payment_source_lydia_aggregated_account_count_description,
        ),
    }
}
