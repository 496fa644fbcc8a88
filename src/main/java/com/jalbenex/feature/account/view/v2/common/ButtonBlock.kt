/*
 * Shows one button, in either the positive or the negative style, with an optional description
 * below it. bindView stores the view binding and renders the values given to the constructor.
 * render can be called later to change what is shown, but it does nothing until a binding has been
 * stored.
 */
package com.jalbenex.feature.account.view.v2.common

import android.view.View

import androidx.core.view.isVisible

import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ButtonBlockBinding

class ButtonBlock(
    val style: ButtonStyleEnum = ButtonStyleEnum.POSITIVE,
    private var buttonText: String = "",
    private var description: String = "",
    private var onClick: () -> Unit
) : BlockViewBinder<ActiveAccount>(
    blockXmlRes = R.layout.button_block
) {

    /**
     * Stays null until bindView runs, so any render call made before that does nothing.
     */
    private var binding: ButtonBlockBinding? = null

    override fun bindView(view: View, account: ActiveAccount, activity: AccountActivity<*>) {
        binding = ButtonBlockBinding.bind(view)

        render(style, buttonText, description, onClick)
    }

    /**
     * Each call hides the button of the other style, and any other style leaves both buttons as
     * they were. render never updates the stored fields, so a later bindView brings back the
     * constructor's values.
     */
    fun render(style: ButtonStyleEnum, buttonText: String, description: String, onClick: () -> Unit) {
        binding?.let { binding ->
            when (style) {
                ButtonStyleEnum.POSITIVE -> {
                    binding.negativeButton.isVisible = false
                    binding.positiveButton.isVisible = true
                    binding.positiveButton.text = buttonText
                    binding.positiveButton.setOnClickListener {
                        onClick()
                    }
                }
                ButtonStyleEnum.NEGATIVE -> {
                    binding.positiveButton.isVisible = false
                    binding.negativeButton.isVisible = true
                    binding.negativeButton.text = buttonText
                    binding.negativeButton.setOnClickListener {
                        onClick()
                    }
                }
                else -> {}
            }

            // A blank description, such as the default empty string or only spaces, hides the text
            // view. The text is set in every case.
            binding.descriptionTextView.isVisible = !description.isBlank()
            binding.descriptionTextView.text = description
        }
    }
}
