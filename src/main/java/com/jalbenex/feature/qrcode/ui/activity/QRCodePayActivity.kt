/*
 * Shows a payment QR code for one selected payment source while the screen is kept secure and at
 * full brightness, and closes itself after a countdown. The payment source comes from the intent
 * or from PaymentSourceFragment; card sources may first ask for a CVV and go through a 3DS check
 * in QrCodePayViewModel before the QR code is drawn, while other sources get the QR code at once.
 * The QR content is an encrypted payload built from the amount, the emitter, the member and the
 * CVV. A broadcast receiver waits for the transaction push, loads its details, and opens a
 * confirmation overlay whose result decides how this activity closes.
 */
package com.jalbenex.feature.qrcode.ui.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.jalbenex.core.R
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.extension.vibrateDefaults
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.network.security.AccessSafeLogicHelper
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceFragment
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.view.ConfirmationOverlayActivity
import com.jalbenex.feature.pushnotification.domain.model.PushType
import com.jalbenex.feature.qrcode.domain.model.QRCodeEncoder
import com.jalbenex.feature.qrcode.impl.databinding.ActivityQrCodePayBinding
import com.jalbenex.feature.qrcode.ui.viewmodel.QrCodePayViewModel
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import java.util.Locale
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class QRCodePayActivity : Hilt_QRCodePayActivity() {

    /**
     * At most one timer runs at a time, because startCountDown cancels the previous one before
     * replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the window brightness captured in onCreate before it is forced to 1f, so onDestroy can
     * restore it.
     */
    private var savedScreenBrightness = 0f
    private var paymentSourceFragment: PaymentSourceFragment? = null
    /**
     * Stays false for the first onResume after onCreate, so no timer starts before a QR code is
     * shown; from then on each resume restarts the countdown. The QR_CODE_EXPIRED result sets it
     * back to false to skip one restart.
     */
    private var restartCountdownOnResume = false

    /**
     * Updated on every one-second tick so a resume continues from the time left: after 25 s shown
     * and a pause, about 35000 ms remain and onResume restarts the timer at that value.
     */
    private var countDownMillis = FULL_COUNTDOWN

    private val viewModel: QrCodePayViewModel by viewModels()

    @Inject
    lateinit var cvvHelper: CvvHelper

    /**
     * Computed once, so the encrypted payload and transactionIdentifier use the same date value
     * for the whole life of the activity.
     */
    private val transactionDateFormatted by lazy {
        AccessSafeLogicHelper.getDate2()
    }

    /**
     * Built once from the device id and the shared date; the same value goes to check3DSRequired
     * and submit3DSResult, so both calls refer to one transaction.
     */
    private val transactionIdentifier by lazy {
        DeviceIdentifier.getDeviceId(this) + O.a(3957) + transactionDateFormatted
    }

    /**
     * Handles the three actions registered in onCreate: the transaction push triggers a details
     * load using its "id" extra, the OK action opens the confirmation, and the KO action closes
     * the screen. Any other action is ignored.
     */
    private val transactionReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            val action = intent.action

            if (PushType.TRANSACTION.toString() == action) {

                DataManager.getInstance(this@QRCodePayActivity).loadTransactionDetails(intent.getStringExtra("id"))

            } else if ("LOAD_TRANSACTION_DETAILS_OK" == action) {

                onPaymentCompleted()

            } else if ("LOAD_TRANSACTION_DETAILS_KO" == action) {
                finish()
            }
        }
    }

    /**
     * Uses an unsynchronized lazy; every shown access comes from activity callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQrCodePayBinding.inflate(layoutInflater)
    }

    /**
     * With no Params extra, the amount becomes 0f and the emitter id and type become empty
     * strings.
     */
    private fun amount() = readParams()?.amount ?: 0f
    /**
     * Needs paymentSourceFragment to be created in onCreate first, or the !! throws; the selected
     * source passed to getCvv may still be null.
     */
    private fun currentCvv(): String = cvvHelper.getCvv(paymentSourceFragment!!.selectedPaymentSource)
    private fun emitterId() = readParams()?.emitterId ?: ""
    private fun emitterType() = readParams()?.emitterType ?: ""

    override fun onBackPressed() {
        supportFinishAfterTransition()
    }

    /**
     * Request 10 is the confirmation overlay. With RESULT_OK, "r-selected" 1 just finishes, 2
     * forwards the overlay data as this screen's result and then finishes, and any other value
     * leaves the screen open; a non-OK result always finishes. A RESULT_OK for QR_CODE_EXPIRED
     * skips the next countdown restart and clears the selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 10) {

            if (resultCode == Activity.RESULT_OK) {

                // Assumes an OK result from the overlay always carries data; a null intent throws
                // here.
                val selected = data!!.getIntExtra("r-selected", -1)

                if (selected == 1) {
                    finish()
                } else if (selected == 2) {

                    // When hosted inside an ActivityGroup, the result must be set on the parent
                    // activity.
                    if (parent == null) {
                        setResult(Activity.RESULT_OK, data)
                    } else {
                        parent.setResult(Activity.RESULT_OK, data)
                    }

                    finish()
                }

            } else {
                finish()
            }

        } else if (requestCode == QR_CODE_EXPIRED && resultCode == Activity.RESULT_OK) {

            restartCountdownOnResume = false
            paymentSourceFragment?.clear()

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribes before any 3DS check can be started, so no state emitted by submitPayment is
        // missed.
        observeEvents(viewModel.checkState, ::on3DSState)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        // FLAG_SECURE blocks screenshots and screen recording of the payment QR code.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(binding.root)

        // A brightness of 1f is full brightness, which helps scanners read the code; the previous
        // value, often -1 meaning no override, is kept for onDestroy.
        window.also {
            val layout = it.attributes
            savedScreenBrightness = layout.screenBrightness
            layout.screenBrightness = 1f
            it.attributes = layout
        }

        logIntentExtras()

        val intentFilter = IntentFilter("LOAD_TRANSACTION_DETAILS_OK")
        intentFilter.addAction("LOAD_TRANSACTION_DETAILS_KO")
        intentFilter.addAction(PushType.TRANSACTION.toString())

        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerBroadcastReceiver(transactionReceiver, intentFilter)

        binding.amount.text = MappingManager.formatUserCurrency(this, amount())

        paymentSourceFragment = PaymentSourceFragment.create(this).apply {

            // A CreditCard whose CVV reads "0" or that forces 3DS, and a CreditCardV2 whose CVV
            // reads "0", first prompt for the CVV. Other cards go straight to submitPayment. Any
            // non-card source shows the QR code without a 3DS check.
            onPaymentSourceSelectedListener = { mean ->

                val emitter = PaymentEmitter.create(paymentSourceFragment!!.selectedPaymentSource!!)

                if ((mean is CreditCard && (currentCvv() == "0" || mean.isForce3ds)) ||
                    (mean is CreditCardV2 && currentCvv() == "0")) {
                    // The callback calls currentCvv() again instead of reusing the earlier value,
                    // so it uses whatever getCvv returns after the prompt.
                    cvvHelper.askForCvv(this@QRCodePayActivity, mean) {
                        submitPayment(emitter.legacyEmitterId, currentCvv())
                    }

                } else if (mean is CreditCard) {

                    submitPayment(emitter.legacyEmitterId, currentCvv())

                } else if (mean is CreditCardV2) {

                    submitPayment(emitter.legacyEmitterId, currentCvv())

                } else {
                    showQrCode()
                }
            }
        }

        // The fragment is attached only when the layout provides the container.
        if (findViewById<View>(com.jalbenex.monolith.R.id.fragment_container) != null) {
            // On recreation, replace swaps the fragment that the fragment manager restored for
            // this one.
            paymentSourceFragment!!.params =
                paymentSourceFragment!!.params.copy(
                    pendingEnabled = true,
                    designType = PaymentSourceLayout.DesignType.NO_BACKGROUND,
                )

            supportFragmentManager
                    .beginTransaction()
                    .replace(com.jalbenex.monolith.R.id.fragment_container, paymentSourceFragment!!)
                    .commit()
        }

        binding.container.layoutHeader.setOnClickListener { supportFinishAfterTransition() }

        val transactionType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_TRANSACTION_TYPE, TransactionType::class.java)
        } else {
            intent.getSerializableExtra(KEY_TRANSACTION_TYPE) as? TransactionType
        }
        // For cash-out, the whole source selector is hidden.
        if (transactionType == TransactionType.CASH_OUT) {
            binding.fragmentContainerCardView.visibility = View.GONE
        }


        // A source passed in the intent hides the selector and runs the listener directly, so the
        // CVV and 3DS path starts without any user choice.
        readPaymentSource()?.let { source ->
            binding.fragmentContainerCardView.hide()
            paymentSourceFragment?.run {
                selectedPaymentSource = source
                onPaymentSourceSelectedListener?.invoke(source)
            }
        } ?: run {
            // Posting waits until the container is laid out. showQrCode then shows only the info
            // text if pre-selection found no source.
            binding.fragmentContainer.post {
                paymentSourceFragment?.preSelectPaymentSource(emitterType(), emitterId(), amount())
                showQrCode()
            }
        }
    }

    /**
     * Stops the timer and the receiver and gives the window its original brightness back.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        unregisterReceiver(transactionReceiver)

        window.also {
            val layout = it.attributes
            layout.screenBrightness = savedScreenBrightness
            it.attributes = layout
        }
    }

    /**
     * Stops the timer; countDownMillis keeps the last tick's value for onResume.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (restartCountdownOnResume) {
            startCountDown(countDownMillis)
        } else {
            restartCountdownOnResume = true
        }
    }

    /**
     * The amount is always formatted with English rules, so 12.5f becomes "12.50" even where the
     * device locale uses a comma. The boolean passed to the encryptor is true only for a
     * three-character CVV. Needs a selected source; showQrCode checks this before calling.
     */
    private fun buildEncryptedPayload(): String {
        val amountFormatted = String.format(Locale.ENGLISH, "%.02f", amount())
        val emitter = PaymentEmitter.create(paymentSourceFragment!!.selectedPaymentSource!!)
        val emittertype = emitter.legacyEmitterType
        val emitterid = emitter.legacyEmitterId
        val userDatas = MemberManager.obtain(this).member

        val encrypted = AccessSafeLogicHelper.encryptPaymentDataV3(
            this,
            amountFormatted,
            emittertype,
            emitterid,
            userDatas.mobileNumber,
            userDatas.id,
            currentCvv(),
            currentCvv().length == 3,
            transactionDateFormatted,
        )

        return encrypted
    }

    /**
     * Every QR code is 200 pixels square. If encoding throws WriterException, the error is only
     * logged and the image stays visible. Each call restarts the countdown at the full 60 s.
     */
    private fun showQrCode() {
        if (paymentSourceFragment!!.selectedPaymentSource == null) {
            binding.qrCodePayInfoText.visibility = View.VISIBLE
            return     // SI AUCUN MEAN EST SELECTIONNE, NE PAS CREER LE QR CODE
        } else {
            binding.qrCodePayInfoText.visibility = View.GONE
        }

        val format = BarcodeFormat.QR_CODE
        val qrCodeEncoder = QRCodeEncoder(buildEncryptedPayload(), null, "TEXT_TYPE", format.toString(), 200)

        try {
            binding.qrCodeImage.visibility = View.VISIBLE
            val bitmap = qrCodeEncoder.encodeAsBitmap()
            binding.qrCodeImage.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        startCountDown()
    }

    /**
     * An Error result blocks the QR code only for a CreditCard that forces 3DS; otherwise payment
     * falls back to showing the code. If the fragment is null, an Error result does nothing.
     */
    private fun on3DSState(check3DSState: QrCodePayViewModel.Check3DSState) {
        when (check3DSState) {
            is QrCodePayViewModel.Check3DSState.Required -> validate3DSecure(check3DSState.pay3DSHolder)
            is QrCodePayViewModel.Check3DSState.NotRequired -> showQrCode()
            is QrCodePayViewModel.Check3DSState.Error -> {
                paymentSourceFragment?.let { fragment ->
                    if ((fragment.selectedPaymentSource as? CreditCard)?.isForce3ds == true) {
                        showThreeDsMandatoryMessage()
                    } else {
                        showQrCode()
                    }
                }
            }
        }
    }


    /**
     * On success the QR code is shown first. The 3DS result is submitted only when both md and
     * paRes are present.
     */
    private fun validate3DSecure(pay3DSHolder: Pay3DSHolder) {
        navigator.paymentNavigator.validate3DS(
            this, pay3DSHolder, true,
            onSuccess = { holder ->
                showQrCode()
                if (holder.md != null && holder.paRes != null) {
                    viewModel.submit3DSResult(transactionIdentifier, holder.md!!, holder.paRes!!)
                }
            },
            failureCallback = {
                paymentSourceFragment?.let { fragment ->
                    if ((fragment.selectedPaymentSource as? CreditCard)
                            ?.isForce3ds == true
                    ) {
                        showThreeDsMandatoryMessage()
                    } else {
                        showQrCode()
                    }
                }
            },
        )
    }

    /**
     * From API 33 the typed overload is used; on older versions the safe cast returns null for a
     * value of the wrong type.
     */
    private fun readPaymentSource(): PaymentSource? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_PAYMENT_SOURCE, PaymentSource::class.java)
        } else {
            intent.getSerializableExtra(KEY_PAYMENT_SOURCE) as? PaymentSource
        }

    private fun readParams(): Params? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAMS_QR_CODE_PAY, Params::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PARAMS_QR_CODE_PAY) as? Params
        }

    /**
     * Replaces the QR code with a loading text until on3DSState reacts. errorsVisible is true only
     * for a CreditCard that forces 3DS. The CVV is encrypted with the public key before it leaves
     * the activity, and the amount uses Float.toString, so 12.5f is sent as "12.5", not "12.50".
     */
    private fun submitPayment(emitterId: String, cvv: String) {
        showLoadingMessage()
        errorsVisible = paymentSourceFragment!!.selectedPaymentSource is CreditCard && (paymentSourceFragment!!.selectedPaymentSource as CreditCard).isForce3ds
        viewModel.check3DSRequired(
            amount = amount().toString(),
            meansId = emitterId,
            secure = AccessSafeLogicHelper.encryptWithPublicKey(this, cvv),
            transactionIdentifier = transactionIdentifier,
        )
    }

    private fun showThreeDsMandatoryMessage() {
        binding.qrCodeImage.visibility = View.GONE
        binding.qrCodePayInfoText.visibility = View.VISIBLE
        binding.qrCodePayInfoText.setText(com.jalbenex.feature.qrcode.impl.R.string.qr_code_3ds_mandatory)
    }

    private fun showLoadingMessage() {
        binding.qrCodeImage.visibility = View.GONE
        binding.qrCodePayInfoText.visibility = View.VISIBLE
        binding.qrCodePayInfoText.setText(com.jalbenex.core.R.string.qr_code_loading)
    }

    /**
     * Runs on the LOAD_TRANSACTION_DETAILS_OK broadcast. It tracks the payment, then opens the
     * confirmation with the amount and currency taken from DataManager's loaded details, not from
     * Params. The first-payment message is shown once, because its flag is saved before the
     * overlay starts. Its result arrives in onActivityResult as request 10.
     */
    private fun onPaymentCompleted() {

        vibrateDefaults(200)

        val bundle = Bundle()
        bundle.putString("transaction-amount", "" + amount())
        bundle.putString("transaction-mode", "qr-code")
        bundle.putString("payment-type", paymentSourceFragment!!.selectedPaymentSource!!.meansType.toString())
        TrackingManager.getInstance(this).trackEvent("user-paid-with-app", bundle)

        val transactionDetails = DataManager.getInstance(this).transactionDetails
        val intent = Intent(this, ConfirmationOverlayActivity::class.java)

        intent.putExtra("p-amount", transactionDetails.amount.toFloat())
        intent.putExtra("PARAM_CURRENCY", transactionDetails.currency)

        if (!StorageOperations.isFirstPaymentMsgShown(this)) {
            StorageOperations.setFirstPaymentMsgShown(this, true)
            intent.putExtra("p-message", getString(R.string.confirmation_first_payment))
        } else {
            intent.putExtra("p-message", "")
        }

        startActivityForResult(intent, 10)
    }

    /**
     * Ticks each second only to record the time left. When the time runs out, the activity
     * finishes. Clearing the image animation and cancelling the old timer keep a single countdown
     * running.
     */
    fun startCountDown(gap: Long = FULL_COUNTDOWN) {

        binding.qrCodeImage.clearAnimation()
        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(gap, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownMillis = millisUntilFinished
            }

            override fun onFinish() {
                finish()
            }

        }

        countDownTimer?.start()
    }


    companion object {
        /**
         * Request code checked in onActivityResult to skip the next countdown restart.
         */
        private const val QR_CODE_EXPIRED = 100

        private const val FULL_COUNTDOWN = 60000L

        private const val KEY_TRANSACTION_TYPE = "PARAM_TRANSACTION_TYPE"

        private const val KEY_PAYMENT_SOURCE = "PARAM_PAYMENT_SOURCE"

        private const val PARAMS_QR_CODE_PAY = "PARAMS_QR_CODE_PAY"
    }

    /**
     * Intent payload read by readParams under PARAMS_QR_CODE_PAY; it supplies the amount and the
     * emitter used for pre-selection.
     */
    @Parcelize
    data class Params(
        val amount: Float,
        val emitterId: String,
        val emitterType: String,
    ) : Parcelable
}
