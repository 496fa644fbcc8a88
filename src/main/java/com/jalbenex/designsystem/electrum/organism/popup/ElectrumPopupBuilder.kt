/*
 * Builds a styled AlertDialog for the Electrum popup from chained settings, then inflates and
 * wires it in create. The setters only record state. Text and image setters clear competing
 * sources, and button calls append to a list in order. create reads all of that state. It resolves
 * title and description, shows one image view (a bitmap is preferred, then a resource, then a
 * URL), adds a row per button and attaches the listeners, plus optional confetti. show is create
 * followed by displaying the dialog, unless the context is a finishing Activity.
 */
package com.jalbenex.designsystem.electrum.organism.popup

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.getColorCompat
import com.jalbenex.designsystem.core.hide
import com.jalbenex.designsystem.core.loadImage
import com.jalbenex.designsystem.core.setTextOrGone
import com.jalbenex.designsystem.core.show
import com.jalbenex.designsystem.databinding.ElectrumPopupBinding
import com.jalbenex.designsystem.databinding.ElectrumPopupButtonBinding
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit

/**
 * cancelable defaults to true and is only read in create, where it goes to
 * MaterialAlertDialogBuilder.setCancelable.
 */
class ElectrumPopupBuilder(
    val context: Context,
    private var cancelable: Boolean = true,
) {

    /**
     * A title is kept either as a resource id or as a string. Each setter nulls the other, so only
     * the last call counts.
     */
    @StringRes
    private var titleRes: Int? = null
    private var title: String? = null

    /**
     * Same rule as the title. A resource here is read with getText, so styled spans in the string
     * resource survive.
     */
    @StringRes
    private var descriptionRes: Int? = null
    private var description: String? = null

    @DrawableRes
    private var imageRes: Int? = null
    /**
     * Decides round versus plain display for the bitmap and resource branches only. The URL branch
     * ignores it.
     */
    private var circlePicture: Boolean = false

    private var imageBitmap: Bitmap? = null
    private var imageUrl: String? = null
    /**
     * Buttons render top to bottom in the order they were added. Repeated calls add more buttons
     * and never replace earlier ones.
     */
    private val buttons = mutableListOf<ElectrumPopupButtonData>()
    /**
     * Despite its name, it is invoked when the description text is tapped, with the built dialog
     * as its argument.
     */
    private var closeListener: ((AlertDialog) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null
    private var showConfetti: Boolean = false


    /**
     * Unlike the other setters, this returns Unit rather than the builder, so it cannot sit in the
     * middle of a chain.
     */
    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setTitleRes(@StringRes titleRes: Int?) = apply {
        this.titleRes = titleRes
        this.title = null
    }

    fun setTitle(title: String?) = apply {
        this.title = title
        this.titleRes = null
    }

    /**
     * clickListener defaults to null. A call without it therefore clears any description tap
     * handler set earlier.
     */
    fun setDescriptionRes(
        @StringRes descriptionRes: Int? = null,
        clickListener: ((AlertDialog) -> Unit)? = null,
    ) = apply {
        this.descriptionRes = descriptionRes
        this.description = null
        this.closeListener = clickListener
    }

    fun setDescription(
        description: String? = null,
        clickListener: ((AlertDialog) -> Unit)? = null,
    ) = apply {
        this.description = description
        this.descriptionRes = null
        this.closeListener = clickListener
    }

    /**
     * Calling setImage(res) alone resets isCircle to false, even if an earlier call set it true.
     */
    fun setImage(@DrawableRes imageRes: Int?, isCircle: Boolean = false) = apply {
        this.imageRes = imageRes
        this.circlePicture = isCircle
        this.imageBitmap = null
        this.imageUrl = null
    }

    /**
     * Clears the resource and bitmap. Otherwise those would win in create's precedence and the URL
     * would be ignored.
     */
    fun setImageUrl(imageUrl: String) = apply {
        this.imageUrl = imageUrl
        this.imageBitmap = null
        this.imageRes = null
    }

    fun setDismissListener(onDismiss: () -> Unit) = apply {
        dismissListener = onDismiss
    }

    /**
     * With the default listener the button just dismisses. Passing null leaves it with no click
     * handler at all.
     */
    fun closeButton(text: String, clickListener: ((AlertDialog) -> Unit)? = { dialog -> dialog.dismiss() }) =
        apply {
            buttons += ElectrumPopupButtonData(
                textColor = R.color.text_primary,
                text = text,
                clickListener = clickListener,
            )
        }

    fun addBrandButton(text: String, clickListener: ((AlertDialog) -> Unit)?) = apply {
        buttons += ElectrumPopupButtonData(
            textColor = R.color.brand_primary,
            text = text,
            clickListener = clickListener
        )
    }

    fun addNeutralButton(text: String, clickListener: ((AlertDialog) -> Unit)?) = apply {
        buttons += ElectrumPopupButtonData(
            textColor = R.color.background_neutral_z5,
            text = text,
            clickListener = clickListener
        )
    }

    fun addDangerButton(text: String, clickListener: ((AlertDialog) -> Unit)?) = apply {
        buttons += ElectrumPopupButtonData(
            textColor = R.color.danger_50,
            text = text,
            clickListener = clickListener
        )
    }

    /**
     * Each call inflates a fresh layout and dialog, so one builder can produce several independent
     * dialogs.
     */
    fun create(): AlertDialog {
        val binding = ElectrumPopupBinding.inflate(LayoutInflater.from(context))
        // The string wins over the resource. With title = null and titleRes set, the resource is
        // loaded. With both null, setTextOrGone receives null.
        val title = title ?: titleRes?.let { context.getString(it) }
        binding.title.setTextOrGone(title)
        val description = description ?: descriptionRes?.let { context.getText(it) }
        binding.description.setTextOrGone(description)
        // Copies the fields into locals so Kotlin can smart-cast them to non-null inside the
        // branches.
        val imageBitmap = imageBitmap
        val imageRes = imageRes
        val imageUrl = imageUrl
        if (imageBitmap != null) {
            if (circlePicture) {
                binding.icon.setImageBitmap(imageBitmap)
                binding.circlePicture.show()
                binding.picture.hide()
            } else {
                binding.picture.setImageBitmap(imageBitmap)
                binding.picture.show()
                binding.circlePicture.hide()
            }
        } else if (imageRes != null) {
            if (circlePicture) {
                binding.icon.setImageResource(imageRes)
                binding.circlePicture.show()
                binding.picture.hide()
            } else {
                binding.picture.setImageResource(imageRes)
                binding.picture.show()
                binding.circlePicture.hide()
            }
        } else if (imageUrl != null) {
            // Switches the picture to wrap-content before loading, so the remote image sizes the
            // view.
            binding.picture.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.picture.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.picture.loadImage(imageUrl)
            binding.picture.show()
            binding.circlePicture.hide()
        } else {
            binding.picture.hide()
            binding.circlePicture.hide()
        }
        // The dialog must exist before the buttons are built, because each button's click lambda
        // captures it.
        val dialog = MaterialAlertDialogBuilder(context, R.style.Electrum_Popup_Dialog)
            .setView(binding.root)
            .setCancelable(cancelable)
            .create()
        // Iterates over a snapshot of the list, so changes to buttons during the loop do not
        // affect it.
        buttons.toList().forEach { button ->
            val buttonBinding = ElectrumPopupButtonBinding.inflate(LayoutInflater.from(context))
            buttonBinding.text.text = button.text
            buttonBinding.text.setTextColor(context.resources.getColor(button.textColor))
            // A button whose listener is null gets no click handler, so tapping it does nothing.
            button.clickListener?.let {
                buttonBinding.root.setOnClickListener { view ->
                    it.invoke(dialog)
                }
            }
            binding.buttonContainer.addView(buttonBinding.root)
        }
        // The field is read when the dismiss happens, so a setDismissListener call made after
        // create still takes effect.
        dialog.setOnDismissListener {
            dismissListener?.invoke()
        }
        if (showConfetti) {
            binding.konfettiView.show()
            val colors = listOf(
                context.getColorCompat(R.color.text_highlight_keyinfo),
                context.getColorCompat(R.color.text_highlight_action),
                context.getColorCompat(R.color.blue_40),
            )
            // Emits 100 pieces over 3 seconds, at speeds between 0 and 15, in the three theme
            // colours.
            binding.konfettiView.start(
                Party(
                    angle = 90,
                    spread = 360,
                    speed = 0f,
                    maxSpeed = 15f,
                    damping = 0.9f,
                    colors = colors,
                    emitter = Emitter(3, TimeUnit.SECONDS).max(100),
                    // Confetti spread along the top edge, from left to right
                    position = Position.Relative(
                        x = 0.0,
                        y = 0.0,
                    ).between(
                        Position.Relative(
                            x = 1.0,
                            y = 0.0,
                        )
                    )
                ),
            )
        }
        // Runs on every description tap. It does nothing when no closeListener was given.
        binding.description.setOnClickListener {
            closeListener?.invoke(dialog)
        }
        return dialog
    }

    /**
     * The dialog is returned even when it was not shown, so callers must not assume it is visible.
     */
    fun show(): AlertDialog {
        val dialog = create()
        when (context) {
            is Activity -> {
                // Skips showing on a finishing Activity, where the window token may already be
                // invalid.
                if (!context.isFinishing) {
                    dialog.show()
                }
            }
            else -> dialog.show()
        }
        return dialog
    }
}
