/*
 * Drives the start of an identity-verification flow: it shows three fixed steps and a terms link,
 * and it gates the start button on a view model's navigation and auth-check state. Intent `Params`
 * feed `startNavigation` in `onCreate`, and every `initState` emission then runs five handlers in
 * a fixed order: header visibility, password popup, auth check, pending navigation and finishing.
 * Navigation is delegated to a shared `KycCommonActivityImpl`, which must be attached to the view
 * model before the state is observed. Results come back through `onNewIntent`, and the activity
 * finishes with a `Params` extra that carries the flow result.
 */
package com.jalbenex.feature.kycinit.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.setInternalLinkMovement
import com.jalbenex.core.network.error.NetworkUnknownError
import com.jalbenex.core.platform.util.stringRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker
import com.jalbenex.feature.kyc.KycInternalNavigator
import com.jalbenex.feature.kyc.api.domain.model.KycFlowResult
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.base.KycCommonActivity
import com.jalbenex.feature.kyc.base.KycCommonActivityImpl
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.impl.databinding.ActivityKycInitBinding
import com.jalbenex.feature.kycinit.model.KycInitAuthCheckState
import com.jalbenex.feature.kycinit.model.KycInitNavigationState
import com.jalbenex.feature.kycinit.model.KycInitState
import com.jalbenex.feature.kycinit.viewModel.KycInitViewModel
import com.jalbenex.feature.kycv3.model.KycInitStepItem
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.tracking.KycInitTracker
import com.jalbenex.feature.kycv3.usecase.toKycStep
import com.jalbenex.feature.kycv3.view.adapter.KycInitStepItemsAdapter
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.password.ui.PasswordNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import android.app.Activity

@AndroidEntryPoint
class KycInitActivity : Hilt_KycInitActivity(), KycCommonActivity {

    /**
     * Target of every `KycCommonActivity` call made here; `bindCommonViewModel` in `onCreate`
     * attaches it.
     */
    private val kycCommonImpl = KycCommonActivityImpl()
    private val viewModel: KycInitViewModel by viewModels()
    /**
     * Built on first access, which is `setContentView` in `onCreate`; unsynchronized lazy is
     * enough because only the main thread touches views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityKycInitBinding.inflate(layoutInflater) }
    private val stepItemsAdapter = KycInitStepItemsAdapter()
    /**
     * Last popup created; while it shows, it blocks a second popup and pending navigation, and it
     * is dismissed before finishing.
     */
    private var popup: LydiaPopup? = null
    /**
     * Set from the tracking reason; on a FINISHED result it adds one extra human-banking tracking
     * call.
     */
    private var helpTabSelected = false

    @Inject
    lateinit var passwordNavigator: PasswordNavigator

    @Inject
    lateinit var hbTracker: HumanBankingTracker

    @Inject
    lateinit var tracker: KycInitTracker

    @Inject
    lateinit var kycInternalNavigator: KycInternalNavigator

    /**
     * Three discovery steps numbered 1 to 3, all drawn with the same off icon.
     */
    private val stepItems = listOf(
        KycInitStepItem(R.string.kycv4_discovery_step1, R.drawable.ic_step_off, 1),
        KycInitStepItem(R.string.kycv4_discovery_step2, R.drawable.ic_step_off, 2),
        KycInitStepItem(R.string.kycv4_discovery_step3, R.drawable.ic_step_off, 3),
    )

    /**
     * Re-read from the intent on each access; a missing extra or one of another type yields null,
     * so callers fall back to false or null.
     */
    private val readParams: Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
        }

    private fun updateHeaderVisibility(state: KycInitState) {
        // Either state machine loading is enough to show progress.
        val loading = state.navigation is KycInitNavigationState.Loading ||
            state.checkAuth is KycInitAuthCheckState.Loading
        syncProgressVisibility(loading)

        // Example: navigation DisplayInitScreen while checkAuth is still PendingAuthCheck keeps
        // the container GONE.
        val startEnabled = state.navigation is KycInitNavigationState.DisplayInitScreen &&
            state.checkAuth is KycInitAuthCheckState.AuthChecked
        // Only touch the visibility when it actually changes
        binding.run {
            (container.visibility == View.VISIBLE).takeIf { it != startEnabled }
                ?.let { container.visibility = if (startEnabled) View.VISIBLE else View.GONE }
        }
    }

    private fun checkAuthIfNeeded(state: KycInitAuthCheckState) {
        // Only these two auth states launch UI; both success and failure report back through
        // `onAuthCheckResult`.
        when (state) {
            is KycInitAuthCheckState.PendingAuthCheck -> {
                viewModel.startAuthCheck()
                // `filterOn` restricts the check to the methods the state allows.
                navigator.checkAuthNavigator.checkAuth(
                    activity = this,
                    filterOn = state.allowedMethods,
                    onSuccess = { viewModel.onAuthCheckResult(true) },
                    onFailed = { viewModel.onAuthCheckResult(false) },
                )
            }
            is KycInitAuthCheckState.NeedPasswordCreation -> {
                passwordNavigator.navigateToSetPassword(
                    activity = this,
                    onSuccess = { viewModel.onAuthCheckResult(true) },
                    onFailed = { viewModel.onAuthCheckResult(false) },
                )
            }
            else -> Unit
        }
    }

    private fun displayPopupIfNeeded(state: KycInitState) {
        // Don't stack a second popup over one already showing
        if (popup?.isShowing == true) return

        // Only PendingPasswordPopup builds a popup; other states leave any earlier popup reference
        // in place.
        if (state.checkAuth is KycInitAuthCheckState.PendingPasswordPopup) {
            LydiaPopup.create(this, null).apply {
                addDrawable(com.jalbenex.core.R.drawable.popup_icon_password)
                addTitle(
                    title = stringRes(R.string.kyc_init_create_password_popup_title),
                    description = stringRes(R.string.kyc_init_create_password_popup_description),
                )
                // A tap retries the auth check and then dismisses, so the dismiss listener also
                // fires `refreshAuthCheck` after the retry.
                button(
                    text = stringRes(R.string.kyc_init_create_password_popup_btn),
                    isPrimary = true,
                    onClick = {
                        viewModel.retryAuthCheck()
                        dismiss()
                    }
                )
                addButton(
                    text = stringRes(com.jalbenex.core.R.string.cancel),
                )
                // Runs on every dismissal, including the cancel button.
                setOnDismissListener { viewModel.refreshAuthCheck() }
                // Skips showing on a finishing activity, but the popup is still stored in `popup`.
                if (getAppCompatActivity()?.isFinishing != true && !isShowing) {
                    show()
                }
            }.run { popup = this }
        }
    }

    private fun finishWithResult(state: KycInitState) {
        val navigation = state.navigation
        // AuthFailed is tested first, so it yields CANCELED even when navigation is ForceFinish;
        // any other combination returns without finishing.
        val result = when {
            state.checkAuth is KycInitAuthCheckState.AuthFailed -> KycFlowResult.CANCELED
            navigation is KycInitNavigationState.ForceFinish -> navigation.result
            else -> return
        }

        popup?.dismiss()
        if (result == KycFlowResult.FINISHED && helpTabSelected) {
            hbTracker.trackToDoKycTicked()
        }
        // Only FINISHED maps to RESULT_OK; CANCELED, SKIPPED or any other result gives
        // RESULT_CANCELED, and the exact value travels in the extra.
        setResult(if (result == KycFlowResult.FINISHED) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent().putExtra("PARAMS", Params(result)))
        finish()
    }

    private fun setupTermsText() {
        val clicableText = getString(R.string.kyc_init_activity_terms_of_sale_clickable_text)
        // The clickable phrase is formatted into the full sentence, so its position has to be
        // searched for.
        val fullText = getString(R.string.kyc_init_activity_terms_of_sale_text, clicableText)

        // Uses the first occurrence; e.g. "Read the terms" with "terms" gives spans 9 to 14.
        val linkStartIndex = fullText.indexOf(clicableText)
        val linkEndIndex = linkStartIndex + clicableText.length

        SpannableStringBuilder()
            .apply {
                append(fullText)
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            openWebView(url = getString(R.string.kyc_init_activity_terms_of_sale_url))
                        }
                    },
                    linkStartIndex, linkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(StyleSpan(Typeface.BOLD), linkStartIndex, linkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Inclusive start, so text inserted at the start of the link also takes the color.
                setSpan(
                    ForegroundColorSpan(getColorCompat(com.jalbenex.designsystem.R.color.text_primary)),
                    linkStartIndex, linkEndIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            .run {
                binding.termsOfSale.text = this
                binding.termsOfSale.setInternalLinkMovement()
            }
    }

    private fun navigateIfPending(state: KycInitState) {
        val navigation = state.navigation
        // Waits until no popup is visible and auth is AuthChecked, so an open password popup holds
        // back navigation.
        if (popup?.isShowing != true && state.checkAuth == KycInitAuthCheckState.AuthChecked &&
            navigation is KycInitNavigationState.PendingNavigation
        ) {
            val member = MemberManager.obtain(this).member
            // `nextStep` is null when `toKycStep` maps the target state to nothing.
            tracker.trackStart(
                kycParam = viewModel.params,
                addressKnown = member.address.isNotBlank(),
                nextStep = navigation.state.toKycStep()?.code,
                pobDobKnown = member.isProfileComplete,
                kycScoreAtStart = member.kycScore,
            )
            // Starts the screen through the common implementation, then tells the view model which
            // state it moved to.
            navigateToState(navigation.state)
            viewModel.navigateToState(navigation.state)
        }
    }

    override fun navigateToState(state: KycState, forResult: Boolean) {
        kycCommonImpl.navigateToState(state, forResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Must precede `startNavigation` and the observer so the common implementation can
        // navigate on the first emission.
        bindCommonViewModel(this, viewModel)
        if (viewModel.shouldShowRejection()) {
            // Already on the main thread in `onCreate`, so the sheet opens immediately; dismissing
            // it reports SKIPPED.
            runOnUiThread {
                kycInternalNavigator.showSkipKycBottomSheet(this) {
                    viewModel.handleFlowResult(KycFlowResult.SKIPPED)
                }
            }
        }

        initTrackingFromIntent()

        binding.kycStepsRecyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(baseContext)
            adapter = stepItemsAdapter
        }
        stepItemsAdapter.setItems(stepItems)
        binding.startKycFlowButton.setOnClickListener {
            viewModel.navigateForward()
        }
        binding.faqButton.setOnClickListener {
            tracker.trackDiscoveryManualClicked(kycParam = viewModel.params)
            openWebView(
                url = getString(R.string.kycv4_discovery_button_manual_link),
                title = getString(R.string.kycv4_discovery_button_manual)
            )
        }

        setupTermsText()

        // Each flag falls back to false, and the persona slug to null, when no `Params` were
        // passed.
        viewModel.startNavigation(
            ignoreInitScreen = readParams?.ignoreInitScreen == true,
            personaSlug = readParams?.personaSlug,
            isSignupFlow = readParams?.isSignupFlow == true,
            isUploadIdFlow = readParams?.isUploadId == true,
            isFlowMandatory = readParams?.mandatoryIdvFlow == true
        )

        // Puts the auth check back in its initial state before the first emission is observed.
        viewModel.resetAuthCheck()

        viewModel.initState.observe(this) { state ->
            updateHeaderVisibility(state)
            // The popup is handled before navigation so that `navigateIfPending` sees it as
            // showing and holds off.
            displayPopupIfNeeded(state)
            checkAuthIfNeeded(state.checkAuth)
            navigateIfPending(state)
            // Runs last, so a terminal state finishes after the other handlers have acted on it.
            finishWithResult(state)
        }
    }

    override fun onNetworkUnknownErrorEvent(error: NetworkUnknownError) {
        // Errors whose code equals "9200" are dropped here; every other code gets the default
        // handling.
        if (error.errorCode != "9200") super.onNetworkUnknownErrorEvent(error)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads `Params` from the incoming intent; `readParams` reads `getIntent()`, which this
        // method does not replace.
        val params = intent?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("PARAMS", Params::class.java)
            } else {
                @Suppress("DEPRECATION") getParcelableExtra<Parcelable>("PARAMS") as? Params
            }
        }
        // A result from a later step feeds the view model, and `forceRefresh` additionally re-runs
        // navigation completion.
        params?.kycResult?.let { viewModel.handleFlowResult(it) }
        if (params?.forceRefresh == true) viewModel.completeNavigation()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a launched step.
        viewModel.completeNavigation()
    }

    fun bindCommonViewModel(activity: Activity, viewModel: KycCommonViewModel) {
        kycCommonImpl.attach(activity, viewModel)
    }

    private fun initTrackingFromIntent() {
        // `Params` tracking values win; the raw "Source" and "reason" extras are used only when
        // `Params` has none and both extras are present.
        var source: String? = null
        var reason: String? = null
        readParams?.kycInitTrackingParams?.let { params ->
            source = params.trackingSource
            reason = params.trackingReason
        }
        if (readParams?.kycInitTrackingParams == null && intent.hasExtra("Source") && intent.hasExtra("reason")) {
            source = intent.getStringExtra("Source")
            reason = intent.getStringExtra("reason")
        }

        // Example: reason "help_tab" sets the flag, while a null or any other reason clears it.
        helpTabSelected = reason == "help_tab"
        tracker.trackDiscovery(viewModel.params, source, reason)
    }

    override fun navigateToNextStateOrFail(onNavigated: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        kycCommonImpl.navigateToNextStateOrFail(onNavigated, onError)
    }

    /**
     * Serves as both launch input and result payload under the "PARAMS" key; `finishWithResult`
     * fills only `kycResult` and leaves the rest at their defaults.
     */
    @Parcelize
    data class Params(
        val kycResult: KycFlowResult? = null,
        val forceRefresh: Boolean = false,
        val kycInitTrackingParams: KycInitTrackingParams? = null,
        val personaSlug: String? = null,
        val isUploadId: Boolean = false,
        val isSignupFlow: Boolean = false,
        val ignoreInitScreen: Boolean = false,
        val mandatoryIdvFlow: Boolean = false
    ) : Parcelable

    companion object
}
