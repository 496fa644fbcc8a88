/*
 * Shows the subscription screen for one plan: a themed header with three plan bullet points, a
 * fixed fourth bullet, and a subscribe fragment below. The launch params either carry the plan,
 * which is drawn at once, or leave it null, in which case the view model fetches the plans and
 * onUiState picks one from the loaded set. Both paths end in the same two calls: applyPlanView
 * with an item view built by LydiaCardSubscribePlanItemView.create, then showSubscribeFragment
 * with the same plan. The item view types hold the per-plan strings, colors, background and
 * dark-mode flag that applyPlanView reads.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.setFullScreen
import com.jalbenex.core.extension.setOnClick
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.lydiacard.view.activity.SubscriptionLydiaOfferType
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.impl.databinding.ActivityLydiaCardPlanSubscriptionBinding
import com.jalbenex.feature.lydiaoffer.model.LydiaPlan
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.lydiaoffer.tracking.OfferType
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaSubscribePlanPresentationActivityViewModel
import com.jalbenex.feature.lydiaoffer.ui.viewmodel.LydiaSubscribePlanPresentationActivityViewModel.PlansState
import com.jalbenex.feature.lydiaoffer.view.LydiaCardSubscribePlanActivityParams
import com.jalbenex.feature.lydiaoffer.view.SubscribeLydiaOfferFragment
import com.jalbenex.monolith.R as MonolithR
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class LydiaSubscribePlanPresentationActivity : Hilt_LydiaSubscribePlanPresentationActivity() {

    /**
     * Filled by Hilt during super.onCreate, so it is only usable after that call in onCreate.
     */
    @Inject
    lateinit var tracker: LydiaOfferTracker

    /**
     * Activity-scoped view model that survives configuration changes; onCreate still calls
     * fetchPlans again after each recreation when no plan was passed.
     */
    private val viewModel by viewModels<LydiaSubscribePlanPresentationActivityViewModel>()

    /**
     * Built without locking on first access, which is the setContentView call in onCreate; later
     * reads reuse the same view tree.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLydiaCardPlanSubscriptionBinding.inflate(layoutInflater)
    }

    /**
     * Read once from the intent extra; a missing extra throws IllegalStateException through
     * error() on the first access, which happens in onCreate.
     */
    private val params by lazy {
        intent.getParcelableExtra<LydiaCardSubscribePlanActivityParams.Params>(O.a(1720))
            ?: error("You need to provide a LydiaCardOfferPresentationActivityParams to this activity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The offer type is null when no plan was passed, and the screen is then tracked as BLUE.
        params.plan?.offerType.also {
            tracker.trackPlanSubscriptionScreen(params.reason, params.source, it ?: OfferType.BLUE)
        }
        if (params.plan == null) {
            // No plan given: load the plans and pick the requested one once available
            viewModel.fetchPlans()
            collectOnStarted(viewModel.plans, ::onUiState)
        } else {
            // The plan is read through the lazy params, so the double-bang holds because the null
            // branch above already returned the other path.
            applyPlanView(LydiaCardSubscribePlanItemView.create(params.plan!!, params.subscriptionLydiaOfferType))
            showSubscribeFragment(params.plan!!)
        }
    }

    /**
     * replace drops any fragment already in the container, so a second call, for example after a
     * later Success state, swaps the fragment instead of stacking one. commit only schedules the
     * transaction and throws if the activity state has already been saved.
     */
    private fun showSubscribeFragment(plan: LydiaPlan) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.subscribe_lydia_offer_fragment_container,
                navigator.lydiaOfferNavigator.newSubscribeLydiaOfferFragment(
                    SubscribeLydiaOfferFragment.SubscribeLydiaOfferFragmentParams(
                        plan,
                        params.yearlyByDefault,
                        params.cardOrderOrigin,
                        "card_tab",
                        params.reason,
                        params.source,
                        params.subscriptionLydiaOfferType
                    )
                )
            )
            .commit()
    }

    /**
     * Themes the whole header from the item view: dark mode switches to full screen and uses the
     * light neutral color for the title, back button, bullet text and info icon, while light mode
     * uses the primary and secondary text colors.
     */
    private fun applyPlanView(planView: LydiaCardSubscribePlanItemView) {
        if (planView.isDarkMode) {
            setFullScreen()
        }
        // A negative elevation lowers the header container's Z, so sibling views left at zero
        // elevation are drawn above it.
        binding.root.findViewById<View>(MonolithR.id.header_constraint_out_all_container).elevation = -10f
        binding.root.setBackButtonDarkMode(planView.isDarkMode)
        binding.root.setHeaderTitleColor(
            getColorCompat(
                if (planView.isDarkMode) DesignSystemR.color.background_neutral_z0 else DesignSystemR.color.text_primary
            )
        )
        binding.root.setHeaderTitle(planView.title.resolve(this))
        binding.headerBackground.setBackgroundResource(planView.backgroundRes)
        // The three bullet views are paired by index with bulletPoints, so each item view must
        // supply at least three entries; adding a fourth view here without a fourth string throws
        // IndexOutOfBoundsException.
        listOf(binding.bulletPoint0, binding.bulletPoint1, binding.bulletPoint2).forEachIndexed { index, bulletPoint ->
            bulletPoint.icon.setColorFilter(getColorCompat(planView.iconColor))
            bulletPoint.description.text = planView.bulletPoints[index].resolve(this)
            bulletPoint.description.setTextColor(
                getColorCompat(
                    if (planView.isDarkMode) DesignSystemR.color.background_neutral_z0 else DesignSystemR.color.text_secondary
                )
            )
        }
        // The fourth bullet uses one muted color for both icon and text (text_disabled in dark
        // mode, text_tertiary otherwise) and a fixed string shared by all plans.
        getColorCompat(
            if (planView.isDarkMode) DesignSystemR.color.text_disabled else DesignSystemR.color.text_tertiary
        ).let { iconColor ->
            binding.bulletPoint3.icon.setColorFilter(iconColor)
            binding.bulletPoint3.description.setTextColor(iconColor)
        }
        binding.bulletPoint3.description.text = getString(R.string.lydia_card_plan_subscription_all_bullet_point_other)

        // Picks the offer key from the item view's type: Green gives "OFFER_GREEN", Black gives
        // "OFFER_BLACK", and Blue and every other type share one key, so the banking variants open
        // the same offer as Blue. The same listener serves the bullet list and the info button.
        val planRedirectionClickListener: () -> Unit = {
            navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
                this,
                when (planView) {
                    is LydiaCardSubscribePlanItemView.Blue -> O.a(25421)
                    is LydiaCardSubscribePlanItemView.Green -> "OFFER_GREEN"
                    is LydiaCardSubscribePlanItemView.Black -> "OFFER_BLACK"
                    else -> O.a(25421)
                },
                cardOrderOrigin = params.cardOrderOrigin,
            )
        }
        binding.bulletPoints.setOnClick(planRedirectionClickListener)

        // Information button on the right side of the header toolbar, added only once
        val root = binding.root
        // A new holder is built on every call, but it is only attached when the toolbar has no
        // information action yet; otherwise it is dropped.
        val holder = IconButtonViewHolder.create(
            root.context,
            root.findViewById<ViewGroup>(MonolithR.id.header_constraint_toolbar_actions_right)
        )
        holder.icon.setImageDrawable(root.context.getDrawableOrNull(DesignSystemR.drawable.ic_information_fill))
        holder.icon.setColorFilter(
            root.context.getColorCompat(
                if (planView.isDarkMode) DesignSystemR.color.background_neutral_z0 else DesignSystemR.color.text_primary
            )
        )
        // The icon button's bubble is hidden so only the icon shows.
        holder.bubble.visibility = View.GONE
        val rightToolbarActionIds = root.rightToolbarActionIds
        // The key check keeps one information button in the toolbar: on a second call, such as a
        // repeated Success state, the first button stays with its original color and click target.
        if (!rightToolbarActionIds.containsKey("TOOLBAR_ACTION_ID_INFORMATION")) {
            val group = root.findViewById<LinearLayout>(MonolithR.id.header_constraint_toolbar_actions_right)
            holder.view.setOnClickListener { planRedirectionClickListener() }
            // Index -1 appends the button after any existing right-side actions.
            group.addView(holder.view, -1)
            rightToolbarActionIds["TOOLBAR_ACTION_ID_INFORMATION"] = holder
            group.show()
            holder.setVisible(true)
        }
    }

    /**
     * Only Success moves the screen forward; Error opens a dialog and Loading leaves the screen as
     * it is.
     */
    private fun onUiState(state: PlansState) {
        when (state) {
            is PlansState.Error -> showDialogWithAction()
            PlansState.Loading -> Unit
            is PlansState.Success -> {
                // An empty Optional means no plans could be offered, so the activity closes
                // instead of showing an empty screen.
                if (!state.plans.isPresent) {
                    finish()
                    return
                }
                val plans: LydiaPlans = state.plans.get()
                // A null plan choice falls back to blue. For example, GREEN selects plans.green,
                // whose Green item view gives the double-green gradient, green_60 icons and the
                // "OFFER_GREEN" click key.
                val plan = when (params.lydiaPlanParams) {
                    LydiaCardSubscribePlanActivityParams.LydiaPlanParams.BLUE -> plans.blue
                    LydiaCardSubscribePlanActivityParams.LydiaPlanParams.GREEN -> plans.green
                    LydiaCardSubscribePlanActivityParams.LydiaPlanParams.BLACK -> plans.black
                    null -> plans.blue
                }
                applyPlanView(LydiaCardSubscribePlanItemView.create(plan, params.subscriptionLydiaOfferType))
                showSubscribeFragment(plan)
            }
        }
    }

    /**
     * Per-plan display data read by applyPlanView: title and bullet strings to resolve against a
     * context, a drawable for the header background, and a color resource for the bullet icons.
     */
    interface LydiaCardSubscribePlanItemView {
        val isDarkMode: Boolean
        val title: StringOrRes
        val bulletPoints: List<StringOrRes>
        val backgroundRes: Int
        val iconColor: Int

        companion object {
            /**
             * The when is used as an expression with no else branch, so a new plan subtype will
             * not compile until it is mapped here. The offer type passed in only changes which
             * title string each view picks.
             */
            fun create(
                plan: LydiaPlan,
                subscriptionLydiaOfferType: SubscriptionLydiaOfferType
            ): LydiaCardSubscribePlanItemView {
                return when (plan) {
                    is LydiaPlan.Black -> Black(subscriptionLydiaOfferType)
                    is LydiaPlan.Blue -> Blue(subscriptionLydiaOfferType)
                    is LydiaPlan.Green -> Green(subscriptionLydiaOfferType)
                    is LydiaPlan.BankingSumeria -> BankingSumeria(subscriptionLydiaOfferType)
                    is LydiaPlan.BankingCardPremium -> BankingCardPremium(subscriptionLydiaOfferType)
                    is LydiaPlan.BankingBundle -> BankingBundle(subscriptionLydiaOfferType)
                }
            }
        }

        /**
         * Light theme with the blorange gradient and brand-primary icons; the DEFAULT offer type
         * selects the plain title and any other type selects the alternate title.
         */
        data class Blue(val subscriptionLydiaOfferType: SubscriptionLydiaOfferType) : LydiaCardSubscribePlanItemView {
            override var isDarkMode: Boolean = false
            override val title: StringOrRes =
                if (subscriptionLydiaOfferType == SubscriptionLydiaOfferType.DEFAULT) {
                    styledOrPlain(R.string.lydia_card_plan_subscription_blue_title)
                } else {
                    styledOrPlain(R.string.lydia_card_plan_subscription_lydia_blue_title)
                }
            override val bulletPoints: List<StringOrRes> = listOf(
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_0),
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_1),
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_2)
            )
            override val backgroundRes: Int = CoreR.drawable.gradient_blorange_10
            override val iconColor: Int = DesignSystemR.color.brand_primary
        }

        /**
         * Same layout as Blue, but with the double-green gradient, green_60 icons and green
         * strings.
         */
        data class Green(val subscriptionLydiaOfferType: SubscriptionLydiaOfferType) : LydiaCardSubscribePlanItemView {
            override var isDarkMode: Boolean = false
            override val title: StringOrRes =
                if (subscriptionLydiaOfferType == SubscriptionLydiaOfferType.DEFAULT) {
                    styledOrPlain(R.string.lydia_card_plan_subscription_green_title)
                } else {
                    styledOrPlain(R.string.lydia_card_plan_subscription_lydia_green_title)
                }
            override val bulletPoints: List<StringOrRes> = listOf(
                styledOrPlain(R.string.lydia_card_plan_subscription_green_bullet_point_0),
                styledOrPlain(R.string.lydia_card_plan_subscription_green_bullet_point_1),
                styledOrPlain(R.string.lydia_card_plan_subscription_green_bullet_point_2)
            )
            override val backgroundRes: Int = CoreR.drawable.gradient_double_green
            override val iconColor: Int = DesignSystemR.color.green_60
        }

        /**
         * The only variant that sets dark mode, so its header gets full screen and light text, and
         * its icons use the light neutral color so they show on the black gradient.
         */
        data class Black(val subscriptionLydiaOfferType: SubscriptionLydiaOfferType) : LydiaCardSubscribePlanItemView {
            override val title: StringOrRes =
                if (subscriptionLydiaOfferType == SubscriptionLydiaOfferType.DEFAULT) {
                    styledOrPlain(R.string.lydia_card_plan_subscription_black_title)
                } else {
                    styledOrPlain(R.string.lydia_card_plan_subscription_lydia_black_title)
                }
            override val bulletPoints: List<StringOrRes> = listOf(
                styledOrPlain(R.string.lydia_card_plan_subscription_black_bullet_point_0),
                styledOrPlain(R.string.lydia_card_plan_subscription_black_bullet_point_1),
                styledOrPlain(R.string.lydia_card_plan_subscription_black_bullet_point_2)
            )
            override val backgroundRes: Int = CoreR.drawable.gradient_double_black
            override val iconColor: Int = DesignSystemR.color.background_neutral_z0
            override val isDarkMode: Boolean = true
        }

        /**
         * Reuses Blue's strings, gradient and icon color, so it looks the same as Blue; only its
         * type differs, and that type falls into the shared key in the click listener.
         */
        data class BankingSumeria(val subscriptionLydiaOfferType: SubscriptionLydiaOfferType) : LydiaCardSubscribePlanItemView {
            override var isDarkMode: Boolean = false
            override val title: StringOrRes =
                if (subscriptionLydiaOfferType == SubscriptionLydiaOfferType.DEFAULT) {
                    styledOrPlain(R.string.lydia_card_plan_subscription_blue_title)
                } else {
                    styledOrPlain(R.string.lydia_card_plan_subscription_lydia_blue_title)
                }
            override val bulletPoints: List<StringOrRes> = listOf(
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_0),
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_1),
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_2)
            )
            override val backgroundRes: Int = CoreR.drawable.gradient_blorange_10
            override val iconColor: Int = DesignSystemR.color.brand_primary
        }

        /**
         * Shows the same data as Blue and takes the same shared offer key on click.
         */
        data class BankingCardPremium(val subscriptionLydiaOfferType: SubscriptionLydiaOfferType) : LydiaCardSubscribePlanItemView {
            override var isDarkMode: Boolean = false
            override val title: StringOrRes =
                if (subscriptionLydiaOfferType == SubscriptionLydiaOfferType.DEFAULT) {
                    styledOrPlain(R.string.lydia_card_plan_subscription_blue_title)
                } else {
                    styledOrPlain(R.string.lydia_card_plan_subscription_lydia_blue_title)
                }
            override val bulletPoints: List<StringOrRes> = listOf(
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_0),
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_1),
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_2)
            )
            override val backgroundRes: Int = CoreR.drawable.gradient_blorange_10
            override val iconColor: Int = DesignSystemR.color.brand_primary
        }

        /**
         * Shows the same data as Blue and takes the same shared offer key on click.
         */
        data class BankingBundle(val subscriptionLydiaOfferType: SubscriptionLydiaOfferType) : LydiaCardSubscribePlanItemView {
            override var isDarkMode: Boolean = false
            override val title: StringOrRes =
                if (subscriptionLydiaOfferType == SubscriptionLydiaOfferType.DEFAULT) {
                    styledOrPlain(R.string.lydia_card_plan_subscription_blue_title)
                } else {
                    styledOrPlain(R.string.lydia_card_plan_subscription_lydia_blue_title)
                }
            override val bulletPoints: List<StringOrRes> = listOf(
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_0),
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_1),
                styledOrPlain(R.string.lydia_card_plan_subscription_blue_bullet_point_2)
            )
            override val backgroundRes: Int = CoreR.drawable.gradient_blorange_10
            override val iconColor: Int = DesignSystemR.color.brand_primary
        }
    }

    companion object
}
