/*
 * Hosts a Compose form for adding a payment card and sends the entered card through one of two
 * server flows, chosen by a feature flag on each submit. Form fields, the loading flag and dialog
 * visibility live in screenViewModel, and every payload builder reads its current state at call
 * time. In the v2 flow the first six digits fetch a limit type, a limit check then posts a DTO,
 * and a 3DS challenge resumes that post with a transaction id. In the legacy flow a CreditCard
 * goes to creditCardViewModel, and a 3DS check ends in saveCardToServer. In both flows a
 * holder-name mismatch opens a popup, and resubmitting from it skips holder verification.
 */
package com.jalbenex.feature.creditcard.v1.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.google.gson.Gson
import com.jalbenex.core.extension.finishActivity
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.extension.showGenericErrorDialog
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.creditcard.CardBrand
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.util.CreditCardUtil
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.bankconnect.budgetinsight.BIManager
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import com.jalbenex.feature.creditcard.v1.domain.model.AddCreditCardActivityParams
import com.jalbenex.feature.creditcard.v1.tracking.CreditCardTracker
import com.jalbenex.feature.creditcard.v1.ui.compose.AddCreditCardScreen
import com.jalbenex.feature.creditcard.v1.ui.viewmodel.AddCreditCardScreenViewModel
import com.jalbenex.feature.creditcard.v1.ui.viewmodel.CreditCardViewModel
import com.jalbenex.feature.creditcard.v2.data.network.dto.AddCreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.data.network.dto.DataDto
import com.jalbenex.feature.creditcard.v2.domain.model.AddCreditCardV2NetworkFlipping
import com.jalbenex.feature.creditcard.v2.domain.model.AddCreditCardV2State
import com.jalbenex.feature.creditcard.v2.domain.usecase.AddCreditCardV2
import com.jalbenex.feature.creditcard.v2.ui.activity.CreditCardV2ThreeDSWebView
import com.jalbenex.feature.creditcard.v2.ui.viewmodel.AddCreditCardV2ViewModel
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.intentFor

/**
 * The suppressed magic number is the 6 used as the card-prefix length.
 */
@Suppress("MagicNumber")
@AndroidEntryPoint
class AddCreditCardActivity : Hilt_AddCreditCardActivity() {

    /**
     * Holds the form fields, the loading flag and dialog visibility; the builders below read
     * currentState() when they run, so they see the form as it is at submit time or when a 3DS
     * challenge returns.
     */
    private val screenViewModel: AddCreditCardScreenViewModel by viewModels()
    private val v2ViewModel: AddCreditCardV2ViewModel by viewModels()
    private val creditCardViewModel: CreditCardViewModel by viewModels()

    /**
     * Read from the "PARAMS" intent extra on every access; it is null when the extra is absent or
     * has another type. API 33+ uses the typed overload, and older releases use the deprecated
     * untyped call with a safe cast.
     */
    private val params: AddCreditCardActivityParams.Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", AddCreditCardActivityParams.Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAMS") as? AddCreditCardActivityParams.Params
        }

    /**
     * Null when there are no params; it decides whether the v2 DTO links an aggregated bank
     * account.
     */
    private val bankAccountId: String?
        get() = params?.bankAccountIdToLink

    private val externalCardReason: ExternalCardReason?
        get() = params?.reason

    @Inject
    lateinit var tracker: CreditCardTracker

    @Inject
    lateinit var biManager: BIManager

    /**
     * Serializes DataDto into the string data field of the v2 DTO.
     */
    @Inject
    @NetworkGson
    lateinit var gson: Gson

    /**
     * Checked on each submit to choose the v2 or legacy flow.
     */
    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var pkiErrorResolver: PkiErrorResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logout90Enabled = false
        // Runs before setContent so the first composition reads initialized state.
        screenViewModel.initialize()

        setContent {
            ElectrumTheme {
                AddCreditCardScreen(
                    onCVVIconClick = {
                        screenViewModel.setCvvSheetVisible(true)
                    },
                    onBackPressed = {
                        onBackPressed()
                    },
                    onSaveClick = {
                        if (screenViewModel.validateForm()) {
                            // Only a valid form is sent; an invalid form sends nothing.
                            submitCard()
                        }
                    },
                    model = screenViewModel
                )

                // This check runs inside composition, so it runs again on each recomposition while
                // the flag stays true, and each run asks for the keyboard.
                if (screenViewModel.isHolderNameDialogVisible()) {
                    KeyboardUtil.showKeyboard(this)
                    navigator.cardNavigator
                            .CheckHolderNamePopup(
                                    {
                                        // Holder name edited by the user: submit again, skipping holder verification
                                        KeyboardUtil.showKeyboard(this)
                                        // The popup is hidden before resubmitting, so a second
                                        // mismatch can open it again through the state handlers.
                                        screenViewModel.setHolderNameDialogVisible(false)
                                        screenViewModel.updateCardFields(cardOwner = it)
                                        submitCard(true)
                                    },
                                    {
                                        // Dismissing only hides the popup; the form keeps its
                                        // values and nothing is resent.
                                        KeyboardUtil.showKeyboard(this)
                                        screenViewModel.setHolderNameDialogVisible(false)
                                    }
                            )
                }

                // Open when the CVV icon is clicked and closed from the popup's own callback.
                if (screenViewModel.isCvvSheetVisible) {
                    navigator.cardNavigator
                            .CVVInfoPopup { screenViewModel.setCvvSheetVisible(false) }
                }
            }
        }

        // Pads the root content by the keyboard's bottom inset so the form stays above the
        // keyboard; returning the insets unchanged lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }

        // Three streams drive the UI: legacy results, v2 results, and v2 PKI errors.
        observe(creditCardViewModel.state, ::handleCreditCardState)
        observe(v2ViewModel.addCreditCardV2Status, ::handleV2State)
        observe(v2ViewModel.getErrorStateLiveData(), ::handlePkiError)

        // onCreate runs again when the activity is recreated, so this event is tracked again each
        // time.
        tracker.trackAddScreenOpened(externalCardReason)
    }

    private fun handleV2State(addCreditCardV2State: AddCreditCardV2State) {
        when (addCreditCardV2State) {
            is AddCreditCardV2State.Success -> {
                screenViewModel.setLoading(false)

                // On success the event is tracked, RESULT_OK goes to the caller, and the screen
                // closes.
                TrackingManager.getInstance(this).trackEvent("lcbtb_view_opened", bundleOf("origin" to "post_cb_added"))
                setResult(RESULT_OK)
                finish()
            }

            is AddCreditCardV2State.Error -> {
                // This branch only clears loading and shows no message itself.
                screenViewModel.setLoading(false)
            }

            is AddCreditCardV2State.ThreeDS -> {
                // The web view gets the challenge URL as PARAM_URL. The listener keeps this
                // state's threeDsId, so the resubmission carries the id of this challenge whatever
                // result code comes back.
                InlineActivityResult.startForResult(
                        this,
                        RequestFabric.create(
                                intentFor<CreditCardV2ThreeDSWebView>("PARAM_URL" to addCreditCardV2State.url),
                                null
                        ),
                        // Either outcome resumes the card addition with the 3DS transaction id
                        object : ActivityResultListener {
                            override fun onFailed(result: Result?) {
                                result?.data
                                submitThreeDsId(addCreditCardV2State.threeDsId)
                            }

                            override fun onSuccess(result: Result?) {
                                if (result?.resultCode == RESULT_OK) {
                                    result.data
                                    submitThreeDsId(addCreditCardV2State.threeDsId)
                                } else {
                                    result?.data
                                    submitThreeDsId(addCreditCardV2State.threeDsId)
                                }
                            }
                        }
                )
            }

            is AddCreditCardV2State.HolderNameNotMatchingV2 -> {
                screenViewModel.setLoading(false)
                // showLoading sets the holder-name popup visible so the user can correct the name;
                // loading is cleared first.
                showLoading()
            }

            is AddCreditCardV2State.GetCreditCardLimitTypeResult -> onLimitTypeFetched(addCreditCardV2State.limitType, addCreditCardV2State.bypassCardHolderVerification)
        }
    }

    /**
     * Rebuilds the DTO from the current form with the 3DS id and passes no bypass flag, so the
     * view model's default applies.
     */
    private fun submitThreeDsId(threeDs: String) {
        v2ViewModel.addCreditCardV2(buildCreditCardV2Dto(threeDs))
    }

    private fun showLoading() {
        screenViewModel.setHolderNameDialogVisible(true)
    }

    private fun handleCreditCardState(creditCardState: CreditCardViewModel.CreditCardState) {
        when (creditCardState) {
            is CreditCardViewModel.CreditCardState.Loading -> screenViewModel.setLoading(creditCardState.loading)
            is CreditCardViewModel.CreditCardState.CreditCardCreated   -> {
                // The legacy success is tracked with the launch reason before the activity closes.
                tracker.trackExternalCardAdded(externalCardReason)
                finishActivity()
            }
            is CreditCardViewModel.CreditCardState.Need3DSSecureValidation -> validate3DSecure(creditCardState.response.holder!!, creditCardState.creditCard)
            is CreditCardViewModel.CreditCardState.UnknownError -> {
                screenViewModel.setLoading(false)
                showGenericErrorDialog()
            }
            is CreditCardViewModel.CreditCardState.HolderNameNotMatching -> {
                // holder name not matching, allow user to edit his name
                screenViewModel.setLoading(false)
                // Same handling as the v2 mismatch: clear loading, then show the holder-name
                // popup.
                showLoading()
            }
            else -> logVerbose("Case $creditCardState not handled in when expression")
        }
    }

    private fun onLimitTypeFetched(limitType: LimitType, bypassCardHolderVerification: Boolean) {
        // checkLimitAndContinue decides whether to continue. On continue the DTO has no 3DS id and
        // keeps the bypass flag from the limit request; on cancel loading is cleared.
        checkLimitAndContinue(limitType, onContinue = { v2ViewModel.addCreditCardV2(buildCreditCardV2Dto(), bypassCardHolderVerification) }, onCancel = { screenViewModel.setLoading(false) })
    }

    private fun handlePkiError(pkiErrorState: PkiErrorState<*>) {
        // Only resolvable errors that carry AddCreditCardV2.Params are handled; other errors are
        // ignored here.
        if (pkiErrorState.isResolvable && pkiErrorState.params is AddCreditCardV2.Params) {
            // After resolution the stored dto and bypass flag are resent unchanged, so the retry
            // matches the failed request, including any 3DS id.
            pkiErrorResolver.resolve(
                    error = pkiErrorState.error,
                    activity = this,
                    onSuccess = {
                        val params = pkiErrorState.params as AddCreditCardV2.Params
                        v2ViewModel.addCreditCardV2(params.dto, params.bypassCardHolderVerification)
                    },
                    onFailed = {
                        showGenericErrorDialog()
                        screenViewModel.setLoading(false)
                    },
            )
        }
    }

    @Suppress("SpreadOperator")
    private fun submitCard(bypassCardHolderVerification: Boolean = false) {
        if (flippingState.isFeatureEnabled(AddCreditCardV2NetworkFlipping)) {
            // Spaces are removed before taking the prefix, for example "1234 5678 9012 3456"
            // becomes "123456"; a shorter number sends whatever digits it has.
            v2ViewModel.getCreditCardLimitType(screenViewModel.currentState().cardNumber.removeSpaces().take(6), bypassCardHolderVerification)
        } else {
            // CVV and owner are passed beside the built card, together with the bypass flag from
            // the popup.
            creditCardViewModel.submitCard(buildCreditCard(), screenViewModel.currentState().cardCVV, screenViewModel.currentState().cardOwner, this, bypassCardHolderVerification)
        }
    }

    private fun validate3DSecure(pay3DSHolder: Pay3DSHolder, creditCard: CreditCard) {
        // On success the card is saved using the holder returned by validation and the CVV read at
        // that moment; on failure only loading is cleared.
        navigator.paymentNavigator.validate3DS(
                activity = this,
                pay3DSHolder = pay3DSHolder,
                onSuccess = { holder -> creditCardViewModel.saveCardToServer(creditCard, screenViewModel.currentState().cardCVV, this, holder) },
                failureCallback = { screenViewModel.setLoading(false) }
        )
    }

    private fun buildCreditCard(): CreditCard {
        return CreditCard().also {
            val creditCardType = screenViewModel.currentState().preferredCardScheme
            val cardNumber = screenViewModel.currentState().cardNumber.removeSpaces()
            // The first matching check sets the brand, in this order: Visa, then Mastercard, then
            // the 8000 card, which also maps to MASTERCARD. Any number matching none of them
            // becomes CB.
            it.brand = when {
                CreditCardUtil.isVisa(cardNumber)          -> CardBrand.VISA
                CreditCardUtil.isMastercard(cardNumber)    -> CardBrand.MASTERCARD
                CreditCardUtil.isSpecialCard8000(cardNumber) -> CardBrand.MASTERCARD
                else                                         -> CardBrand.CB
            }.brandRaw
            // Null when no preferred scheme was chosen.
            it.preferredSchemeRaw = creditCardType?.preferredSchemeRaw
            it.cardNumber = cardNumber
            it.expireDate = screenViewModel.currentState().cardExpiration
            it.name = screenViewModel.currentState().cardOwner
            it.displayName = screenViewModel.currentState().cardLabel
        }
    }

    private fun buildCreditCardV2Dto(threeDsId: String? = null): AddCreditCardV2Dto {
        val creditCardType = screenViewModel.currentState().preferredCardScheme
        // Holds the full number, its first six digits, the CVV and the expiration; gson turns it
        // into the JSON string sent as data.
        val data =
                DataDto(
                        screenViewModel.currentState().cardNumber.removeSpaces(),
                        screenViewModel.currentState().cardNumber.removeSpaces().take(6),
                        screenViewModel.currentState().cardCVV,
                        screenViewModel.currentState().cardExpiration
                )

        return AddCreditCardV2Dto(
                data = gson.toJson(data),
                cardholderName = screenViewModel.currentState().cardOwner,
                userLabel = screenViewModel.currentState().cardLabel,
                aggregatedAccountId = bankAccountId,
                aggregatedAccountType = bankAccountId?.let { MeansType.BANK_ACCOUNT.code },
                threeDsId = threeDsId,
                preferredScheme = creditCardType?.preferredSchemeRaw
        )
    }
}
