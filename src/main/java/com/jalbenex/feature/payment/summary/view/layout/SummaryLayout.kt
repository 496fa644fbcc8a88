/*
 * Builds a vertical summary from a string resource that is parsed into rows of SummaryElement,
 * with one horizontal layout for each row. Views that implement SummaryFocusableLayout are
 * collected in order and chained, so validating one field moves focus onward. currentFocusLayout
 * records the last field that reported focus and drives refocusing after resume.
 */
package com.jalbenex.feature.payment.summary.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.braze.ui.support.convertDpToPixels
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.designsystem.R
import com.jalbenex.feature.payment.summary.model.SummaryElement
import com.jalbenex.feature.payment.summary.model.SummaryElementParser
import com.jalbenex.feature.payment.summary.view.layout.recipient.EmptyRecipientLayout
import com.jalbenex.feature.payment.summary.view.layout.recipient.SummaryRecipientLayoutContainer

open class SummaryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * An element equal to an earlier one replaces that element's entry.
     */
    val elements = HashMap<SummaryElement, View>()
    /**
     * Filled in creation order, row by row; focusOnFirstNeeded searches in this order.
     */
    val focusableLayouts = mutableListOf<SummaryFocusableLayout>()
    var currentFocusLayout: SummaryFocusableLayout? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun createElementsFromString(
        @StringRes stringId: Int,
        @StringRes backupStringId: Int,
        elementsToMap: List<SummaryElement>,
        onFocusChangedListener: ((String, SummaryFocusableLayout) -> Unit)?
    ) {
        // If the main string does not parse for these elements, the backup string is parsed
        // instead; a failure on the backup string is not caught.
        val parsedElements = try {
            SummaryElementParser.parse(context.getString(stringId), elementsToMap)
        } catch (e: IllegalStateException) {
            logError(
                "The string passed to createElementsFromString is malformed for the given elementsToMap",
                e
            )
            SummaryElementParser.parse(context.getString(backupStringId), elementsToMap)
        }
        var previousEditText: SummaryFocusableLayout? = null

        for (row in parsedElements) {
            val rowLayout = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER
                setPadding(
                    convertDpToPixels(context, resources.getDimension(R.dimen.spacer_xxs).toDouble()).toInt(), 0,
                    0, 0
                )
            }
            val rowLayoutParams = MarginLayoutParams(
                MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT
            )
            for (element in row) {
                val view = element.createView(context, rowLayout)
                elements[element] = view
                rowLayout.addView(
                    view,
                    MarginLayoutParams(
                        MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT
                    )
                )
                if (view is SummaryFocusableLayout) {
                    // Fires the outer listener only when focus moves to a different layout, so
                    // repeated focus events on the same field are ignored.
                    view.onFocused = { string ->
                        if (currentFocusLayout != view) {
                            onFocusChangedListener?.invoke(string, view)
                            currentFocusLayout = view
                        }
                    }
                    val currentPreviousEditText = previousEditText
                    if (currentPreviousEditText != null) {
                        // Chains the previous field to this one. For fields A then B, validating A
                        // focuses B if B is empty, otherwise the first empty field other than the
                        // current one. The last field gets no listener here.
                        currentPreviousEditText.onValidateListener = {
                            if (view.isEmpty()) {
                                view.focusInput()
                            } else {
                                focusOnFirstNeeded(true)
                            }
                            true
                        }
                    }
                    // Nothing is cleared beforehand, so calling this method again appends more
                    // rows and more focusable layouts.
                    focusableLayouts.add(view)
                    previousEditText = view
                }
            }
            addView(rowLayout, rowLayoutParams)
        }
    }

    fun findTextView(text: String): TextView? {
        // Iteration follows HashMap order, so when several text views share the same text, which
        // one is returned is not fixed.
        return elements.values.filterIsInstance<TextView>().find {
            it.text == text
        }
    }

    /**
     * After a short delay, focuses the current layout again when it still needs input,
     * otherwise the first layout that needs to be filled.
     */
    fun focusOnCurrentOrFirstNeededAfterResume() {
        postOnMainDelayed(200L) {
            // A recipient container is refocused only when it holds an input recipient layout. Any
            // other current layout is refocused only if it is empty, and every remaining case
            // falls back to focusOnFirstNeeded.
            var hasFoundRecipientContainer = currentFocusLayout is SummaryRecipientLayoutContainer
            if ((currentFocusLayout as? SummaryRecipientLayoutContainer)?.hasInputRecipientLayout() == true) {
                currentFocusLayout?.focusInput()
            } else if (!hasFoundRecipientContainer && currentFocusLayout?.isEmpty() == true) {
                currentFocusLayout?.focusInput()
            } else {
                focusOnFirstNeeded()
            }
        }
    }

    /**
     * This function will focus the first editText that still has some filling to provide, or the last one in the view.
     *
     * @param avoidCurrentFocus will avoid setting focus on the same element as it was when calling this function
     */
    fun focusOnFirstNeeded(avoidCurrentFocus: Boolean = false) {
        var lastFocusableLayout: SummaryFocusableLayout? = null
        focusableLayouts.forEach { focusableLayout ->
            if (focusableLayout is SummaryRecipientLayoutContainer && focusableLayout.currentRecipientLayout is EmptyRecipientLayout) {
                // Containers that show an EmptyRecipientLayout are neither focused nor kept as the
                // fallback.
                return@forEach
            }
            if (focusableLayout.isEmpty() && (!avoidCurrentFocus || focusableLayout != currentFocusLayout)) {
                focusableLayout.focusInput()
                // Returns from the whole function, not just this iteration, so only the first
                // match is focused.
                return
            } else {
                lastFocusableLayout = focusableLayout
            }
        }
        // Example with avoidCurrentFocus true, where A is filled, B is empty and current, and C is
        // filled: nothing matches, so C, the last layout seen, is focused. With no eligible
        // layouts, nothing is focused.
        lastFocusableLayout?.focusInput()
    }
}
