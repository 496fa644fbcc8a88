/*
 * Runs the screen where the user types optional custom text for a physical card and sees it
 * previewed on a card image. The card image rolls in 3D, driven by finger drags, keyboard changes
 * and a Lottie hint animation. onCreate reads the intent extras and resolves the card design and
 * order address, then wires the listeners and shows a disclaimer popup. Validating stores the text
 * in pcoa.line1 and checks non-empty text remotely before nextStep moves to the address step and
 * tracks the choice. pcoa, design and the spring animation are shared state, and setupPreviewTouch
 * must create the spring before animateRoll is called.
 */
package com.jalbenex.feature.lydiacard.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.jalbenex.core.extension.animateFadeTransition
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.clearText
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.finishWithResult
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.openExternalUrl
import com.jalbenex.core.extension.show
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.lydiacard.model.PCardOrderInfos
import com.jalbenex.feature.lydiacard.model.PhysicalCardOrderAddress
import com.jalbenex.feature.lydiacard.navigator.PhysicalLydiaCardNavigator
import com.jalbenex.feature.lydiacard.network.dto.PhysicalCardCheckLinesDto
import com.jalbenex.feature.lydiacard.network.usecase.PhysicalCardCheckLines
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ActivityCustomPcardBinding
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

@AndroidEntryPoint
class LydiaCardV2PhysicalCustomise : Hilt_LydiaCardV2PhysicalCustomise() {

    /**
     * Order address carried to the next step; onCreate sets it from the intent or a default, and
     * validation writes the typed text into line1.
     */
    lateinit var pcoa: PhysicalCardOrderAddress
    /**
     * Read in onCreate; serves as the last design fallback and decides the tracked card type for
     * new orders.
     */
    var lydiaOffer: LydiaOffer? = null

    @Disposable
    @Inject lateinit var physicalCardCheckLines: PhysicalCardCheckLines
    @Inject lateinit var physicalLydiaCardNavigator: PhysicalLydiaCardNavigator
    @Inject lateinit var instantLoanNavigator: InstantLoanNavigator

    /**
     * Set on the first text change and never reset; the no-custom button clears the text only once
     * this is true.
     */
    private var inputFocused = false
    /**
     * Created in initSpringAnimations; animateRoll fails with an uninitialised-property error if
     * called before it.
     */
    private lateinit var springAnimationPCard: SpringAnimation
    /**
     * Value in dp, converted to pixels each time the side view is repositioned.
     */
    private val translationOffset = -30

    /**
     * Null when the extra is missing or of another type; API 33+ uses the typed getter, older
     * versions cast the result.
     */
    private val cardOrderOrigin by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("CARD_ORDER_ORIGIN", CardOrderOrigin::class.java)
        } else {
            intent.getSerializableExtra("CARD_ORDER_ORIGIN") as? CardOrderOrigin
        }
    }

    /**
     * Non-null means a renewal, which prefills the text, changes the button labels and visibility,
     * and affects tracking.
     */
    private val cardToRenew by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAM_CARD_TO_RENEW", LydiaCardV2::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("PARAM_CARD_TO_RENEW") as? LydiaCardV2
        }
    }

    private val intentDesign by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("PARAM_CARD_DESIGN", Design::class.java)
        } else {
            intent.getSerializableExtra("PARAM_CARD_DESIGN") as? Design
        }
    }

    /**
     * NONE skips locking, so the first access must happen on one thread; setContentView in
     * onCreate forces the inflation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCustomPcardBinding.inflate(layoutInflater)
    }

    /**
     * Placeholder until onCreate resolves the real design.
     */
    private var design = Design.SUMERIA_CLASSIC

    private fun prefillCustomiseText() {
        if (cardToRenew?.extraLine1.orEmpty().isNotEmpty()) {
            var prefilledCustomisedText = cardToRenew?.extraLine1.orEmpty()
            if (cardToRenew?.extraLine2.orEmpty().isNotEmpty()) {
                prefilledCustomisedText += "\n"
                prefilledCustomisedText += cardToRenew?.extraLine2.orEmpty()
            }
            binding.customiseInput.setText(prefilledCustomisedText)
        }
    }

    /**
     * Non-bouncy spring with low stiffness; the custom property keeps the card, its side and the
     * text layer at the same rotationY.
     */
    private fun initSpringAnimations() {
        val spring = SpringForce()
        spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
        spring.stiffness = 100f
        val rollAnimProp: FloatPropertyCompat<View> =
            object : FloatPropertyCompat<View>(O.a(3567)) {
                override fun getValue(view: View): Float {
                    return binding.pcard.rotationY
                }

                override fun setValue(view: View, rotationY: Float) {
                    binding.pcard.rotationY = rotationY
                    binding.side.rotationY = rotationY
                    binding.customiseLayout.rotationY = rotationY
                    // The side moves opposite to the rotation plus the converted offset; if the
                    // offset converts to -60 px, rotation 0 gives translationX 60 and rotation 8
                    // gives 52.
                    binding.side.translationX =
                        -1 * (rotationY + this@LydiaCardV2PhysicalCustomise.dpToPixelsInt(translationOffset))
                }
            }
        springAnimationPCard = SpringAnimation(binding.pcard, rollAnimProp)
        // Threshold below which value changes are ignored, small against the ±10 rotation range so
        // the end of the roll stays smooth.
        springAnimationPCard.minimumVisibleChange = 0.002f
        springAnimationPCard.spring = spring
    }

    /**
     * Passes the address, the origin, the "reason" extra, a flag telling whether text was entered,
     * the design and the renewed card; the last argument finishes this screen with a result.
     * Tracking runs right after the navigation call, not after it completes.
     */
    private fun nextStep() {
        physicalLydiaCardNavigator.navigateToCardOrderAddress(
            this,
            pcoa,
            cardOrderOrigin,
            null,
            intent.getStringExtra("reason"),
            PCardOrderInfos(
                pcoa.line1?.isNotEmpty() == true,
            ),
            design,
            cardToRenew,
            { finishWithResult() },
        )
        trackCustomisation()
    }

    /**
     * Only the instant-loan origin reroutes; every other origin does nothing here.
     */
    private fun handleInstantLoanBack() {
        if (cardOrderOrigin == CardOrderOrigin.INSTANT_LOAN) {
            instantLoanNavigator.navigateToLoanSupport(this)
        }
    }

    /**
     * Renewal with empty text shows the confirm label, and every other case shows validate; hiding
     * the keyboard also fires the keyboard listener's closed branch.
     */
    private fun updateValidateButtonText() {
        binding.validateButton.setButtonText(
            getString(
                if (binding.customiseInput.text.isEmpty() && cardToRenew != null) {
                    com.jalbenex.core.R.string.lydia_card_custom_confirm
                } else {
                    com.jalbenex.core.R.string.lydia_card_custom_validate_button
                },
            ),
        )
        KeyboardUtil.hideKeyboardFromView(this, binding.customiseInput)
        binding.customiseInput.clearFocus()
    }

    /**
     * Cloned on first use, so the dragger height is read only once: below 381 dp the card's top
     * constraint is dropped, otherwise the card is pinned to the container top.
     */
    private val closedConstraints by lazy {
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.header_constraint_layout_container))
            if (binding.dragger.height < this@LydiaCardV2PhysicalCustomise.dpToPixelsInt(381)) {
                clear(R.id.pcard, ConstraintSet.TOP)
            } else {
                connect(
                    R.id.pcard,
                    ConstraintSet.TOP,
                    R.id.header_constraint_layout_container,
                    ConstraintSet.TOP,
                    0,
                )
            }
        }
    }
    /**
     * Used while the keyboard is open; the card always loses its top constraint.
     */
    private val openConstraints by lazy {
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.header_constraint_layout_container))
            clear(R.id.pcard, ConstraintSet.TOP)
        }
    }

    /**
     * Maps the animated fraction to a frame: value × 100 × maxFrame / 100 = value × maxFrame. With
     * maxFrame 120 and value 0.5 the frame is 60, which rolls to -8; frames in the gaps (21–40,
     * 71–90) set no new target.
     */
    private fun playRollAnimation() {
        val speed = 100f
        val maxFrame = binding.lottie.maxFrame
        binding.lottie.addAnimatorUpdateListener { animation ->
            val animationFrame = (animation.animatedValue as Float) * speed * maxFrame / 100
            if (animationFrame in 0f..20f) {
                animateRoll(8f)
            } else if (animationFrame in 41f..70f) {
                animateRoll(-8f)
            } else if (animationFrame in 91f..120f) {
                animateRoll(0f)
            }
        }

        binding.lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(arg0: Animator) {
                // Hides the Lottie view when the hint ends, so it stops covering the card.
                binding.lottie.visibility = View.GONE
            }
        })
        binding.lottie.visibility = View.VISIBLE
        binding.lottie.playAnimation()
    }

    /**
     * Sends the card type plus the entered text, or an empty string when no text is set.
     */
    private fun trackCustomisation() {
        val bundle = buildTrackingBundle().apply {
            putString("text", pcoa.line1 ?: "")
        }
        TrackingManager.getInstance(this).trackEvent(
            event = "lcard_order_customization",
            properties = bundle,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be attached before any view lookups by id below.
        setContentView(binding.root)
        lydiaOffer =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAM_LYDIA_OFFER", LydiaOffer::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("PARAM_LYDIA_OFFER") as? LydiaOffer
            }
        // Order of precedence is renewed card, then intent design, then offer; the result is
        // mapped to a Sumeria design.
        val design = cardToRenew?.design ?: intentDesign ?: lydiaOffer?.design
        this.design = Design.toSumeriaDesign(design)
        // A missing extra creates a blank address; an extra of another Parcelable type throws
        // ClassCastException at the cast.
        pcoa =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("PARAM_PHYSICAL_CARD_ORDER_ADDRESS", Parcelable::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("PARAM_PHYSICAL_CARD_ORDER_ADDRESS")
                } as PhysicalCardOrderAddress?
            )
                ?: PhysicalCardOrderAddress(emitterType = null, emitterId = null, design = this.design)
        // Overwrites any design in an address taken from the intent, so the address always matches
        // the resolved design.
        pcoa = pcoa.copy(design = this.design)

        // The black design needs a dark card image, light text and darker button styles.
        if (this.design == Design.SUMERIA_BLACK) {
            binding.pcard.setImageResource(R.drawable.horizontal_back_card_black)
            binding.customiseInput.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.jalbenex.designsystem.R.color.text_opposite_primary,
                ),
            )
            binding.validateButton.setButtonBackground(com.jalbenex.core.R.drawable.progress_bar_button_black)
            binding.editButton.setButtonBackground(
                com.jalbenex.core.R.drawable.progress_bar_button_transparent_stroke,
            )
            binding.editButton.setButtonTextColorWithColorInteger(
                ContextCompat.getColor(
                    this,
                    com.jalbenex.designsystem.R.color.text_primary,
                ),
            )
        }

        // setupPreviewTouch creates the spring before the listeners below can call animateRoll.
        setupKeyboardListener()
        setupPreviewTouch()
        prefillCustomiseText()
        (binding.root.scrollView as? ScrollView)?.setFillViewport(true)
        // Gaining focus stops the hint animation and re-centres the card so the text is readable.
        binding.customiseInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding.lottie.isAnimating) {
                    binding.lottie.cancelAnimation()
                    binding.lottie.visibility = View.GONE
                }
                animateRoll(0f)
            }
        }

        // Labels switch between write/edit and erase/correct depending on whether any text exists.
        binding.customiseInput.addOnTextChangedListener { text ->
            inputFocused = true
            if (text.isEmpty()) {
                binding.editButton.setButtonText(
                    getString(com.jalbenex.core.R.string.lydia_card_custom_edit_text_button),
                )
                binding.noCustomButton.setText(com.jalbenex.core.R.string.lydia_card_custom_write_nothing)
            } else {
                binding.editButton.setButtonText(
                    getString(com.jalbenex.core.R.string.lydia_card_custom_correct_text_button),
                )
                binding.noCustomButton.setText(com.jalbenex.core.R.string.lydia_card_custom_erase)
            }

            if (binding.customiseInput.lineCount == 3) {
                if (binding.customiseInput.text[binding.customiseInput.text.length - 1].toString() == "\n") {
                    binding.customiseInput.setText(binding.customiseInput.text.subSequence(0, binding.customiseInput.text.length - 1).toString())
                    updateValidateButtonText()
                } else {
                    binding.customiseInput.setText(binding.customiseInput.text.subSequence(0, binding.customiseInput.text.length - 1).toString())
                }
                // setText resets the cursor, so it is moved back to the end.
                binding.customiseInput.setSelection(binding.customiseInput.text.length)
            }
        }

        // The button has two roles, told apart by its label: the preview label, set when the
        // keyboard opens, only closes the keyboard; any other label submits.
        binding.validateButton.setOnClickListener {
            if (binding.validateButton.textView.text.toString() ==
                getString(com.jalbenex.core.R.string.lydia_card_custom_preview_button)
            ) {
                updateValidateButtonText()
            } else {
                pcoa.line1 =
                    if (binding.customiseInput.text.isNotEmpty()) binding.customiseInput.text.toString() else null
                // Empty text skips the remote line check; non-empty text proceeds only when the
                // check succeeds.
                if (pcoa.line1 == null) {
                    nextStep()
                } else {
                    physicalCardCheckLines.executeWithCallbacks(
                        params =
                            PhysicalCardCheckLinesDto(
                                pcoa.line1,
                            ),
                        onSuccess = ::nextStep,
                    )
                }
            }
        }
        // Renewals may confirm the current card without edits, so validate shows from the start.
        if (cardToRenew != null) {
            binding.validateButton.show()
            binding.editButton.hide()
        }
        // Empty text proceeds without customisation; otherwise the text is cleared (only after
        // typing happened) and the keyboard reopens with the cursor at the end.
        binding.noCustomButton.setOnClickListener {
            if (binding.customiseInput.text.isEmpty()) {
                nextStep()
            } else {
                if (inputFocused) {
                    binding.customiseInput.clearText()
                }
                KeyboardUtil.showKeyboardWithRetry(binding.customiseInput)
                binding.customiseInput.setSelection(binding.customiseInput.text.length)
            }
        }
        // Closing the keyboard here also triggers the keyboard listener's closed branch.
        binding.editButton.setOnClickListener {
            KeyboardUtil.hideKeyboardFromView(this, binding.customiseInput)
            if (binding.lottie.isAnimating) {
                binding.lottie.cancelAnimation()
                binding.lottie.visibility = View.GONE
            }
            animateRoll(0f)
        }

        // Shown on every onCreate; the close action dismisses and proceeds at once with the
        // address as it stands.
        ElectrumPopupBuilder(this).run {
            setTitleRes(com.jalbenex.core.R.string.lydia_card_custom_disclaimer_popup_title)
            setDescriptionRes(com.jalbenex.core.R.string.lydia_card_custom_disclaimer_popup_description_2) {
                openExternalUrl(
                    this@LydiaCardV2PhysicalCustomise,
                    getString(com.jalbenex.core.R.string.lydia_card_custom_disclaimer_popup_description_2_url),
                )
            }
            addBrandButton(
                getString(com.jalbenex.core.R.string.lydia_card_custom_disclaimer_popup_first_cta),
            ) { it.dismiss() }
            closeButton(getString(com.jalbenex.core.R.string.lydia_card_custom_disclaimer_popup_second_cta)) {
                it.dismiss()
                nextStep()
            }
            show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requesting focus runs the focus listener, which re-centres the card.
        binding.customiseInput.requestFocus()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupPreviewTouch() {
        initSpringAnimations()
        // Captured by the touch listener, so they persist across events of one gesture and between
        // gestures.
        var prevEventX = -1f
        var prevValue = -1f
        binding.dragger.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    prevEventX = event.x
                    if (binding.lottie.isAnimating) {
                        binding.lottie.cancelAnimation()
                        binding.lottie.visibility = View.GONE
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Set on the first move to ten times the width, which limits perspective
                    // distortion while rotating.
                    if (binding.pcard.cameraDistance == 0f) {
                        binding.pcard.cameraDistance = binding.pcard.width * 10.0f
                    }
                    // Horizontal drag divided by 30 gives the target rotation. On clamping, the
                    // anchor moves 300 px so a reverse move responds at once: start 100, move to
                    // 500 gives 13.3, clamped to 10 with anchor 200; moving back to 470 gives 9.
                    val rollRad = (event.x - prevEventX) / 30
                    // finger is going out of bound
                    var newValue = rollRad
                    if (newValue > 10f) {
                        prevEventX = event.x - 300
                        newValue = 10f
                    } else if (newValue < -10f) {
                        prevEventX = event.x + 300
                        newValue = -10f
                    }
                    // Re-targets the spring only when the value actually changes.
                    if (newValue != prevValue) {
                        prevValue = newValue
                        animateRoll(newValue)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // A release within 10 px of the anchor counts as a tap; after clamping, the
                    // anchor is the shifted one.
                    if (event.x in prevEventX - 10f..prevEventX + 10f) {
                        view.performClick()
                    }
                    animateRoll(0f)
                    prevEventX = -1f
                }
            }
            // Consuming every event keeps the dragger receiving the whole gesture.
            true
        }
        binding.dragger.setOnClickListener {
            KeyboardUtil.hideKeyboardFromView(this, binding.customiseInput)
        }
    }

    /**
     * The value is applied as rotationY, which View treats as degrees.
     */
    private fun animateRoll(rollRad: Float) {
        springAnimationPCard.animateToFinalPosition(rollRad)
    }

    private fun buildTrackingBundle(): Bundle =
        Bundle().apply {
            // Renewals are black only when the card's design maps to black; new orders are black
            // when any premium flag on the offer is set; everything else is classic.
            val cardType =
                if (cardToRenew != null && Design.toSumeriaDesign(cardToRenew?.design) == Design.SUMERIA_BLACK) {
                    "sumeria_black"
                } else if (cardToRenew == null && (
                        lydiaOffer?.isBlack == true ||
                            lydiaOffer?.isSumeriaPlus == true ||
                            lydiaOffer?.isSumeriaBundle == true ||
                            lydiaOffer?.isBlackCard == true
                        )
                ) {
                    "sumeria_black"
                } else {
                    "sumeria_classic"
                }
            putString("card_type", cardType)
        }

    override fun onBackPressed() {
        // Focus is cleared before leaving so the focus and keyboard listeners do not act during
        // the exit.
        binding.customiseInput.clearFocus()
        handleInstantLoanBack()
        super.onBackPressed()
    }

    /**
     * Posted so the constraint change runs after the current layout pass; closing the keyboard
     * also replays the roll hint.
     */
    private fun handleKeyboardState(keyboardOpen: Boolean) {
        findViewById<ConstraintLayout>(R.id.header_constraint_layout_container)
            .post {
                findViewById<ConstraintLayout>(R.id.header_constraint_layout_container)
                    .animateFadeTransition()
                if (keyboardOpen) {
                    openConstraints.applyTo(findViewById(R.id.header_constraint_layout_container))
                } else {
                    closedConstraints.applyTo(findViewById(R.id.header_constraint_layout_container))
                    playRollAnimation()
                }
            }
    }

    private fun setupKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    handleKeyboardState(isOpen)
                    // An open keyboard always shows validate with the preview label, which the
                    // click handler treats as close-only.
                    if (isOpen) {
                        binding.validateButton.show()
                        binding.validateButton.setButtonText(
                            getString(com.jalbenex.core.R.string.lydia_card_custom_preview_button),
                        )
                        binding.editButton.hide()
                    } else if (binding.customiseInput.text.isEmpty()) {
                        binding.editButton.visibility =
                            if (cardToRenew != null) View.GONE else View.VISIBLE
                        binding.validateButton.visibility =
                            if (cardToRenew == null) View.GONE else View.VISIBLE
                        binding.validateButton.setButtonText(
                            getString(com.jalbenex.core.R.string.lydia_card_custom_confirm),
                        )
                    } else {
                        binding.validateButton.setButtonText(
                            getString(com.jalbenex.core.R.string.lydia_card_custom_validate_button),
                        )
                    }
                }
            },
        )
        // Posted so the dragger has a measured height; short screens start with the closed
        // constraints, which also fixes the lazy height check.
        binding.dragger.post {
            if (binding.dragger.height < this@LydiaCardV2PhysicalCustomise.dpToPixelsInt(381)) {
                findViewById<ConstraintLayout>(R.id.header_constraint_layout_container)
                    .post {
                        findViewById<ConstraintLayout>(R.id.header_constraint_layout_container)
                            .animateFadeTransition()
                        closedConstraints.applyTo(findViewById(R.id.header_constraint_layout_container))
                    }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home action is consumed only for instant-loan orders; other origins fall
            // through to the default handling.
            if (cardOrderOrigin == CardOrderOrigin.INSTANT_LOAN) {
                handleInstantLoanBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
