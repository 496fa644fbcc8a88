/*
 * A ConstraintLayout showing the fees layout that hides itself while the soft keyboard is open and
 * reappears once it closes. On attach it builds a KeyboardHeightProvider for the hosting activity,
 * registers itself as listener and shows the provider; on detach the provider is cleared and
 * dismissed.
 */
package com.jalbenex.feature.payment.summary.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.keyboard.KeyboardHeightProvider
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.LayoutFeesBinding

internal class FeesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), KeyboardHeightProvider.KeyboardListener {

    val binding: LayoutFeesBinding = LayoutFeesBinding.bind(inflate(context, R.layout.layout_fees, this))

    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    var transactionType: TransactionType? = null

    override fun onKeyboardHeightChanged(height: Int) {
        visibility = when {
            // Any positive height means the keyboard is up; zero or a negative height restores the
            // view.
            height > 0 -> View.GONE
            else -> View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Dismisses a provider left from an earlier attach so only one listener is active.
        keyboardHeightProvider?.clearAndDismiss()

        // The "as" cast throws if the resolved activity isn't an AppCompatActivity.
        keyboardHeightProvider = KeyboardHeightProvider(context.getAppCompatActivity() as AppCompatActivity).apply {
            addKeyboardListener(this@FeesLayout)
            show()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyboardHeightProvider?.clearAndDismiss()
    }
}
