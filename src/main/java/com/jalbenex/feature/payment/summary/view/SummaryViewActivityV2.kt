/*
 * Base screen for a payment summary: subclasses build its rows from a string resource that
 * SummaryElementParser turns into SummaryElement rows, supply performConfirm, and may override the
 * confirm, pin-code and amount-focus hooks. Every element's view is kept in elementViews, which
 * the typed getters search to reach the amount chooser, input picture or payment source layout.
 * The amount chooser is wired to the shared overlay. While it has focus, the confirm button shows
 * an amount label and clicks validate the amount instead of confirming.
 */
package com.jalbenex.feature.payment.summary.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.core.extension.applyButtonState
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.logError
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity
import com.jalbenex.feature.payment.summary.model.SummaryElement
import com.jalbenex.feature.payment.summary.model.SummaryElementParser
import com.jalbenex.feature.payment.summary.view.layout.SummaryAmountChooserLayout
import com.jalbenex.feature.payment.summary.view.layout.SummaryInputPictureLayout
import com.jalbenex.feature.payment.summary.view.layout.SummaryPaymentSourceChooserLayout
import com.jalbenex.monolith.databinding.ActivitySummaryViewV2Binding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import org.jetbrains.anko.startActivity

/**
 * Summary View Activity top abstract class.
 * Contains utils and methods for a regular-style summary view.
 */
@AndroidEntryPoint
abstract class SummaryViewActivityV2 : Hilt_SummaryViewActivityV2() {

    /**
     * Inflated on first access without synchronisation, so it must only be touched from the main
     * thread; onCreate reaches it first through setContentView.
     */
    internal val binding: ActivitySummaryViewV2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySummaryViewV2Binding.inflate(layoutInflater)
    }

    /**
     * Keyed by element so the typed getters below can find a view by element class. Those getters
     * call first(), which throws NoSuchElementException when no element of that class was added.
     */
    private val elementViews = hashMapOf<SummaryElement, View>()

    protected abstract fun performConfirm()
    protected open fun isConfirmAllowed() = true
    /**
     * Tracks the amount chooser's focus, is set only through setAmountFocused, and decides which
     * text updateConfirmButton shows.
     */
    private var amountFocused = false
    protected open fun onAmountFocusChanged(amountHasFocus: Boolean) {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        clearTitle()

        binding.summaryConfirmButton.setOnClickListener {
            // While the overlay is shown the amount is being edited, so a click moves on to the
            // input text if there is one, otherwise validates the amount, and never confirms.
            if (binding.summaryOverlay.isOverlayShown()) {
                if (hasInputText()) {
                    getInputPictureLayout().focusInput()
                } else {
                    getAmountChooserLayout().validate()
                }
            } else if (isConfirmAllowed()) {
                // Both branches start the button's loading state before performConfirm; the pin
                // path does so only after a successful check.
                if (requiresPinCode()) {
                    requestPinCodeThenConfirm()
                } else {
                    binding.summaryConfirmButton.startLoading()
                    performConfirm()
                }
            }
        }

        // Default confirm button texts.
        confirmButtonText = getString(R.string.summary_view_confirm)
        confirmButtonSubText = null
    }

    protected fun requestPinCodeThenConfirm() {
        // Only onSuccess is given, so a failed or cancelled check leaves the button idle and
        // performConfirm uncalled.
        navigator.checkAuthNavigator.checkAuth(this,
            onSuccess = {
                binding.summaryConfirmButton.startLoading()
                performConfirm()
            }
        )
    }

    protected fun createElementsFromString(@StringRes stringId: Int, @StringRes backupStringId: Int, elementsToMap: List<SummaryElement>, isInvestment: Boolean = false) {
        // A malformed primary string makes the parser throw IllegalStateException; it is logged
        // and the backup string is parsed instead, and a failure there propagates to the caller.
        // Each resulting row is then added in order.
        try {
            SummaryElementParser
                .parse(getString(stringId), elementsToMap, isInvestment)
        } catch (exception: IllegalStateException) {
            logError("The string passed to createElementsFromString is malformed for the given elementsToMap", throwable = exception)
            SummaryElementParser
                .parse(getString(backupStringId), elementsToMap, isInvestment)
        }.forEach { elementRow ->
            addElementRow(elementRow)
        }

        setUpAmountIfNeeded() // If amount found, will setup that amount with the overlay and its focus watcher handled correctly.
        setUpDebugIfNeeded(stringId, backupStringId, elementsToMap)
    }

    internal fun addElementRow(elements: List<SummaryElement>) {
        // Each row is a centred horizontal LinearLayout with a 10dp top margin. Every element view
        // in it gets 5dp left and right margins, so two adjacent views sit 10dp apart.
        val rowLayout = LinearLayout(this)
        rowLayout.orientation = LinearLayout.HORIZONTAL
        rowLayout.gravity = Gravity.CENTER

        val newRowLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        newRowLayoutParams.topMargin = dpToPixelsInt(10)

        elements.forEach { element ->
            val view = element.createView(this, rowLayout)
            elementViews[element] = view

            val newViewLayoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            newViewLayoutParams.leftMargin = dpToPixelsInt(5)
            newViewLayoutParams.rightMargin = dpToPixelsInt(5)
            rowLayout.addView(view, newViewLayoutParams)
        }
        binding.summaryElementsVerticalLayout.addView(rowLayout, newRowLayoutParams)
    }

    /**
     * Casts the view of the first Amount key; throws if no Amount element exists, which is why
     * callers check for one first.
     */
    protected fun getAmountChooserLayout() =
        elementViews[
            elementViews.keys
                .filterIsInstance<SummaryElement.Chooser.Amount>()
                .first()
        ] as SummaryAmountChooserLayout

    /**
     * Any assignment, even of the same value, calls updateConfirmButton(false). While the amount
     * is focused, the new text is kept but not shown until focus leaves.
     */
    protected var confirmButtonText by Delegates.observable<String?>(null) { _, _, _ ->
        updateConfirmButton(false)
    }
    protected var confirmButtonSubText by Delegates.observable<String?>(null) { _, _, _ ->
        updateConfirmButton(false)
    }

    private fun updateConfirmButton(withAnimation: Boolean) {
        // The animated state change happens only when called from setAmountFocused, which passes
        // true; the text setters pass false.
        if (amountFocused) {
            // Amount focused
            binding.summaryConfirmButton.setButtonText(getString(R.string.summary_view_confirm_amount))
            binding.summaryConfirmButton.setButtonSubText(null)
            if (withAnimation) {
                binding.summaryConfirmButton.applyButtonState(toReverseState = true, isParentBackgroundLight = true)
            }
        } else {
            binding.summaryConfirmButton.setButtonText(confirmButtonText)
            binding.summaryConfirmButton.setButtonSubText(confirmButtonSubText)
            if (withAnimation) {
                binding.summaryConfirmButton.applyButtonState(toReverseState = false, isParentBackgroundLight = true)
            }
        }
    }

    protected fun getElementViews() = elementViews
    private fun hasInputText() = elementViews.keys.any { it is SummaryElement.InputText }

    protected fun getInputPictureLayout() =
        elementViews[
            elementViews.keys
                .filterIsInstance<SummaryElement.InputText>()
                .first()
        ] as SummaryInputPictureLayout

    protected open fun requiresPinCode(): Boolean = false

    protected fun getPaymentSourceChooserLayout() =
        elementViews[
            elementViews.keys
                .filterIsInstance<SummaryElement.Chooser.PaymentSource>()
                .first()
        ] as SummaryPaymentSourceChooserLayout

    protected fun stopButtonLoading() {
        binding.summaryConfirmButton.resetProgress()
    }

    protected fun setLoading(loading: Boolean) {
        binding.summaryConfirmButton.setLoading(loading)
    }

    /**
     * The container is made visible on first use; repeated calls stack views in it rather than
     * replacing them.
     */
    protected fun addCustomBottomElement(customElement: View) {
        binding.summaryCustomBottomElementContainer.visibility = View.VISIBLE
        binding.summaryCustomBottomElementContainer.addView(customElement)
    }

    protected fun addCustomElement(customElement: View) {
        binding.summaryCustomElementContainer.visibility = View.VISIBLE
        binding.summaryCustomElementContainer.addView(customElement)
    }

    protected fun setSecondOverlayButtonVisible(visible: Boolean) {
        binding.summarySecondOverlayButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    internal fun setUpAmountIfNeeded() {
        // Screens without an amount element skip this, since getAmountChooserLayout would throw.
        if (elementViews.keys.any { it is SummaryElement.Chooser.Amount }) {
            // If has amount
            getAmountChooserLayout().apply {
                onFocusListener = ::setAmountFocused
                setupWithOverlay(binding.summaryOverlay)
                // Returns true after moving focus to the input text element, false when there is
                // none.
                onValidateListener = {
                    if (hasInputText()) {
                        getInputPictureLayout().focusInput()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    private fun setAmountFocused(focused: Boolean) {
        // The flag is stored before updateConfirmButton reads it, and the subclass hook runs last
        // with the new value.
        amountFocused = focused
        updateConfirmButton(true)
        onAmountFocusChanged(amountFocused)
    }

    protected fun setUpDebugIfNeeded(stringId: Int, backupStringId: Int, elementsToMap: List<SummaryElement>) {
        val initialString: String = getString(stringId)
    }

    protected fun setupMoreInfoButton(@StringRes stringId: Int, url: String) {
        // Shows and labels the button; on click it opens SimpleWebViewActivity with url passed as
        // an intent extra.
        binding.summaryMoreInfoButton.visibility = View.VISIBLE
        binding.summaryMoreInfoButton.setText(stringId)
        binding.summaryMoreInfoButton.setOnClickListener { view ->
            startActivity<SimpleWebViewActivity>("p-u" to url)
        }
    }
}
