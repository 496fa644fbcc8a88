/*
 * A form field that opens an address picker when its input is clicked, instead of taking typed
 * text. The picked result is written to address, to the input's tag and to the input text. The
 * text change then reaches onValueChanged, which prefers the tagged result's name for value. bind
 * wires the click listener and seeds the tag from the current address. validate skips the blank
 * check when isMandatory is false.
 */
package com.jalbenex.core.platform.view.form

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jalbenex.core.extension.resolveStringOrRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.api.ui.AddressFragmentProvider
import kotlin.properties.Delegates

/**
 * Form to let the user pick its address.
 */
class AddressForm(
    title: StringOrRes? = null,
    address: AddressResult? = null,
    private val hint: StringOrRes? = null,
    private val fragmentContainer: ViewGroup,
    private val fragmentManager: FragmentManager,
    private val isMandatory: Boolean = true,
    enabled: Boolean = true,
    private val fragmentProvider: AddressFragmentProvider
) : BaseForm(title = title, enabled = enabled) {

    var onAddressChanged: ((AddressResult?) -> Unit)? = null
    /**
     * Fires onAddressChanged only when the new result is not equal to the old one, so picking the
     * same address twice notifies once.
     */
    var address: AddressResult? by Delegates.observable(address) { _, oldValue, newValue ->
        if (oldValue != newValue) onAddressChanged?.invoke(newValue)
    }

    private fun onInputClicked(customForm: CustomForm, view: View) {
        // Hands the input's current text to the provider together with the container and manager;
        // the callback may receive null.
        fragmentProvider.showAddressFragment(
            fragmentManager,
            fragmentContainer,
            customForm.input.text?.toString(),
        ) { addressResult ->
            address = addressResult
            // The tag is set before setText because setText triggers onValueChanged, which reads
            // the tag.
            customForm.input.tag = addressResult
            customForm.input.setText(addressResult?.name)
        }
    }

    /**
     * Does not call super, so the error state is not cleared here. For a tagged result named
     * "Home" value becomes "Home" whatever the text is. With no tag, or a null name, value is the
     * text.
     */
    override fun onValueChanged(customForm: CustomForm, text: String) {
        val address = customForm.input.tag

        value = if (address != null && address is AddressResult) {
            address.name ?: text
        } else {
            text
        }
    }

    override fun bind(customForm: CustomForm) {
        super.bind(customForm)
        // Seeded before setText so the listener added by super.bind finds the current address.
        customForm.input.tag = address
        customForm.input.setText(address?.name)
        hint?.let {
            customForm.input.hint = customForm.context.resolveStringOrRes(it)
        }

        // Autofill is turned off from API 26 on, since the value comes from the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            customForm.input.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }

        // The address is picked from a dedicated screen, not typed
        customForm.input.isFocusable = false
        customForm.input?.setOnClickListener { onInputClicked(customForm, it) }
    }

    /**
     * When not mandatory this is always true and no error is shown; otherwise BaseForm checks that
     * value is not blank.
     */
    override fun validate(customForm: CustomForm) = !isMandatory || super.validate(customForm)
}
