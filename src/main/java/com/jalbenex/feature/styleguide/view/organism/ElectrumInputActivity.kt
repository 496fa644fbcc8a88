/*
 * Sets up a styleguide screen with five input views from a lazily inflated view binding, giving
 * each its own validator, label, hint, icons or keyboard behaviour. The submit button then walks
 * the constraint layout's children and checks every ElectrumInputView against its validator, so
 * each input's validator decides how it reacts to submit. The search action and the submit
 * listener both read back through the same binding, which must already be inflated by the
 * setContentView call in onCreate.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import com.jalbenex.core.R
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.showToastText
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputEndIconType
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputView
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumInputBinding
import app.strings.O

class ElectrumInputActivity : BaseActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this binding should only be reached from
     * onCreate and UI callbacks on the main thread.
     */
    private val binding: Lazy<ActivityElectrumInputBinding> = lazy(LazyThreadSafetyMode.NONE) { ActivityElectrumInputBinding.inflate(layoutInflater) }
    /**
     * Read only once, when input2 is configured, so later changes to this state do not reach
     * input2 through the shown code.
     */
    var inputState: MutableState<String> = mutableStateOf(O.a(19635))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        binding.value.run {
            input1.run {
                validator = { it.isNotBlank() }
                label = "Input without error"
                hint = "type in input"
                value = "filled in with input"
                errorText = "This field is in Error"
            }

            input2.run {
                // For example, "abcde" passes because it is 5 characters long, "abcdef" fails the
                // length check and "   " fails as blank.
                validator = { it.isNotBlank() && it.length <= 5 }
                label = "Input with error"
                hint = "Type in 4 chars"
                errorText = "This field is in Error"
                value = inputState.value
            }

            input3.run {
                validator = { it.isNotBlank() }
                label = "Password"
                hint = "mot de passe"
                firstEndIconType = ElectrumInputEndIconType.Password
                errorText = "This field is in Error"
            }
            input4.run {
                validator = { it.isNotBlank() }
                label = "Input With two icons"
                hint = "type in input"
                value = "filled in with input"
                errorText = "This field is in Error"
                // The second end icon sits next to any first icon, and tapping it shows a short
                // toast with the text from O.a(19826).
                secondEndIconType = ElectrumInputEndIconType.Custom(
                    iconResId = R.drawable.action_about,
                    onClick = {
                        this@ElectrumInputActivity.showToastText(O.a(19826), Toast.LENGTH_SHORT)
                    }
                )
            }
            input5.run {
                hint = "Search"
                startIconResId = R.drawable.ic_search_grey_50
                maxLines = 1
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Search
                )
                // The search action only fires because imeAction is set to Search just above.
                keyboardActions = KeyboardActions(
                    onSearch = {
                        this@ElectrumInputActivity.showToastText(binding.value.input5.value, Toast.LENGTH_SHORT)
                    }
                )
            }
            // Flags every invalid input as in error and shakes it
            submit.setOnClickListener {
                val children = binding.value.constraintLayout.getChildViews()
                // Any child that is not an ElectrumInputView is skipped, and input5 has no
                // validator set here, so its result comes from the view's default.
                children.filterIsInstance<ElectrumInputView>().forEach { view ->
                    if (!view.isValid()) {
                        view.error = true
                        view.shake()
                    }
                    else {
                        // Clearing the flag on valid inputs means a repeated submit reflects the
                        // current values instead of keeping earlier errors.
                        view.error = false
                    }
                }
            }
        }
    }
}
