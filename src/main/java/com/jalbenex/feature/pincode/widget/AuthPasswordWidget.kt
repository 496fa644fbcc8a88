/*
 * Provides a full-size password entry view that reports user actions through three optional
 * callbacks set by its host. Typing enables the submit button, the eye icon toggles masking, and
 * submitting hands the typed text to onPasswordValidatedListener. Hosts can focus the field with
 * the keyboard and show or hide the biometry button.
 */
package com.jalbenex.feature.pincode.widget

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.core.extension.addAfterTextListener
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.toggleAnimation
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.CheckAuthPasswordBinding

class AuthPasswordWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    var onForgotPasswordClicked: (() -> Unit)? = null
    var onEnableBiometryClicked: (() -> Unit)? = null
    var onPasswordValidatedListener: ((String) -> Unit)? = null
    /**
     * Tracks whether the text is shown in clear; each icon tap flips it and then reapplies the
     * transformation.
     */
    private var passwordVisible = false

    val binding: CheckAuthPasswordBinding = CheckAuthPasswordBinding.bind(inflate(context, R.layout.check_auth_password, this))

    init {
        // Starts disabled; the text listener then keeps it enabled exactly while the field holds
        // at least one character.
        binding.passwordButton.isEnabled = false
        binding.passwordEditText.addAfterTextListener { binding.passwordButton.isEnabled = it.isNotEmpty() }
        binding.passwordDisplayIcon.setOnClickListener {
            passwordVisible = !passwordVisible
            // A null transformation shows plain text, while a new PasswordTransformationMethod
            // masks it again.
            binding.passwordEditText.transformationMethod = if (passwordVisible) null else PasswordTransformationMethod()
            binding.passwordDisplayIcon.toggleAnimation()
        }

        // Taps do nothing while the matching callback is still null.
        binding.passwordEnableBiometry.setOnClickListener { onEnableBiometryClicked?.invoke() }
        binding.passwordSubtitle.setOnClickListener { onForgotPasswordClicked?.invoke() }
        binding.passwordButton.setOnClickListener { onPasswordValidatedListener?.invoke(binding.passwordEditText.text.toString()) }

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun focusPasswordField() {
        binding.passwordEditText.requestFocus()
        KeyboardUtil.showKeyboard(binding.passwordEditText)
    }

    fun hideBiometryButton() {
        binding.passwordEnableBiometry.hide()
    }

    fun showBiometryButton() {
        binding.passwordEnableBiometry.show()
    }
}
