/*
 * Shows a product promotion inside the recipients picker, with a title, a description, an optional
 * image, an action button and an optional "know more" link to a web page. The companion factory
 * puts the display values into the fragment arguments and keeps the click callback in a field.
 * onViewCreated reads both back and binds them into the inflated layout. The host has to call
 * setTopPadding before the view is created for its offset to apply.
 */
package com.jalbenex.feature.recipient.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.setPaddingTop
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity
import com.jalbenex.monolith.databinding.FragmentRecipientPickerProductBinding
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.startActivity

@AndroidEntryPoint
class RecipientPickerProductFragment : Hilt_RecipientPickerProductFragment() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(@StringRes title: Int,
                        description: String,
                        @StringRes buttonText: Int,
                        drawableId: Int? = null,
                        onButtonClickListener: (() -> Unit)? = null,
                        knowMoreUrl: String? = null): RecipientsPickerActivity.RecipientFragment =
            RecipientPickerProductFragment().apply {
                // A null drawableId comes back from getInt as the -1 default, so the image stays
                // hidden.
                arguments = bundleOf("PARAM_TITLE" to title,
                    "PARAM_DESCRIPTION" to description,
                    "PARAM_BUTTON_TEXT" to buttonText,
                    "PARAM_KNOW_MORE_URL" to knowMoreUrl,
                    "PARAM_DRAWABLE_ID" to drawableId)
                // The callback is kept as a field, not an argument; onButtonClicked invokes it
                // only if it is set.
                this.onButtonClickListener = onButtonClickListener
            }
    }

    private val binding: FragmentRecipientPickerProductBinding by fragmentViewBinding(FragmentRecipientPickerProductBinding::bind)

    private var onButtonClickListener: (() -> Unit)? = null
    private var topPadding: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(com.jalbenex.monolith.R.layout.fragment_recipient_picker_product, container, false)

    /**
     * Only stored here; it takes effect in onViewCreated, so a later call does not pad a view that
     * already exists.
     */
    override fun setTopPadding(padding: Int) {
        topPadding = padding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host's padding minus 70dp: if dpToPixelsInt(70) is 140px, 300 gives 160px. An unset
        // value counts as 0, which makes the padding negative.
        binding.root.setPaddingTop((topPadding ?: 0) - requireActivity().dpToPixelsInt(70))
        // Resolved once, so the know-more page gets the same title text.
        val title = getString(requireArguments().getInt("PARAM_TITLE"))
        binding.productTitle.text = title
        // -1 means no image was given; otherwise the drawable is set and the view is made visible.
        val drawableId = requireArguments().getInt("PARAM_DRAWABLE_ID", -1)
        if (drawableId != -1) {
            binding.recipientPickerProductImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(), drawableId))
            binding.recipientPickerProductImage.visibility = View.VISIBLE
        }
        binding.cashbackDescription.text = requireArguments().getString("PARAM_DESCRIPTION")
        binding.recipientPickerProductButton.setButtonText(getString(requireArguments().getInt("PARAM_BUTTON_TEXT")))
        binding.recipientPickerProductButton.setOnClickListener { onButtonClicked() }
        // The black ripple background replaces the default only when the arguments hold
        // PARAM_BLACK_BUTTON as true.
        if (requireArguments().getBoolean("PARAM_BLACK_BUTTON", false)) {
            binding.recipientPickerProductButton.setButtonBackground(com.jalbenex.core.R.drawable.background_black_radius_top_6_ripple)
        }

        // The info link is shown and wired only when a URL was supplied.
        requireArguments().getString("PARAM_KNOW_MORE_URL")?.let { url ->
            binding.recipientCashbackInfo.visibility = View.VISIBLE
            binding.recipientCashbackInfo.setOnClickListener { openKnowMoreUrl(url, title) }
        }
    }

    private fun onButtonClicked() {
        onButtonClickListener?.invoke()
    }

    /**
     * Starts the web view activity with the URL and title as extras under "p-u" and "p-title".
     */
    private fun openKnowMoreUrl(url: String, title: String) {
        requireContext().startActivity<SimpleWebViewActivity>(
            "p-u" to url,
            "p-title" to title
        )
    }
}
