/*
 * Hosts a card payment page for an instant loan request in a WebView and moves on once the payment
 * outcome is known. The payment HTML and form data come in as intent extras. A page start whose
 * URL contains "Wait.aspx" starts polling member info with exponential backoff until a 3DS
 * challenge appears. Loading the fixed completion URL starts a status fetch on the view model. The
 * observed status then routes to the summary screen, to the denied popup, or to the progress
 * indicator. The same view model also drives card OCR, the card details toolbar action and the
 * recovery from PKI errors.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.core.extension.hideAnimated
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.show
import com.jalbenex.core.util.DateUtil
import com.jalbenex.feature.credit.model.InstantLoanDeliveryOption
import com.jalbenex.feature.instantloan.domain.model.CreditEligibilityForm
import com.jalbenex.feature.instantloan.domain.model.InstantLoanPaymentForm
import com.jalbenex.feature.instantloan.domain.model.InstantLoanPaymentSchedules
import com.jalbenex.feature.instantloan.domain.model.InstantLoanRequestStatusType
import com.jalbenex.feature.instantloan.domain.usecase.UpdateMemberInfo
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.feature.instantloan.impl.databinding.ActivityCreditCasinoPaymentCbBinding
import com.jalbenex.feature.instantloan.ui.fragment.CardsDetailsBottomSheetDialogFragment
import com.jalbenex.feature.instantloan.ui.navigator.InstantLoanNavigatorImpl
import com.jalbenex.feature.instantloan.ui.viewmodel.CreditCBFormViewModel
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.pincode.usecase.GetCardsMarqetaPans
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiResolutionState
import com.jalbenex.feature.pki.api.ui.PkiBaseViewModel
import com.jalbenex.feature.pki.api.ui.PkiCommonActivity
import com.jalbenex.feature.pki.api.ui.PkiCommonActivityImpl
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info
import java.util.Date
import javax.inject.Inject
import kotlin.math.pow
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR

@AndroidEntryPoint
class CasinoPaymentCBCreditActivity : Hilt_CasinoPaymentCBCreditActivity(), PkiCommonActivity, AnkoLogger {

    /**
     * Built lazily with no synchronization, so it must only be touched from the main thread.
     * setContentView in onCreate is its first use.
     */
    @delegate:SuppressLint("SetJavaScriptEnabled")
    @Suppress("MagicNumber")
    private val binding: ActivityCreditCasinoPaymentCbBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditCasinoPaymentCbBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<CreditCBFormViewModel>()

    /**
     * Read on first access. It throws IllegalStateException if the extra is absent, which makes
     * the extra mandatory for onCreate.
     */
    private val eligibilityForm: CreditEligibilityForm by lazy {
        intent.getParcelableExtra(app.strings.NativeHelper.a(24408)) ?: error("Required value was null.")
    }

    /**
     * A missing extra, or one of another type, gives null rather than an error.
     */
    private val paymentsSchedules: InstantLoanPaymentSchedules? by lazy {
        intent.getParcelableExtra<Parcelable>(app.strings.NativeHelper.a(9827)) as? InstantLoanPaymentSchedules
    }

    /**
     * Null when there are no schedules; otherwise delivery plus management fees, for example 2.5F
     * + 1.0F = 3.5F. The result is computed once and passed to the summary screen.
     */
    private val instantLoanFees by lazy {
        paymentsSchedules?.let {
            (it.deliveryFees + (paymentsSchedules?.managementFees ?: 0F))
        }
    }

    @Inject
    lateinit var featureSynchronizer: FeatureSynchronizer

    @Inject
    lateinit var checkLimits: CheckLimits

    @Inject
    lateinit var updateMemberInfo: UpdateMemberInfo

    @Inject
    lateinit var pkiErrorResolver: PkiErrorResolver

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigatorImpl

    /**
     * A plain field, so it resets if the activity is recreated. The form event can then be sent
     * again.
     */
    private var formTracked = false

    private val pkiCommon = PkiCommonActivityImpl()

    override val isPhraseEnabled: Boolean
        get() = false

    fun initPki(
        activity: AppCompatActivity,
        viewModel: PkiBaseViewModel,
        pkiErrorResolver: PkiErrorResolver
    ) {
        pkiCommon.attachPkiCommonActivity(activity, viewModel, pkiErrorResolver)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before the error-state observer is registered, so PKI handling is ready when
        // errors arrive.
        initPki(this, viewModel, pkiErrorResolver)
        setContentView(binding.root)
        // The reference has to be set before the web page can trigger fetchRequestStatus. A
        // missing "orderRef" field fails fast with IllegalStateException.
        viewModel.setInstantLoanRequestReference(eligibilityForm.fields["orderRef"]
            ?: error("Required value was null."))
        viewModel.setupCardOcr(binding.ocrWebView)
        // Each emission removes the card toolbar action before adding it again, so repeated
        // emissions never stack duplicate actions.
        observe(viewModel.getVisibleCardDetails()) {
            binding.helpMessageCard.root.show()
            binding.headerLayout.run {
                removeToolbarAction("CREDIT_CARD_TOOLBAR_ACTION")
                addToolbarAction("CREDIT_CARD_TOOLBAR_ACTION", CoreR.drawable.ic_payment_source_card_black, DesignSystemR.color.text_primary) {
                    binding.helpMessageCard.root.hideAnimated()
                    CardsDetailsBottomSheetDialogFragment().show(supportFragmentManager, null)
                }
            }
        }
        binding.helpMessageCard.markerText.text = getString(R.string.credit_cb_form_card_marker_description)

        loadPaymentHtml()
        // GRANTED and DENIED each leave this screen, PENDING shows progress, and any other status
        // is ignored.
        observe(viewModel.getRequestStatusType()) {
            when (it) {
                InstantLoanRequestStatusType.GRANTED -> navigateToDelivery()
                InstantLoanRequestStatusType.DENIED -> navigateToDenied()
                InstantLoanRequestStatusType.PENDING -> syncProgressVisibility(true)
                else -> Unit
            }
        }
        observe(viewModel.getErrorStateLiveData(), ::onPkiErrorState)
    }

    private fun loadPaymentHtml() {
        // Throws NullPointerException if the "HTML_KEY" extra is missing. The companion's
        // createArguments always supplies it.
        val instantLoanPaymentForm = intent.getParcelableExtra<InstantLoanPaymentForm>("HTML_KEY")!!
        binding.creditCasinoPaymentCbWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                info { "${app.strings.NativeHelper.a(19248)}$url" }
                url?.let {
                    // Every page start matching this substring begins a new retry chain at 0.
                    if (url.contains("Wait.aspx")) {
                        checkForThreeDSChallenge()
                    }
                }
            }

            // Only an exact match on the completion URL is intercepted. A null request turns into
            // the string "null" and falls through to default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // we exit the web view intercept and navigate to :
                // Delivery. To do so we poll the backend for its answer
                if (request?.url.toString() == "https://www.app.example/") {
                    // The payment actually is done so we send the payment submit event
                    trackFormViewOnceInternal()
                    // The answer comes back through the request status observer in onCreate. The
                    // mask stays shown until that observer navigates away.
                    viewModel.fetchRequestStatus()
                    binding.paymentMask.show()
                    // Returning true stops the WebView from loading the completion URL.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        binding.creditCasinoPaymentCbWebView.settings.javaScriptEnabled = true
        // The base URL makes relative links and resources in the supplied HTML resolve against the
        // payment host.
        binding.creditCasinoPaymentCbWebView.loadDataWithBaseURL(
            instantLoanPaymentForm.paymentWebviewBaseUrl,
            instantLoanPaymentForm.html,
            "text/html",
            "UTF-8",
            ""
        )
    }

    private fun trackFeesPaid() {
        TrackingManager.getInstance(this).trackEvent(
            "loan_bca_fees_paid",
            Bundle().apply {
                putString("payment_date", DateUtil.formatDate(Date()))
            }
        )
    }

    private fun trackFormViewOnceInternal() {
        if (formTracked.not()) {
            TrackingManager.getInstance(this).trackEvent("loan_bca_cb_form")
            formTracked = true
        }
    }

    private fun navigateToDenied() {
        instantLoanNavigator.openSubscriptionCreditWithErrorPopup(this)
    }

    /**
     * The lookup is asynchronous; the callback carries the retry count forward.
     */
    private fun checkForThreeDSChallenge(retry: Int = 0) {
        viewModel.updateMemberInfo(null) { retrievedMemberInfo ->
            checkThreeDSChallengeResult(retry, retrievedMemberInfo)
        }
    }

    private fun checkThreeDSChallengeResult(
        retry: Int,
        retrievedMemberInfo: MemberInfo
    ) {
        // With braces omitted, this else-if binds to the outer if, not to let.
        if (retrievedMemberInfo.hasThreeDsAuthentication())
            retrievedMemberInfo.threeDs2Authentication?.let {
                navigator.lydiaCard3DSNavigator.navigateToThreeDSFlow(this, it)
            }
        else if (retry < MAX_RETRIES && retrievedMemberInfo.threeDs2Authentication == null)
            // Exponential backoff before asking for the member info again
            postOnMainDelayed(2.0.pow(retry + 1).times(1000).toLong()) {
                checkForThreeDSChallenge(retry + 1)
            }
    }

    private fun navigateToDelivery() {
        // Tracked only on GRANTED, just before leaving for the summary.
        trackFeesPaid()
        // The cast throws if the delivery option extra is missing. The fees may be null when no
        // schedules were passed.
        instantLoanNavigator.openSummaryView(
            intent.getSerializableExtra("DELIVERY_OPTION_KEY") as InstantLoanDeliveryOption,
            instantLoanFees,
            this
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button closes this screen rather than navigating up.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onPkiErrorState(pkiErrorState: PkiErrorState<*>) {
        val resolutionState = pkiErrorState.resolutionState
        when (resolutionState) {
            PkiResolutionState.RESOLVED -> {
                // Only a resolved error for the card PAN lookup is retried, reusing its WebView
                // and cards. Other params and unresolved states are dropped.
                when (val params = pkiErrorState.params) {
                    is GetCardsMarqetaPans.Params -> {
                        viewModel.fetchPansForNewCards(params.webView, params.cards)
                    }
                }
            }
            else -> { }
        }
    }

    companion object {
        private const val MAX_RETRIES = 4
        /**
         * Writes the four extras under these literal keys. The payment schedule may be null.
         */
        fun createArguments(
            instantLoanPaymentForm: InstantLoanPaymentForm,
            instantLoanDeliveryOption: InstantLoanDeliveryOption,
            form: CreditEligibilityForm,
            paymentSchedules: InstantLoanPaymentSchedules?
        ) = Bundle().apply {
            putParcelable("HTML_KEY", instantLoanPaymentForm)
            putSerializable("DELIVERY_OPTION_KEY", instantLoanDeliveryOption)
            putParcelable("ELIGIBILITY_FORM_KEY", form)
            putParcelable("PARAM_PAYMENTS_SCHEDULE", paymentSchedules)
        }
    }
}
