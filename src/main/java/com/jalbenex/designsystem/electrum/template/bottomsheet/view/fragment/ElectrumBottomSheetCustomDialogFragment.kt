/*
 * Builds a configurable bottom sheet from a parcelable params object and reports user actions back
 * through fragment results. `newInstance` stores the params in the arguments bundle,
 * `onCreateView` inflates the binding, and `onViewCreated` reads the params back and fills the
 * title, description, picture or animation, radio options, custom content, buttons, hyperlink and
 * bulleted list, in that order. Option picks, button taps and hyperlink taps all post to the
 * result key "RESULT_CUSTOM_BOTTOM_SHEET_CALLBACKS". `updateButton` can later change a button that
 * `onViewCreated` created, so it depends on the binding and the buttons already existing.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getColorCompat
import com.jalbenex.designsystem.core.getDimension
import com.jalbenex.designsystem.core.hide
import com.jalbenex.designsystem.core.loadImage
import com.jalbenex.designsystem.core.setTextOrGone
import com.jalbenex.designsystem.core.show
import com.jalbenex.designsystem.databinding.ElectrumBottomSheetBinding
import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioChoiceStyle
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.ElectrumDialogFragmentParams.ElectrumCustomDialogFragmentParams

/**
 * Bottom sheet fragment whose two layout-bind listeners are kept as instance fields, while cancel
 * behaviour and the other callbacks go to the base fragment.
 */
@Suppress("TooManyFunctions")
class ElectrumBottomSheetCustomDialogFragment(
    cancelable: Boolean = true,
    cancelableTouchOutside: Boolean = true,
    onHyperLinkDescriptionClicked: (() -> Unit)? = null,
    onCancelListener: (() -> Unit)? = null,
    onDismissListener: (() -> Unit)? = null,
    private val imageLayoutViewBindListener: ((contentView: View) -> Unit)? = null,
    private val contentLayoutViewBindListener: ((contentView: View) -> Unit)? = null,
) : ElectrumBottomSheetDialogFragment(
    cancelable,
    cancelableTouchOutside,
    onHyperLinkDescriptionClicked = onHyperLinkDescriptionClicked,
    onCancelListener = onCancelListener,
    onDismissListener = onDismissListener,
) {
    companion object {
        /**
         * Forwards every callback to the constructor and puts only `params` into the arguments, so
         * the view content comes from the bundle and the callbacks come from the instance.
         */
        fun newInstance(
            params: ElectrumCustomDialogFragmentParams,
            cancelable: Boolean,
            cancelableTouchOutside: Boolean,
            onHyperLinkDescriptionClicked: (() -> Unit)?,
            onCancelListener: (() -> Unit)?,
            onDismissListener: (() -> Unit)?,
            onImageLayoutViewBindListener: ((contentView: View) -> Unit)?,
            onContentLayoutViewBindListener: ((contentView: View) -> Unit)?,
        ): ElectrumBottomSheetCustomDialogFragment = ElectrumBottomSheetCustomDialogFragment(
            cancelable,
            cancelableTouchOutside,
            onHyperLinkDescriptionClicked,
            onCancelListener,
            onDismissListener,
            onImageLayoutViewBindListener,
            onContentLayoutViewBindListener,
        ).apply {
            // The key "ElectrumDialogFragmentParams" must match the one read in `onViewCreated`;
            // if they differ, the sheet is left unfilled.
            val args = Bundle()
            args.putParcelable("ElectrumDialogFragmentParams", params)
            arguments = args
        }
    }

    /**
     * Assigned in `onCreateView`, so `onViewCreated` and `updateButton` must not run before it.
     */
    lateinit var binding: ElectrumBottomSheetBinding

    @Suppress("ReturnCount")
    @SuppressLint("SetTextI18n", "NewApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false for attach lets the fragment framework add the root to the container
        // itself.
        binding = ElectrumBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no params in the arguments, the method returns right after `super`, so none of the
        // content is set and `configureDialog` is never reached.
        val params = arguments?.getParcelable<ElectrumCustomDialogFragmentParams>("ElectrumDialogFragmentParams")
            ?: return

        // Loading sheets hide the pull indicator, and the animation below also loops forever for
        // them.
        if (params.isLoadingBottomSheet) {
            binding.electrumBottomSheetPullToCloseIndicator.hide()
        }

        binding.electrumBottomSheetTitle.setTextOrGone(params.title)
        // The clickable span is used only when both the description and its link text are present;
        // otherwise the plain description path handles a null description.
        if (params.descriptionTextToRenderClickableAndLinkToOpen != null && params.description != null) {
            binding.electrumBottomSheetDescription.text =
                createClickableText(params.description, params.descriptionTextToRenderClickableAndLinkToOpen)
            binding.electrumBottomSheetDescription.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.electrumBottomSheetDescription.setTextOrGone(params.description)
        }

        if (params.isSmallTitle) {
            binding.electrumBottomSheetTitle.setTextAppearance(R.style.TextStyle_Bold_Body)
        }

        // Only CENTER changes the title's gravity; every other alignment sets just the description
        // to START and leaves the title as the layout defines it.
        when (params.alignment) {
            BottomSheetAlignment.CENTER -> {
                binding.electrumBottomSheetTitle.gravity = Gravity.CENTER
                binding.electrumBottomSheetDescription.gravity = Gravity.CENTER
            }

            else -> binding.electrumBottomSheetDescription.gravity = Gravity.START
        }

        params.run {
            // The image sources are tried in a fixed order: headerImageRes, imageRes, bitmap,
            // imageUrl, then imageLayout. For example, when both imageRes and imageUrl are set,
            // only imageRes is shown.
            if (headerImageRes != null) {
                binding.electrumBottomSheetHeaderPicture.setImageResource(headerImageRes)
                binding.electrumBottomSheetHeaderPictureWithGradiant.show()
                binding.electrumBottomSheetHeaderAnimationPictureContainer.show()
            } else if (imageRes != null) {
                binding.electrumBottomSheetPicture.setImageResource(imageRes)
                binding.electrumBottomSheetPicture.show()
                binding.electrumBottomSheetHeaderAnimationPictureContainer.show()
            } else if (bitmap != null) {
                binding.electrumBottomSheetPicture.setImageBitmap(bitmap)
                binding.electrumBottomSheetPicture.show()
                binding.electrumBottomSheetHeaderAnimationPictureContainer.show()
            } else if (imageUrl != null) {
                with(binding.electrumBottomSheetPicture) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                    loadImage(imageUrl, false)
                    show()
                }
            } else if (imageLayout != null) {
                binding.electrumBottomSheetPicture.hide()

                // An imageLayout without a layoutRes shows nothing, because the plain picture was
                // already hidden above.
                imageLayout.layoutRes?.let {
                    binding.electrumBottomSheetHeaderAnimationPictureContainer.show()
                    binding.electrumBottomSheetPictureLayout.show()
                    val view = LayoutInflater.from(context).inflate(it, binding.electrumBottomSheetPictureLayout, false)
                    // The bind listener gets the inflated view before it is attached, so callers
                    // can fill it in before it joins the hierarchy.
                    imageLayoutViewBindListener?.invoke(view)
                    binding.electrumBottomSheetPictureLayout.addView(view)
                }
            } else {
                binding.electrumBottomSheetPicture.hide()
            }
        }

        // The animation does not depend on the image branch above, so it can appear together with
        // a picture in the shared container.
        params.animation?.let {
            binding.electrumBottomSheetHeaderAnimationPictureContainer.show()
            binding.electrumBottomSheetAnimation.show()
            binding.electrumBottomSheetAnimation.setAnimation(it)

            if (params.isLoadingBottomSheet) {
                binding.electrumBottomSheetAnimation.repeatCount = LottieDrawable.INFINITE
            }
            binding.electrumBottomSheetAnimation.playAnimation()
        }

        // A null or empty option list leaves the radio choice untouched.
        params.options?.takeIf { it.isNotEmpty() }?.let { options ->
            val items = mutableListOf<ElectrumRadioBoxItem>()
            options.forEach {
                // Orientation 0 builds vertical items, laid out by the horizontal choice style
                val radioBoxItem = when (params.radioButtonOrientation) {
                    0 -> ElectrumRadioBoxItem.Vertical(
                        title = it.title,
                        description = it.description,
                        banner = it.banner,
                        accessibilityId = it.accessibilityId,
                    )

                    else -> ElectrumRadioBoxItem.Horizontal(
                        title = it.title,
                        description = it.description,
                        accessibilityId = it.accessibilityId,
                    )
                }
                items.add(radioBoxItem)
            }

            // The casts match the item types built above for the same orientation value. With
            // orientation 0, every item is Vertical, so the list given to the Horizontal style
            // only holds Vertical items.
            @Suppress("UNCHECKED_CAST")
            val radioChoiceStyle = when (params.radioButtonOrientation) {
                0 -> ElectrumRadioChoiceStyle.Horizontal(
                    items.toList() as List<ElectrumRadioBoxItem.Vertical>,
                )

                else -> ElectrumRadioChoiceStyle.Vertical(
                    items.toList() as List<ElectrumRadioBoxItem.Horizontal>,
                )
            }

            binding.electrumBottomSheetRadioChoice.run {
                // The first built item is passed along with the style; the takeIf above ensures
                // `items` is not empty here.
                setRadioChoiceStyle(radioChoiceStyle, items.first())
                // The selected item is turned back into its position in `options`, so listeners
                // receive an index and not the item itself.
                onSelected = { item ->
                    val index = items.indexOf(item)
                    setFragmentResult(
                        "RESULT_CUSTOM_BOTTOM_SHEET_CALLBACKS",
                        bundleOf("OPTION_UPDATED" to index),
                    )
                }
                show()
            }
        }

        // If inflating the content or running its bind listener throws, the error is printed and
        // the remaining sections are still set up.
        try {
            params.run {
                content?.layoutRes?.let { layoutRes ->
                    val contentView = LayoutInflater.from(context)
                        .inflate(layoutRes, binding.electrumBottomSheetContentContainer, false)
                    contentLayoutViewBindListener?.invoke(contentView)
                    binding.electrumBottomSheetContentContainer.addView(contentView)
                    binding.electrumBottomSheetContentContainer.show()
                } ?: binding.electrumBottomSheetContentContainer.hide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Buttons are added in list order, so a child's index in the container equals its index in
        // `params.buttons`, which `updateButton` relies on.
        params.buttons?.let { buttonsData ->
            buttonsData.forEach { buttonData ->
                val button = Button(requireContext(), defStyleRes = buttonData.style)
                buttonData.accessibilityId?.let { button.id = it }

                button.layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    // Spacing goes only between buttons. With three buttons, the first gets top
                    // spacer_none and bottom spacer_xs, the middle gets spacer_xs on both sides,
                    // and the last gets top spacer_xs and bottom 0. A single button gets no
                    // margins at all.
                    val top =
                        button.context.getDimension(
                            if (buttonsData.first() == buttonData) {
                                R.dimen.spacer_none
                            } else {
                                R.dimen.spacer_xs
                            },
                        )
                            .toInt()

                    val bottom = if (buttonsData.last() == buttonData) {
                        0
                    } else {
                        button.context.getDimension(R.dimen.spacer_xs).toInt()
                    }

                    setMargins(0, top, 0, bottom)
                }
                // A null text becomes an empty label rather than failing.
                button.text = buttonData.text.orEmpty()
                // The result carries `button.text` as read at click time, so text changed later by
                // `updateButton` is what listeners receive.
                button.setOnClickListener {
                    setFragmentResult(
                        "RESULT_CUSTOM_BOTTOM_SHEET_CALLBACKS",
                        bundleOf("BUTTON_CLICKED" to button.text),
                    )
                }
                binding.electrumBottomSheetButtonsContainer.addView(button)
                binding.electrumBottomSheetButtonsContainer.show()
            }
        }
        // A string resource takes precedence over literal text. When the fragment has no context,
        // the literal text is used instead.
        val hyperlinkText = params.hyperLink?.textRes?.let { context?.getString(it) } ?: params.hyperLink?.text
        binding.electrumBottomSheetHyperlink.setTextOrGone(hyperlinkText)
        binding.electrumBottomSheetHyperlink.paintFlags =
            binding.electrumBottomSheetHyperlink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The hyperlink posts under the same "BUTTON_CLICKED" key as the buttons, but unlike them
        // it also dismisses the sheet.
        binding.electrumBottomSheetHyperlink.setOnClickListener {
            setFragmentResult(
                "RESULT_CUSTOM_BOTTOM_SHEET_CALLBACKS",
                bundleOf("BUTTON_CLICKED" to hyperlinkText),
            )
            dismiss()
        }
        params.hyperLink?.accessibilityId?.let { binding.electrumBottomSheetHyperlink.id = it }

        // Each bullet's text resource is resolved, and its span covers that whole string.
        params.bulletedListItems?.takeIf {
            it.isNotEmpty()
        }?.let {
            binding.electrumBottomSheetBulletedList.show()
            val spannableStringBuilder = SpannableStringBuilder()

            it.forEach { bulletedItem ->
                val string = getString(bulletedItem.text)
                val spannable = SpannableString(string)
                spannable.setSpan(
                    bulletedItem.createSpan(requireContext()),
                    0,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spannableStringBuilder.append(spannable)
                // Every item, including the last, is followed by a blank line, so the list ends
                // with "\n\n".
                spannableStringBuilder.append("\n\n")
            }

            // Copies the builder into an immutable spanned string before handing it to the
            // TextView.
            val spannedString = SpannedString(spannableStringBuilder)
            binding.electrumBottomSheetBulletedList.setText(spannedString, TextView.BufferType.SPANNABLE)
        }

        // Runs only after every section above has been filled.
        configureDialog()
    }

    /**
     * Marks the first occurrence of `clickableText` inside `fullText`. For example, with "Read the
     * terms now" and "terms", startIndex is 9 and endIndex is 14, so characters 9 to 13 invoke the
     * description-link callback taken by the base fragment.
     */
    private fun createClickableText(fullText: String, clickableText: String): SpannableStringBuilder {
        val startIndex = fullText.indexOf(clickableText)
        val endIndex = startIndex + clickableText.length
        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append(fullText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onHyperLinkDescriptionClicked?.invoke()
            }
        }

        spannableStringBuilder.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // The colour span is added only while a context is available; the click span is set either
        // way.
        context?.let {
            val color = it.getColorCompat(R.color.text_primary)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
        }

        return spannableStringBuilder
    }

    /**
     * Replaces the label of the button at `indexButton`. When `clickListener` is null, the
     * original listener stays and posts the new text on the next click; otherwise the new listener
     * replaces it and receives this fragment. Call it only after `onViewCreated` has added the
     * buttons.
     */
    fun updateButton(
        indexButton: Int,
        text: String,
        clickListener: ((BottomSheetDialogFragment) -> Unit)? = null,
    ) {
        (binding.electrumBottomSheetButtonsContainer.getChildAt(indexButton) as Button).run {
            this.text = text
            clickListener?.let { listener ->
                setOnClickListener { listener.invoke(this@ElectrumBottomSheetCustomDialogFragment) }
            }
        }
    }
}
