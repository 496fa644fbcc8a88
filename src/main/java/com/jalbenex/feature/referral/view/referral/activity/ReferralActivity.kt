/*
 * Shows the user's referral dashboard: the referee list, the criteria list, either the referrer's
 * details or an entry point to add a code, and sharing of the user's own code. onCreate puts the
 * screen in a placeholder state, attaches observers on ReferralViewModel, then reads the intent
 * params. A code from a deep link is handed to the view model and followed by a confirmation
 * popup, and accepting that popup validates the code. Referral data flows from viewModel.referral
 * into handleReferees, which binds the views and requests a share link. The link comes back
 * through referralWithLink into shareLink, which shareReferralCode needs before it can share
 * anything.
 */
package com.jalbenex.feature.referral.view.referral.activity

import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.findActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.navigateToDeeplink
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvent
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.setOnDoneAction
import com.jalbenex.core.extension.shareText
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showDialogWithMessage
import com.jalbenex.core.featureflipping.referral.ReferralFlipping
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.dialog.popup.custom
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.referral.domain.ReferralExceptions
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.domain.model.ReferralCriteria
import com.jalbenex.feature.referral.impl.R
import com.jalbenex.feature.referral.impl.databinding.ReferralActivityLayoutBinding
import com.jalbenex.feature.referral.model.Referral
import com.jalbenex.feature.referral.tracker.ReferralTracker
import com.jalbenex.feature.referral.ui.ReferralNavigator
import com.jalbenex.feature.referral.view.details.adapter.ReferralCriteriaAdapter
import com.jalbenex.feature.referral.view.referral.adapter.ReferralAdapter
import com.jalbenex.feature.referral.view.referral.viewmodel.ReferralViewModel
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReferralActivity : Hilt_ReferralActivity() {

    @Inject
    lateinit var referralAdapter: ReferralAdapter

    @Inject
    lateinit var referralCriteriaAdapter: ReferralCriteriaAdapter

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var referralTracker: ReferralTracker

    @Inject
    lateinit var referralNavigator: ReferralNavigator

    /**
     * The binding is inflated on first access, which is setContentView in onCreate; NONE skips
     * synchronization, so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ReferralActivityLayoutBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ReferralViewModel>()

    /**
     * This is the generated link for the current referral code. It stays null until
     * referralWithLink emits, and while it is null shareReferralCode records the tap but shares
     * nothing.
     */
    private var shareLink: String? = null
    /**
     * Limits the intent's triggerShareAction to one automatic share per activity instance, even
     * when referralWithLink emits again after a refresh.
     */
    private var autoShareDone: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Passing updateList false hides the CTA without replacing the list, so the shimmer items
        // added next are not overwritten by an empty-state item.
        setCtaVisible(false, false)
        showShimmer()
        setupRecyclerViews()
        initPullToRefresh()
        // Observers are attached here, before any code from the intent is handed to the view model
        // below.
        setObservers()
        // Checks the referral params and starts the referral validation flow
        readReferralParams?.let { referralParams ->
            val code = referralParams.code
            // Params without a code skip validation but still reach the screen-opened tracking
            // below.
            if (code != null) {
                // When the ReferralFlipping flag is off, the user goes to the error screen and is
                // never asked to confirm.
                if (flippingState.isFeatureEnabled(ReferralFlipping)) {
                    // if referral params are valid, will trigger all behaviour for this referral code.
                    val campaign = referralParams.campaign
                        ?: getString(com.jalbenex.core.R.string.referral_dedicated_screen_campaign_link)
                    // The campaign falls back to the dedicated-screen campaign string when the
                    // link carries none. The source tag "deeplink" separates this path from the
                    // "manual" one in addCodePopup.
                    viewModel.setReferralCode(
                        ReferralCodeData(code, campaign, "deeplink"),
                    )

                    // The confirmation opens 800 ms later. Accepting it validates the code stored
                    // just above.
                    postOnMainDelayed(800L) {
                        openConfirmPopUp()
                    }
                } else {
                    navigator.referralNavigator.navigateToReferralError(
                        this,
                        ReferralExceptions.ReferralFFIsOff(),
                    )
                }
            }
            // This runs for any non-null params, whatever the flag state and whether or not a code
            // is present. An intent without params tracks nothing.
            referralTracker.trackReferralScreenOpened()
        }
    }

    /**
     * Runs on every emission of viewModel.referral, so each listener is set again and captures the
     * latest referral. Both the invite CTA and the empty-list item share that referral's code, and
     * they do nothing when the code is null.
     */
    private fun handleReferees(referral: Referral) {
        binding.inviteFriendsCallout.setOnCTAClickListener {
            referral.referralCode?.let { refereeReferralCode ->
                shareReferralCode(refereeReferralCode)
            }
        }

        referralAdapter.setClickListener(ReferralAdapter.EmptyListRefereeClick::class) {
            referral.referralCode?.let { refereeReferralCode ->
                shareReferralCode(refereeReferralCode)
            }
        }

        // Tapping a referee opens its detail screen with the referee as the parameter.
        referralAdapter.setClickListener(Referee::class) { referee ->
            referralNavigator.navigateToRefereeDetails(
                this@ReferralActivity,
                ReferralNavigator.RefereeDetailsParams(referee),
            )
        }

        // A criteria tap is tracked with the item's destination, then the item's deeplink is
        // opened.
        referralCriteriaAdapter.setClickListener(ReferralCriteria::class) {
            referralTracker.trackRefereeActionClicked(it.trackingDestination)
            navigateToDeeplink(schemeNavigator, it.deeplink)
        }

        // With no referrer, the add-code section is shown so a code can be entered by hand.
        // Otherwise the referrer's name, picture and optional message are shown instead.
        if (referral.referrerDetails == null) {
            binding.addSectionLayout.show()
            binding.referrerLayout.hide()
            binding.addCodeButton.setOnClickListener {
                referralTracker.trackManualCodeScreenOpened()
                addCodePopup()
            }
        } else {
            binding.addSectionLayout.hide()
            binding.referrerLayout.show()
            with(binding.referrerInteractiveLine) {
                name = referral.referrerDetails?.fullName

                // An image URL selects the image style; without one, the default user icon is
                // drawn.
                if (referral.referrerDetails?.imageUrl != null) {
                    setStartLine(
                        style = InteractiveLine.StartLineStyle.IMAGE,
                        url = referral.referrerDetails?.imageUrl,
                    )
                } else {
                    setStartLine(
                        style = InteractiveLine.StartLineStyle.ICON,
                        drawableResId = com.jalbenex.core.R.drawable.default_user_picture,
                    )
                }
            }
            val message = referral.referrerMessage
            if (message != null) {
                binding.referrerCallout.show()
                binding.referrerCallout.setText(message)
            } else {
                binding.referrerCallout.hide()
            }
        }

        // The default updateList true puts an enabled empty-state item in the list. The setItems
        // below replaces it at once when referees exist.
        setCtaVisible(true)

        binding.refereesSectionTitle.title = referral.refereesTitle.resolve(this@ReferralActivity).toString()

        // An empty referee list still shows one EmptyListReferee item, and tapping it shares the
        // code.
        if (referral.referees.isNotEmpty()) {
            referralAdapter.setItems(referral.referees)
        } else {
            referralAdapter.setItems(listOf(ReferralAdapter.EmptyListReferee()))
        }

        // Null and empty criteria both hide the criteria list.
        if (referral.criterias?.isNotEmpty() == true) {
            binding.criteriaRecyclerView.show()
            referralCriteriaAdapter.setItems(referral.criterias ?: emptyList())
        } else {
            binding.criteriaRecyclerView.hide()
        }

        // The result arrives through referralWithLink and fills shareLink.
        viewModel.generateAppsFlyerLink(referral.referralCode)
    }

    private fun initPullToRefresh() {
        val root = binding.root
        // The root's loading indicator follows isSyncing, and a pull starts a forced sync.
        observe(viewModel.isSyncing, root::setPullToRefreshLoading)
        binding.root.installPullToRefresh(::refreshReferees)
    }

    /**
     * Builds a popup that cannot be dismissed by tapping outside, with a text field. editText is
     * set when the custom layout is inflated and is read when validate is tapped.
     */
    private fun addCodePopup() {
        var editText: EditText? = null
        val lydiaPopup = LydiaPopup.create(this, null)
        lydiaPopup.dismissible = false
        lydiaPopup.addTitle(
            title = R.string.add_code_referral_popup_title.styledOrPlain(false),
            description = R.string.add_code_referral_popup_description.styledOrPlain(false),
        )
        lydiaPopup.custom(R.layout.add_code_popup_field) { rootView ->
            editText = rootView.findViewById<EditText>(R.id.field)
        }
        lydiaPopup.button(R.string.add_code_referral_popup_validate.styledOrPlain(false)) {
            lydiaPopup.dismiss()
            editText?.setOnDoneAction {
                KeyboardUtil.hideKeyboard(this@ReferralActivity)
            }
            // The field text becomes the code, with the default campaign and source "manual". The
            // same confirmation popup as the deep-link path then opens.
            viewModel.setReferralCode(
                ReferralCodeData(
                    editText?.text.toString(),
                    getString(com.jalbenex.core.R.string.referral_dedicated_screen_campaign_link),
                    "manual",
                ),
            )
            openConfirmPopUp()
        }
        lydiaPopup.addButton(R.string.add_code_referral_popup_close.styledOrPlain(false))

        // The popup is shown only when the hosting activity is not finishing and the popup is not
        // already visible.
        if (findActivity()?.isFinishing != true && !lydiaPopup.isShowing) {
            lydiaPopup.show()
        }
    }

    private fun acceptReferral() {
        viewModel.validateReferralCode()
    }

    /**
     * Accept dismisses the popup and validates the stored code. Decline only dismisses it. The
     * know-more close button dismisses it and opens a web page.
     */
    private fun openConfirmPopUp() {
        with(ElectrumPopupBuilder(this)) {
            setImage(com.jalbenex.designsystem.R.drawable.ic_two_users_state_both_outlined)
            setTitle(context.getString(R.string.referral_popup_confirmation_title))
            setDescription(context.getString(R.string.referral_popup_confirmation_description))

            addBrandButton(context.getString(R.string.referral_popup_confirmation_accept_button)) {
                it.dismiss()
                acceptReferral()
            }

            addNeutralButton(context.getString(R.string.referral_popup_confirmation_decline_button)) {
                it.dismiss()
            }

            closeButton(
                context.getString(R.string.referral_popup_confirmation_know_more_button),
            ) {
                it.dismiss()
                context.openWebView(
                    context.getString(R.string.referral_popup_confirmation_know_more_button_url),
                )
            }
            show()
        }
    }

    private fun onRefereeSelected(referee: Referee) {
        // After the referrer screen is opened, a forced sync is started.
        navigator.referralNavigator.navigateToReferrer(this, referee)
        refreshReferees()
    }

    // Observer
    private fun setObservers() {
        observe(viewModel.referral, ::handleReferees)
        // Each emission pairs the referral with its generated link, which is stored before any
        // share can use it.
        observe(viewModel.referralWithLink) { (referral, shareLinkResult) ->
            shareLink = shareLinkResult

            val params = readReferralParams
            // The automatic share needs all three conditions: the intent asks for it, it has not
            // run yet, and the referral has a code.
            if (params != null && params.triggerShareAction && !autoShareDone) {
                autoShareDone = true
                val code = referral.referralCode
                if (code != null) {
                    shareReferralCode(code)
                }
            }
        }
        observe(viewModel.referralError) { errorScreen ->
            when (errorScreen) {
                is ReferralViewModel.ErrorReferral.LoadingData -> {
                    // A loading failure hides the CTA and replaces the list with an empty-state
                    // item whose button is disabled, then shows a connection error dialog.
                    setCtaVisible(false)
                    showDialogWithMessage(getString(com.jalbenex.core.R.string.connection_error_message))
                }

                is ReferralViewModel.ErrorReferral.ErrorGenerateLink -> {
                    // A link-generation failure shows an error popup with a close button, guarded
                    // like the add-code popup.
                    val popup = LydiaPopup.create(this, null)
                    popup.addTitle(
                        title = com.jalbenex.core.R.string.error_title.styledOrPlain(),
                        description = R.string.referral_dedicated_screen_error_generate_link_description.styledOrPlain(),
                    )
                    popup.addButton(R.string.referral_popup_error_close_button.styledOrPlain())
                    if (findActivity()?.isFinishing != true && !popup.isShowing) {
                        popup.show()
                    }
                }

                else -> Unit
            }
        }

        // Each referee event opens the referrer screen and refreshes the data.
        observeEvent(viewModel.refereeEvents) { data -> onRefereeSelected(data) }

        // Each emission opens the error screen, with the exception read through peekContent.
        observe(viewModel.exceptions) { exceptionsEvent ->
            navigator.referralNavigator.navigateToReferralError(this, exceptionsEvent.peekContent())
        }
    }

    /**
     * Both lists are vertical and use the injected adapters, so later setItems calls on the
     * adapters update these views.
     */
    private fun setupRecyclerViews() {
        binding.refereesRecyclerView.run {
            layoutManager = LinearLayoutManager(this@ReferralActivity)
            adapter = referralAdapter
        }
        binding.criteriaRecyclerView.run {
            layoutManager = LinearLayoutManager(this@ReferralActivity)
            adapter = referralCriteriaAdapter
        }
    }

    /**
     * enable sets the CTA button's visibility and, when updateList is true, the empty item's
     * button state. The description's click listener is set again on every call and opens the
     * manual page.
     */
    private fun setCtaVisible(
        enable: Boolean,
        updateList: Boolean = true,
    ) {
        binding.inviteFriendsCallout.binding.ctaButton.isVisible = enable
        if (updateList) {
            referralAdapter.setItems(listOf(
                ReferralAdapter.EmptyListReferee(buttonEnabled = enable),
            ))
        }
        binding.inviteFriendsCallout.binding.description.setOnClickListener {
            openWebView(
                getString(R.string.referral_dedicated_screen_manual_url),
            )
        }
    }

    /**
     * Three shimmer placeholders stay in the list until the first referral or error replaces them.
     */
    private fun showShimmer() {
        referralAdapter.setItems(listOf(
            ReferralAdapter.ShimmerRefereeItem,
            ReferralAdapter.ShimmerRefereeItem,
            ReferralAdapter.ShimmerRefereeItem,
        ))
    }

    private fun refreshReferees() {
        // force true asks for a fresh sync; it is used both by pull-to-refresh and after a referee
        // is selected.
        viewModel.syncReferral(force = true)
    }

    private fun shareReferralCode(referralCode: String) {
        // Tracking happens before the link check, so a share attempt is counted even when
        // shareLink is still null and nothing is shared.
        referralTracker.trackReferralCodeShared()
        val uri = shareLink ?: return
        // The shared text formats the link and the code into one string resource, in that order.
        shareText(
            getString(
                R.string.referral_text_share_link_with_code_to_type,
                uri,
                referralCode,
            ),
        )
    }

    /**
     * The intent extra "KEY_PARAMS" is read again on every access, and the value is null when the
     * extra is absent.
     */
    private val readReferralParams: ReferralNavigator.ReferralParams?
        get() = intent.getParcelableExtra("KEY_PARAMS")
}
