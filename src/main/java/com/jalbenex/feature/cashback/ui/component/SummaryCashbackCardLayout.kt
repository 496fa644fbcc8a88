/*
 * Shows a card that previews the cashback for a payment amount and lets the user pick a payment
 * source, or shows a charity chooser once a charity is set. It also plays decorative star
 * particles, a pulsing heart and a tilt effect. Construction inflates the binding and preselects
 * the main account as the payment source when one exists. It then sets up the tilt manager, fires
 * the particles and starts the heart pulse. setAmount drives the title: it shows a placeholder
 * first, then replaces it with the fetched cashback through setCashback, whose wording depends on
 * charity. Attaching to a window starts the tilt sensor, and detaching stops it and clears the
 * heart pulse callbacks.
 */
package com.jalbenex.feature.cashback.ui.component

import android.content.Context
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.animateSpring
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.postLoop
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.TiltSensorManager
import com.jalbenex.core.platform.view.misc.CustomTypefaceSpan
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.account.usecase.ObserveMainAccount
import com.jalbenex.feature.cashback.domain.usecase.GetCashbackForAmount
import com.jalbenex.feature.cashback.impl.databinding.LayoutCashbackCardBinding
import com.jalbenex.feature.charity.api.domain.model.Charity
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.layout.SummaryCharityChooserLayout
import com.plattysoft.leonids.ParticleSystem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class SummaryCashbackCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_SummaryCashbackCardLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching, then added as the single child in init. The unsynchronized lazy
     * relies on all access happening on the UI thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutCashbackCardBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Bound to the looper of the constructing thread. It carries the repeating heart pulse, and
     * all of its callbacks are dropped in onDetachedFromWindow.
     */
    private val handler = Handler()

    /**
     * Assigned by initTiltSensor during init, so it is set before onAttachedToWindow reads it.
     */
    lateinit var tiltSensorManager: TiltSensorManager

    @Inject
    lateinit var getCashbackForAmount: GetCashbackForAmount

    @Inject
    lateinit var observeMainAccount: ObserveMainAccount

    /**
     * The injected fields are already used here, so this block depends on injection having
     * happened before it runs.
     */
    init {
        addView(binding.root)
        setPadding(
            context.dpToPixelsInt(20),
            context.dpToPixelsInt(20),
            context.dpToPixelsInt(20),
            context.dpToPixelsInt(20)
        )
        // With clipping off, children can draw into the 20dp padding set just above.
        clipToPadding = false
        // An empty Optional leaves the chooser unchanged.
        observeMainAccount.executeWithCallbacks(null, onNext = {
            if (it.isPresent) {
                // The copied params lock the chooser to the account's meansCode and label and turn
                // off adding cards or bank accounts. preselectSingleSource runs after this
                // assignment so that it sees the new params.
                binding.paymentSourceChooser.chooserLayout.params =
                    binding.paymentSourceChooser.chooserLayout.params.copy(
                        paymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(
                            it.get().meansCode,
                            it.get().label,
                            0f
                        ),
                        canAddCreditCards = false,
                        canAddBankAccounts = false
                    )
                binding.paymentSourceChooser.chooserLayout.preselectSingleSource()
            }
        })
        // The order is tilt first, then particles, then the heart pulse. Particles usually wait
        // for the first layout, because the view is not laid out yet at this point.
        initTiltSensor()
        playStarParticles()
        startHeartAnimation()
    }

    var charity: Charity? = null
        set(value) {
            field = value
            // Null leaves the views as they are. Once a charity has been shown, setting null does
            // not bring the payment source views back.
            value?.let {
                binding.charityChooser.setCharity(it)

                // Show the charity chooser in place of the payment source views
                binding.paymentSourceChooser.chooserLayout.visibility = View.GONE
                binding.charityChooser.visibility = View.VISIBLE
                binding.donationButton.visibility = View.GONE
                binding.cashbackCardSeparator.visibility = View.GONE
            }
        }

    fun getCharityChooser(): SummaryCharityChooserLayout? = binding.charityChooser

    fun getSelectedPaymentSource(): PaymentSource? =
        binding.paymentSourceChooser.chooserLayout.selectedPaymentSource

    /**
     * Builds the title as consecutive styled segments, always at size 22 and always uppercased.
     * Without a charity there are three segments (regular, bold, regular). With a charity there
     * are two (regular, bold). The amount appears only inside the bold segment, and charity is
     * read only when this method runs.
     */
    private fun setCashback(cashback: Float) {
        val builder = SpannableStringBuilder()

        // Zero is treated as "not known yet" and shows the placeholder instead of a formatted
        // amount.
        val displayValue = if (cashback == 0f) {
            "--,-- €"
        } else {
            MappingManager.formatUserCurrency(context, cashback)
        }

        if (charity == null) {
            val typeface1 = ResourcesCompat.getFont(context, DesignSystemR.font.proxima_nova_regular)!!
            val span1 = CustomTypefaceSpan(typeface = typeface1, textSize = 22f)
            appendSpan(
                builder,
                span1,
                string = context.getString(CoreR.string.summary_view_cashback_card_1).uppercase()
            )

            val typeface2 = ResourcesCompat.getFont(context, DesignSystemR.font.proxima_nova_bold)!!
            val span2 = CustomTypefaceSpan(typeface = typeface2, textSize = 22f)
            appendSpan(
                builder,
                span2,
                string = context.getString(CoreR.string.summary_view_cashback_card_2, displayValue)
                    .uppercase()
            )

            val typeface3 = ResourcesCompat.getFont(context, DesignSystemR.font.proxima_nova_regular)!!
            val span3 = CustomTypefaceSpan(typeface = typeface3, textSize = 22f)
            appendSpan(
                builder,
                span3,
                string = context.getString(CoreR.string.summary_view_cashback_card_3).uppercase()
            )
        } else {
            val typeface1 = ResourcesCompat.getFont(context, DesignSystemR.font.proxima_nova_regular)!!
            val span1 = CustomTypefaceSpan(typeface = typeface1, textSize = 22f)
            appendSpan(
                builder,
                span1,
                string = context.getString(CoreR.string.summary_view_cashback_card_2_charity)
                    .uppercase()
            )

            val typeface2 = ResourcesCompat.getFont(context, DesignSystemR.font.proxima_nova_bold)!!
            val span2 = CustomTypefaceSpan(typeface = typeface2, textSize = 22f)
            appendSpan(
                builder,
                span2,
                string = context.getString(
                    CoreR.string.summary_view_cashback_card_3_charity,
                    displayValue
                ).uppercase()
            )
        }

        // Wrapping the builder in SpannedString stores an immutable copy, so the builder is not
        // shared with the TextView.
        binding.title.text = SpannedString(builder)
    }

    private fun appendSpan(
        builder: SpannableStringBuilder,
        span: CustomTypefaceSpan,
        string: String
    ) {
        // The span covers exactly the appended text. For example, with 10 characters already
        // present, appending "ABC" spans [10, 13). With INCLUSIVE_EXCLUSIVE, text inserted at the
        // start gets the style and text added at the end does not.
        val start: Int = builder.length
        builder.append(string)
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    private fun startHeartAnimation() {
        // The low damping ratio of 0.35 makes the spring overshoot and bounce before settling.
        // Scale is written to both axes, and progress is read back from scaleX.
        val springAnimation = binding.heartIcon
            .animateSpring(
                dampingRatio = 0.35f,
                stiffness = 500f,
                tag = "heart_icon",
                onPositionChange = { view, value ->
                    view.scaleX = value
                    view.scaleY = value
                },
                checkPositionChange = { view ->
                    view.scaleX
                }
            )
            .setStartValue(1f)
        // Each run kicks the spring with a start velocity of 3 toward a final scale of 1, so the
        // heart swells and springs back. Removing the handler callbacks on detach ends these
        // kicks, and nothing restarts them after reattach.
        handler.postLoop(delay = 1000) {
            springAnimation.setStartVelocity(3f).animateToFinalPosition(1f)
        }
    }

    private fun playStarParticles() {
        // The emitter views need layout positions before particles can be placed. If they are not
        // ready, the else branch waits for the first layout.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // Each system holds at most 500 particles with a 3000 ms lifetime and fires in all
            // directions (0 to 360 degrees). This first system emits 5 slower particles from
            // emitter 1, and the next emits 3 faster ones from emitter 2.
            ParticleSystem(
                binding.particleEmitterContainer,
                500,
                ContextCompat.getDrawable(context, CoreR.drawable.star_particle),
                3000
            )
                .setRotationSpeedRange(10f, 80f)
                .setSpeedModuleAndAngleRange(0.001f, 0.02f, 0, 360)
                .setFadeOut(500)
                .setScaleRange(0.4f, 1.2f)
                .oneShot(binding.particleEmitter1, 5)

            ParticleSystem(
                binding.particleEmitterContainer,
                500,
                ContextCompat.getDrawable(context, CoreR.drawable.star_particle),
                3000
            )
                .setRotationSpeedRange(10f, 80f)
                .setSpeedModuleAndAngleRange(0.01f, 0.03f, 0, 360)
                .setFadeOut(500)
                .setScaleRange(0.4f, 1.2f)
                .oneShot(binding.particleEmitter2, 3)
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener on its first call makes the burst play once rather
                    // than on every later layout.
                    view.removeOnLayoutChangeListener(this)

                    ParticleSystem(
                        binding.particleEmitterContainer,
                        500,
                        ContextCompat.getDrawable(context, CoreR.drawable.star_particle),
                        3000
                    )
                        .setRotationSpeedRange(10f, 80f)
                        .setSpeedModuleAndAngleRange(0.001f, 0.02f, 0, 360)
                        .setFadeOut(500)
                        .setScaleRange(0.4f, 1.2f)
                        .oneShot(binding.particleEmitter1, 5)

                    ParticleSystem(
                        binding.particleEmitterContainer,
                        500,
                        ContextCompat.getDrawable(context, CoreR.drawable.star_particle),
                        3000
                    )
                        .setRotationSpeedRange(10f, 80f)
                        .setSpeedModuleAndAngleRange(0.01f, 0.03f, 0, 360)
                        .setFadeOut(500)
                        .setScaleRange(0.4f, 1.2f)
                        .oneShot(binding.particleEmitter2, 3)

                }
            })
        }
    }

    private fun initTiltSensor() {
        tiltSensorManager = TiltSensorManager(context)
        // tiltLimit is set after animOnLayout, and start() is only called later, on attach.
        tiltSensorManager.animOnLayout(this)
        tiltSensorManager.tiltLimit = 5.0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tiltSensorManager.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tiltSensorManager.stop()
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    fun setAmount(amount: Float) {
        // The placeholder shows while the lookup runs. On error it stays, because onError only
        // prints the stack trace.
        setCashback(0f)
        // The amount is rounded to a whole number before the lookup (12.5 becomes 13, 12.4 becomes
        // 12). A null result throws through `!!`, and a result of exactly 0 shows the placeholder
        // again.
        getCashbackForAmount(
            params = GetCashbackForAmount.Params((amount.roundToInt())),
            onSuccess = {
                setCashback(it!!)
            },
            onError = { it.printStackTrace() }
        )
    }

}
