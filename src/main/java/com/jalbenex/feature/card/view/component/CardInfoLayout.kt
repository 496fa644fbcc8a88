/*
 * Shows a card's owner, number, expiry and CVV, masked by default, with controls to reveal or copy
 * the clear values. Subclasses supply the views. setLydiaCardDetails fills in the masked values
 * from a card, and setLydiaCardPan stores the fetched clear values and enables the controls
 * through setNumbersDisplayed, which wires the click listeners. A click may first pass an auth
 * check when requiresAuth is set, and for ephemeral cards an info popup whose callback reruns
 * displayPan or copyNumbers with skipPopup = true. An alpha below 1 marks a blocked card, and
 * reveal and copy then do nothing.
 */
package com.jalbenex.feature.card.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.extension.setTextMonospaced
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.toggleAnimation
import com.jalbenex.core.models.lydiacard.LydiaCardType
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.ClipboardUtil
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.feature.card.domain.model.showEphemeralCardInfoPopup
import com.jalbenex.feature.card.domain.model.shouldShowEphemeralCardInfoPopup
import com.jalbenex.feature.home.cards.model.InternetCardViewItemState
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardV2ViewModel
import com.jalbenex.feature.member.MemberManager

abstract class CardInfoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    abstract val cardOwnerTextView: TextView
    abstract val cardNumberTextView: TextView
    abstract val cardDateTextView: TextView
    abstract val cardCvvTextView: TextView
    abstract val cvvLabelTextView: TextView
    abstract val ownerLabelTextView: TextView
    abstract val dateLabelTextView: TextView
    abstract val displayNumbersLottieAnimation: LottieAnimationView
    abstract val copyNumbersImageView: ImageView
    abstract val shimmerLayout: ShimmerFrameLayout
    /**
     * Chooses between setTextMonospaced and plain text assignment in setCardText.
     */
    abstract val monospacedText: Boolean

    /**
     * Must be set before any click while requiresAuth is true, because the listeners call
     * requireNotNull on it.
     */
    var activity: BaseActivity? = null

    private val lydiaCardViewModel: LydiaCardV2ViewModel by
        (context.getAppCompatActivity() as BaseActivity).viewModels()

    var card: LydiaCardV2? = null
    /**
     * The clear values stay null until setLydiaCardPan receives a result, and a null result clears
     * them again.
     */
    var cardNumber: String? = null
    var cardExpiry: String? = null
    var cardCvv: String? = null
    var requiresAuth: Boolean = false
    var maskedCardNumber: String? = null
    var ocrError: Boolean = false

    var lastPanCardId: String? = null
    /**
     * Set to true after a successful auth check. If it is still true and all three clear values
     * are loaded, the next setLydiaCardDetails shows them once and resets the flag.
     */
    var panCanBeDisplayed: Boolean = false
    var sensitiveDataVisibleByDefault: Boolean = false
    private lateinit var onCreateVirtualCard: (VirtualCardType) -> Unit

    /**
     * setLydiaCardDetails calls this before applying hideName and the blocked alpha, so those
     * choices override the defaults restored here.
     */
    fun resetViews() {
        show()
        alpha = 1f
        cardNumberTextView.show()
        dateLabelTextView.show()
        cardDateTextView.show()
        cvvLabelTextView.show()
        cardCvvTextView.show()
        ownerLabelTextView.show()
        cardOwnerTextView.show()
        cardOwnerTextView.text = MemberManager
            .obtain(context)
            .member
            .fullName
        setShimmerVisible(false)
    }

    /**
     * The continue callback reruns the chosen action with skipPopup = true so the popup does not
     * reopen. The display branch toggles the animation itself because revealPan returned before
     * its own toggle when displayPan showed this popup.
     */
    fun showEphemeralCardInfoPopup(
        cardPanAction: InternetCardViewItemState.CardPanAction,
    ) {
        context.showEphemeralCardInfoPopup(
            cardPanAction = cardPanAction,
            onContinue =
                { action ->
                    @Suppress("KotlinConstantConditions")
                    when (action) {
                        InternetCardViewItemState.CardPanAction.DISPLAY_NUMBERS -> {
                            displayPan(skipPopup = true)
                            displayNumbersLottieAnimation.toggleAnimation()
                        }

                        InternetCardViewItemState.CardPanAction.COPY_NUMBERS -> copyNumbers(true)
                        else -> Unit
                    }
                },
        )
    }

    /**
     * Spaces are stripped before copying, and a null cardNumber copies an empty string.
     */
    fun copyNumbers(skipPopup: Boolean = false) {
        if (!skipPopup && isEphemeralCard()) {
            showEphemeralCardInfoPopup(
                cardPanAction = InternetCardViewItemState.CardPanAction.COPY_NUMBERS,
            )
        } else {
            ClipboardUtil.copyToClipboard(context,
                "vcard_numbers",
                cardNumber.orEmpty().removeSpaces(),
                R.string.copied_in_clipboard,
                true)
        }
    }

    /**
     * The error popup appears only when OCR failed and no number is loaded. Otherwise a blocked
     * card (alpha 0.5) returns silently, and a physical card gets a popup offering to open the
     * card home, copy anyway, or close.
     */
    private fun copyNumbersClick() {
        if (ocrError && cardNumber == null) {
            NotificationsUtil.showErrorPopup(context)
        } else {
            if (alpha != 1f) return
            cardNumberTextView.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.anim_fade_in,
                ),
            )
            if (card?.isPhysical == true) {
                with(LydiaPopup.create(context, null)) {
                    addTitle(
                        title = StringOrRes.fromRes(R.string.popup_promote_vcard_title),
                        description = StringOrRes.fromRes(R.string.popup_promote_vcard_description),
                    )
                    button(
                        text = StringOrRes.fromRes(R.string.popup_promote_vcard_create),
                        isPrimary = true,
                    ) {
                        (context.getAppCompatActivity() as BaseActivity)
                            .navigator
                            .lydiaCardV2Navigator
                            .navigateToLydiaCardHome(context = context)
                        dismiss()
                    }
                    button(
                        text = StringOrRes.fromRes(R.string.popup_promote_vcard_copy),
                    ) {
                        copyNumbers()
                        dismiss()
                    }
                    addButton(
                        text = StringOrRes.fromRes(R.string.popup_promote_vcard_close),
                    )
                    // The popup is shown only if it is not already showing and the activity is not
                    // finishing; a missing activity also counts as not finishing.
                    if (this@CardInfoLayout.context.getAppCompatActivity()?.isFinishing != true &&
                        isShowing.not()) {
                        show()
                    }
                }
            } else {
                copyNumbers()
            }
        }
    }

    /**
     * The copy icon becomes invisible rather than gone, so it keeps its layout space. Each call
     * re-registers both click listeners.
     */
    fun setNumbersDisplayed(display: Boolean = true) {
        displayNumbersLottieAnimation.setVisibility(if (display) View.VISIBLE else View.GONE)
        if (display) {
            copyNumbersImageView.show()
        } else {
            copyNumbersImageView.makeInvisible()
        }
        initActions()
    }

    /**
     * A bullet in the number text means it is masked, so the click reveals it; otherwise it hides
     * it.
     */
    private fun revealPan() {
        if (ocrError) {
            NotificationsUtil.showErrorPopup(context)
        } else {
            if (alpha != 1f) return
            if (cardNumberTextView
                    .text
                    .toString()
                    .contains("•")) {
                // A false result means the ephemeral popup is showing instead, so the animation is
                // not toggled yet.
                if (!displayPan()) return
            } else {
                hidePan()
            }
            displayNumbersLottieAnimation.toggleAnimation()
        }
    }

    /**
     * Only the number and CVV change here; the expiry was already shown in clear by
     * setLydiaCardPan. Progress 1f puts the animation at its end state.
     */
    private fun displayPan(updateProgressManually: Boolean = false,
        skipPopup: Boolean = false): Boolean =
        @Suppress("KotlinConstantConditions")
        if (!skipPopup && isEphemeralCard()) {
            showEphemeralCardInfoPopup(
                cardPanAction = InternetCardViewItemState.CardPanAction.DISPLAY_NUMBERS,
            )
            false
        } else {
            setCardText(cardNumberTextView, cardNumber)
            setCardText(cardCvvTextView, cardCvv)
            if (updateProgressManually) displayNumbersLottieAnimation.progress = 1f
            true
        }

    fun setBlocked(isBlocked: Boolean) {
        // This alpha also acts as the blocked flag checked by revealPan and copyNumbersClick.
        alpha = if (isBlocked) 0.5f else 1f
    }

    fun setShimmerVisible(display: Boolean) {
        shimmerLayout.setVisibility(if (display) View.VISIBLE else View.GONE)
    }

    open fun setLydiaCardDetails(
        card: LydiaCardV2,
        hideName: Boolean = false,
        onCreateVirtualCardType: ((VirtualCardType) -> Unit)? = null,
    ) {
        this.card = card
        // A null callback keeps any previously stored one.
        onCreateVirtualCardType?.let {
            this.onCreateVirtualCard = it
        }
        resetViews()
        if (hideName) {
            ownerLabelTextView.hide()
            cardOwnerTextView.hide()
        }
        setBlocked(
            card.isSuspended,
        )
        maskedCardNumber = card.formatPan()
        // Inserts a slash after the first two characters, for example "0427" becomes "04/27". The
        // expiration therefore needs at least two characters, or insert throws.
        val dateText =
            StringBuilder().apply {
                append(card.expiration)
                insert(2, "/")
            }
        // This shows the clear values once after auth. Resetting the flag makes the next rebind
        // mask them again.
        if (panCanBeDisplayed && cardNumber != null && cardExpiry != null && cardCvv != null) {
            panCanBeDisplayed = false
            setCardText(cardNumberTextView, cardNumber)
            setCardText(cardDateTextView, cardExpiry)
            setCardText(cardCvvTextView, cardCvv)
        } else {
            setCardText(cardNumberTextView, maskedCardNumber)
            setCardText(cardDateTextView, dateText.toString())
            setCardText(cardCvvTextView, "•••")
        }
        // Hides the reveal and copy controls until setLydiaCardPan supplies the clear values.
        setNumbersDisplayed(false)
    }

    fun setLydiaCardPan(result: LCardInfo?, ocrError: Boolean = false) {
        setShimmerVisible(false)
        cardNumber = result?.pan
        cardExpiry = result?.expiration
        cardCvv = result?.cvv
        // The expiry is shown in clear as soon as it arrives, while the number and CVV stay masked
        // until a reveal.
        cardExpiry?.let { setCardText(cardDateTextView, it) }
        // lastPanCardId is updated only when the fetch had no OCR error.
        if (ocrError.not()) {
            lastPanCardId = card?.id
        }
        setNumbersDisplayed()
        // The listeners read this field at click time, so storing it after setNumbersDisplayed
        // still takes effect.
        this.ocrError = ocrError
    }

    /**
     * Leaves the expiry text unchanged.
     */
    fun hidePan() {
        panCanBeDisplayed = false
        setCardText(cardNumberTextView, maskedCardNumber)
        setCardText(cardCvvTextView, "•••")
    }

    private fun initActions() {
        // Puts the toggle animation in its end state when sensitive data is meant to be visible by
        // default.
        if (sensitiveDataVisibleByDefault == true) {
            displayNumbersLottieAnimation.progress = 1f
        }
        displayNumbersLottieAnimation.setOnClickListener {
            // Auth is needed only to reveal a masked number; hiding never asks for it.
            if (requiresAuth && cardNumberTextView.text.contains("•")) {
                val baseActivity = requireNotNull(activity)
                baseActivity.navigator
                    .checkAuthNavigator
                    .checkAuth(
                        activity = baseActivity,
                        onSuccess = {
                            panCanBeDisplayed = true
                            revealPan()
                        },
                    )
            } else {
                revealPan()
            }
        }
        copyNumbersImageView.setOnClickListener {
            // Copying asks for auth whenever requiresAuth is set, whatever the current mask state.
            if (requiresAuth) {
                val baseActivity = requireNotNull(activity)
                baseActivity.navigator
                    .checkAuthNavigator
                    .checkAuth(
                        activity = baseActivity,
                        onSuccess = {
                            copyNumbersClick()
                        },
                    )
            } else {
                copyNumbersClick()
            }
        }
    }

    /**
     * This is false when no card is set, and also for an ephemeral card once the context reports
     * the popup should no longer be shown.
     */
    private fun isEphemeralCard() =
        card?.type == LydiaCardType.EPHEMERAL &&
                context.shouldShowEphemeralCardInfoPopup()

    private fun setCardText(textView: TextView, text: String?) {
        if (monospacedText) {
            textView.setTextMonospaced(text)
        } else {
            textView.text = text
        }
    }
}
