/*
 * Runs the screen where a user confirms or cancels a pending 3DS card authentication, given a
 * Params extra holding the ThreeDS request and an optional tracking reason. onCreate copies the
 * request into a mutable field, starts a once-per-second countdown, fills the amount, merchant and
 * payment-source views, and wires up accept, reject and payment-source changes. Accept goes
 * through a challenge screen and then the view model's accept3DS. Reject, back, home and countdown
 * expiry all end in cancelValidation and reject3DS. The view model's succeeded stream picks the
 * accepted or rejected popup, whose button finishes the activity, and its loading stream stops the
 * button spinners, while the accepting flag ties accept, loading and the countdown together.
 */
package com.jalbenex.feature.lydiacard3ds.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.viewModels
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showErrorInCard
import com.jalbenex.core.extension.showSuccess
import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.core.models.lydiacard.State
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes.Companion.toStringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.feature.lydiacard.network.usecase.SetPaymentSource
import com.jalbenex.feature.lydiacard3ds.api.domain.model.ValidateLydiaCard3DSResult
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ValidateLydiaCard3DS
import com.jalbenex.feature.lydiacard3ds.api.tracking.ThreeDSTracker
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSCancelTrackingReason
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSTrackingReason
import com.jalbenex.feature.lydiacard3ds.impl.R
import com.jalbenex.feature.lydiacard3ds.impl.databinding.ActivityValidateLydiaCard3dsBinding
import com.jalbenex.feature.lydiacard3ds.ui.viewmodel.ValidateLydiaCard3DSViewModel
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.monolith.R as MonolithR
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class ValidateLydiaCard3DSActivity : Hilt_ValidateLydiaCard3DSActivity() {
    /**
     * Read back from the "PARAMS" intent extra; reason, when non-null, is sent to threeDSTracker
     * once at the end of onCreate.
     */
    @Parcelize
    data class Params(
        val threeDS: ThreeDS,
        val reason: ThreeDSTrackingReason?,
    ) : Parcelable

    @Inject
    lateinit var setPaymentSource: SetPaymentSource

    @Inject
    lateinit var threeDSTracker: ThreeDSTracker

    private val viewModel: ValidateLydiaCard3DSViewModel by viewModels()
    /**
     * LazyThreadSafetyMode.NONE adds no locking; every use here is in onCreate, click handlers or
     * main-thread callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityValidateLydiaCard3dsBinding.inflate(layoutInflater) }
    /**
     * Re-reads the intent on every access. On API 33 and later the typed getParcelableExtra is
     * used; older releases read an untyped Parcelable and cast it with as?. A missing extra, or
     * one of another type, gives null, and requireNotNull then throws IllegalArgumentException.
     */
    private val params: Params
        get() = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
            },
        )
    /**
     * Working copy of params.threeDS, assigned in onCreate before the countdown starts. The
     * countdown replaces it with copies whose timestamp grows by 1 each tick, and accept, cancel
     * and the warning all read the current copy.
     */
    private lateinit var threeDS: ThreeDS

    /** Set while an accept is sent and once it succeeds, so the countdown's end sends no cancel. */
    private var accepting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.layoutHeader.hide()
        // Registered before threeDS is assigned; both handlers only touch views, popups and the
        // view model, never threeDS.
        observe(viewModel.succeeded, ::threeDSChoice)
        observe(viewModel.loading, ::loading)
        threeDS = params.threeDS
        // Must follow the assignment above, since the countdown reads threeDS on its first call.
        displayTimeRemaining()
        binding.amountAndMerchant.text =
            getString(
                R.string.validate_lydia_card_3ds_amount_and_merchant,
                MappingManager.formatAmountStringForCurrency(threeDS.amount, threeDS.currency),
                threeDS.merchantName,
            )
        // Without a card, the source name line and the payment-source picker are both hidden, no
        // selection listener is set and no suspended warning appears.
        threeDS.marqetaCard?.let {
            binding.paymentSourceName.text = getString(R.string.validate_lydia_card_3ds_payment_source_name, it.name, it.maskedLastFour)
        } ?: binding.paymentSourceName.hide()
        binding.paymentSource.params = binding.paymentSource.params.copy(
            trackingReason = PaymentSourceTrackingReason.THREE_DS,
        )
        threeDS.marqetaCard?.let {
            binding.paymentSource.preselectPaymentSource(
                type = it.emitterType.toString(),
                id = it.emitterId,
                amountFallback = this.threeDS.amount.toFloat(),
            )
        } ?: binding.paymentSource.hide()
        showSuspendedWarning()
        // Sends the picked source as the card's new funding source. The !! reads assume a
        // selection with a label exists whenever the listener fires. On error the picker is reset
        // to the emitter the card had when the screen opened, not to any source chosen since.
        threeDS.marqetaCard?.let { lydiaCard ->
            binding.paymentSource.onPaymentSourceSelectedListener = {
                binding.paymentSource.setLoadingState(true)
                setPaymentSource.executeWithCallbacks(
                    params = SetPaymentSource.Params(
                        id = lydiaCard.id,
                        emitterType = binding.paymentSource.selectedPaymentSource!!.meansType.code,
                        emitterId = binding.paymentSource.selectedPaymentSource!!.label!!,
                    ),
                    onSuccess = {
                        binding.paymentSource.setLoadingState(false)
                        TrackingManager.getInstance(this).trackEvent(O.a(7174))
                        showSuccess(CoreR.string.lydia_card_payment_source_change_successful)
                    },
                    onError = {
                        showErrorInCard()
                        binding.paymentSource.setLoadingState(false)
                        binding.paymentSource.preselectPaymentSource(
                            type = lydiaCard.emitterType.toString(),
                            id = lydiaCard.emitterId,
                            amountFallback = threeDS.amount.toFloat(),
                        )
                    },
                )
            }
        }
        binding.acceptButton.setOnClickListener { startAccept3DS() }
        binding.rejectButton.setOnClickListener { cancelValidation() }
        // Tracked only when the caller passed a reason.
        params.reason?.let(threeDSTracker::trackEvent)
    }

    /**
     * Countdown loop: each tick redraws the time left, then after 1000 ms bumps the copied ThreeDS
     * timestamp by 1 and runs again. Once durationMillis reaches 0 or below, it stops rescheduling
     * and, unless an accept is sent or succeeded, cancels the request with EXPIRED_TIME and 0 tries.
     */
    private fun displayTimeRemaining() {
        val remainingTimeMillis = threeDS.durationMillis
        if (remainingTimeMillis <= 0L) {
            // With accepting true the loop just ends here and is not restarted later.
            if (!accepting) cancelValidation(0, ThreeDSCancelTrackingReason.EXPIRED_TIME)
        } else {
            val minutes = threeDS.remainingMinutes
            val seconds = threeDS.remainingSeconds
            val text = getString(R.string.validate_lydia_card_3ds_time_left, minutes, seconds)
            binding.timeLeft.text = text
            postOnMainDelayed(1000L) {
                // Ends the loop once the activity is going away, so no view is touched after
                // destroy and no expiry cancel is sent.
                if (isFinishing || isDestroyed) return@postOnMainDelayed
                threeDS = threeDS.copy(timestamp = threeDS.timestamp + 1)
                displayTimeRemaining()
            }
        }
    }

    /**
     * Only the false edge acts here; spinners are started by accept and cancelValidation
     * themselves.
     */
    private fun loading(loading: Boolean) {
        if (!loading) {
            // A failed accept lets the countdown's end cancel the request again.
            if (viewModel.succeeded.value != true) accepting = false
            binding.acceptButton.stopLoading()
            binding.rejectButton.stopLoading()
        }
    }

    private fun startAccept3DS() {
        // A null result intent does nothing: accepting stays false and no request is sent.
        // Otherwise the method extra is cast with as, so an absent or other-typed value throws,
        // and the try count falls back to 1 when PARAM_NB_TRIES is missing.
        navigator.lydiaCard3DSNavigator.navigateToThreeDSChallenge(this, threeDS) { intent: Intent? ->
            if (intent != null) {
                accept(
                    method = intent.getSerializableExtra(O.a(9912)) as CheckAuthMethod,
                    nbTries = intent.getIntExtra("PARAM_NB_TRIES", 1),
                )
            }
        }
    }

    /**
     * Sets accepting before the request, so a countdown tick reaching zero while the call runs
     * sends no cancel. unlockCardId is the card id only when its state is SUSPENDED; for example,
     * a suspended card with id X sends X, while an active card or no card sends null.
     */
    private fun accept(method: CheckAuthMethod, nbTries: Int) {
        accepting = true
        binding.acceptButton.startLoading()
        viewModel.accept3DS(
            params = ValidateLydiaCard3DS.Params(
                id = threeDS.cardAuthenticationId,
                authenticationMethod = method,
                authenticationResult = ValidateLydiaCard3DSResult.SUCCESS,
                interactionCounter = nbTries,
            ),
            unlockCardId = threeDS.marqetaCard?.takeIf { it.state == State.SUSPENDED }?.id,
        )
    }

    /**
     * Not dismissible, so only its button closes it. The finish is posted after dismiss, and
     * RESULT_OK is set just before it so the caller sees the accept.
     */
    private fun popup3DSAccepted() {
        LydiaPopup.create(this, null).apply {
            dismissible = false
            addTitle(R.string.validate_lydia_card_3ds_popup_accepted_title.toStringOrRes(), description = R.string.validate_lydia_card_3ds_popup_accepted_description.toStringOrRes())
            addItem(
                item = LydiaDialogItem.Button(
                    R.string.validate_lydia_card_3ds_popup_accepted_ok.toStringOrRes().resolve(context),
                    false,
                    17,
                    false,
                ).setOnClick {
                    dismiss()
                    postOnMainDelayed {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            )
            // Shown only if the resolved activity is not finishing (a null one counts as not
            // finishing) and this popup is not already on screen.
            if (getAppCompatActivity()?.isFinishing != true && !isShowing) {
                show()
            }
        }
    }

    /**
     * Same shape as the accepted popup, but it finishes without setResult, so the caller gets the
     * default RESULT_CANCELED.
     */
    private fun popup3DSRejected() {
        LydiaPopup.create(this, null).apply {
            dismissible = false
            addDrawable(MonolithR.drawable.ic_popup_3ds_rejected)
            addTitle(R.string.validate_lydia_card_3ds_popup_rejected_title.toStringOrRes(), description = R.string.validate_lydia_card_3ds_popup_rejected_description.toStringOrRes())
            addItem(
                item = LydiaDialogItem.Button(
                    R.string.validate_lydia_card_3ds_popup_rejected_ok.toStringOrRes().resolve(context),
                    false,
                    17,
                    false,
                ).setOnClick {
                    dismiss()
                    postOnMainDelayed {
                        finish()
                    }
                }
            )
            if (getAppCompatActivity()?.isFinishing != true && !isShowing) {
                show()
            }
        }
    }

    /**
     * Acts only for a SUSPENDED card; otherwise the warning views keep the visibility they have in
     * the layout.
     */
    private fun showSuspendedWarning() {
        if (threeDS.marqetaCard?.state == State.SUSPENDED) {
            binding.warningTitle.show()
            binding.warningDescription.show()
            binding.warningTitle.setText(R.string.validate_lydia_card_3ds_warning_title_card_locked)
            binding.warningDescription.setText(R.string.validate_lydia_card_3ds_warning_description_card_locked)
        }
    }

    /**
     * Called with each value of viewModel.succeeded, whichever request produced it: true shows the
     * accepted popup, false the rejected one.
     */
    private fun threeDSChoice(accepted: Boolean) {
        if (accepted) {
            popup3DSAccepted()
        } else {
            popup3DSRejected()
        }
    }

    /**
     * Shared by the reject button and the closing popup (both using the defaults of 0 tries and
     * MANUALLY_CANCELLED) and by countdown expiry (0 tries, EXPIRED_TIME). The cancel is tracked
     * before the request, so it is counted even if reject3DS fails; authenticationMethod is null
     * because no challenge was passed.
     */
    private fun cancelValidation(
        nbTries: Int = 0,
        cancelReason: ThreeDSCancelTrackingReason = ThreeDSCancelTrackingReason.MANUALLY_CANCELLED
    ) {
        threeDSTracker.trackCancel(cancelReason)
        binding.rejectButton.startLoading()
        viewModel.reject3DS(
            params = ValidateLydiaCard3DS.Params(
                id = threeDS.cardAuthenticationId,
                authenticationMethod = null,
                authenticationResult = ValidateLydiaCard3DSResult.CANCELLED,
                interactionCounter = nbTries,
            ),
        )
    }

    /**
     * Asks before cancelling: the confirm button dismisses the popup and calls cancelValidation
     * with its defaults, and the addButton button gets no action here. This popup keeps its
     * default dismissible setting.
     */
    private fun popupClosing3DS() {
        LydiaPopup.create(this, null).apply {
            addDrawable(CoreR.drawable.popup_icon_alert)
            addTitle(
                CoreR.string.validate_lydia_card_3ds_popup_closing_title.toStringOrRes(),
                description = CoreR.string.validate_lydia_card_3ds_popup_closing_description.toStringOrRes()
            )
            addItem(
                LydiaDialogItem.Button(
                    CoreR.string.validate_lydia_card_3ds_popup_closing_ok.toStringOrRes().resolve(this.context),
                    false,
                    17,
                    false,
                ).setOnClick {
                    dismiss()
                    cancelValidation()
                }
            )
            addButton(text = CoreR.string.validate_lydia_card_3ds_popup_closing_cancel.toStringOrRes())
            if (getAppCompatActivity()?.isFinishing != true && !isShowing) {
                show()
            }
        }
    }

    /**
     * Does not call super, so back never closes the screen directly; finish is called only from
     * the accepted and rejected popups.
     */
    override fun onBackPressed() {
        popupClosing3DS()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar Up button takes the same confirmation path as back.
            android.R.id.home -> {
                popupClosing3DS()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    companion object
}
