/*
 * Builds a reusable section block: a header with title, subtitle, description, start and end
 * icons, switch, menu button and dividers, plus a body area and a button list. The view inflates
 * its own binding, and the init block calls applyAttributes. applyAttributes attaches the binding
 * root, applies the XML attributes through the public setters, and only then connects the switch
 * listener. The addView override sends every other child into bodyContainer. Switch toggling and
 * menu clicks can be routed to a header click through setOnBlocClickListener, which also sets or
 * clears the ripple background.
 */
package com.jalbenex.core.platform.view.section

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.jalbenex.core.R
import com.jalbenex.core.databinding.BlockViewBinding
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.setVerticalPadding
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.enable

import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

class BlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Uses LazyThreadSafetyMode.NONE, so the binding must only be touched from one thread. It is
     * inflated with attachToRoot false, and applyAttributes later attaches its root through
     * addView.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { BlockViewBinding.inflate(LayoutInflater.from(context), this, false) }

    val bottomDivider: View
        get() = binding.blockViewBottomDivider

    val constraint: ConstraintLayout
        get() = binding.blockViewConstraintRoot

    val descriptionView: TextView
        get() = binding.blockViewDescription

    val endIconDrawable: Drawable?
        get() = binding.blockViewEndIcon.drawable

    /**
     * Fires on any change while attached, including setChecked and the header toggle, not only
     * direct touches. setCheckedWithoutEvent detaches it so a change there neither sets
     * wasChangedByUser nor calls checkedChangeListener.
     */
    private val switchCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        wasChangedByUser = true
        checkedChangeListener?.invoke(isChecked)
    }

    //<editor-fold desc="Variables">
    var checkedChangeListener: ((Boolean) -> Unit)? = null
    /**
     * Only ever set to true, inside switchCheckedChangeListener. Once true, setCheckedWithoutEvent
     * with overrideUserEdit false stops changing the switch.
     */
    var wasChangedByUser = false
        private set
    /**
     * Read only by setSwitchVisible, so it must be set before that call to have effect.
     */
    var delegateClickToSwitch: Boolean = true
    /**
     * Runs on every assignment, even with an unchanged value. It only recolours the title and
     * enables or disables the switch. Header click listeners already set by setSwitchVisible or
     * setMenuButtonVisible keep the value seen when those ran.
     */
    var blockEnabled: Boolean by Delegates.observable(true) { _, _, newValue ->
        if (newValue) {
            binding.blockViewTitle.setTextColor(
                ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.text_primary)
            )
            binding.blockViewSwitch.enable()
        } else {
            binding.blockViewTitle.setTextColor(
                ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.text_disabled)
            )
            binding.blockViewSwitch.disable()
        }
    }
    //</editor-fold>

    init {
        // Runs after the fields above are initialised, so switchCheckedChangeListener and the
        // blockEnabled delegate already exist when applyAttributes uses them.
        applyAttributes(context, attrs)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Every ViewGroup.addView overload ends up here. The binding root is the only child added
        // to this layout itself. Any other child, such as views nested in XML, goes into
        // bodyContainer, and the requested index is dropped.
        if (child?.id == R.id.block_view_root) {
            /**
             * First init. **Loop prevention**.
             */
            super.addView(child, index, params)
            return
        }
        binding.bodyContainer.addView(child, params)
    }

    /**
     * @param stringRes if `-1`, no button is added.
     * @param description optional description text; also switches the button height to WRAP_CONTENT.
     */
    @JvmOverloads
    fun addButton(
        @StringRes stringRes: Int,
        clickCallback: OnClickListener?,
        @StringRes description: Int? = null
    ) {
        // -1 is the sentinel that applyAttributes passes when a preview button attribute is
        // missing.
        if (stringRes == -1) return
        // Inflating against buttonsContainer without attaching gives the button that container's
        // layout params, so layoutParams.height below is non-null. The view is attached at the
        // end.
        val button = LayoutInflater.from(context).inflate(R.layout.block_view_button, binding.buttonsContainer, false)
        button.findViewById<TextView>(R.id.block_view_button_text).setText(stringRes)
        button.setOnClickListener(clickCallback)
        val desc = button.findViewById<TextView>(R.id.block_view_button_description)
        if (description != null) {
            desc.setText(description)
            desc.visibility = View.VISIBLE
            button.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A button with a description gets 20dp of top and bottom padding in place of its
            // fixed height.
            val paddingVertical = context.dpToPixels(20f).toInt()
            button.setVerticalPadding(paddingVertical)
        }
        binding.buttonsContainer.addView(button)
    }

    /**
     * Reaching binding here triggers inflation, and the root is added before any setter touches
     * child views. The context is dereferenced only when attrs is present.
     */
    fun applyAttributes(context: Context?, attrs: AttributeSet?) {
        addView(binding.root)
        if (attrs != null) {
            val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.BlockView)
            setTitle(typedArray.getStringOrText(context, R.styleable.BlockView_title))
            setSubtitle(typedArray.getStringOrText(context, R.styleable.BlockView_subtitle))
            if (typedArray.getResourceId(R.styleable.BlockView_imageBelowTitle, -1) != -1) {
                setImageBelowTitleDrawable(typedArray.getResourceId(R.styleable.BlockView_imageBelowTitle, -1))
            }
            // The XML int is used as an ordinal: 0 maps to DEFAULT and 1 to BIG_TITLE, following
            // the enum's declaration order.
            setBlockStyle(BlockStyle.values()[typedArray.getInt(R.styleable.BlockView_blockStyle, 0)])
            setDescription(typedArray.getStringOrText(context, R.styleable.BlockView_description))
            setIcon(typedArray.getDrawable(R.styleable.BlockView_icon))
            // Missing sizes fall back to 18dp for the icon and, below, 32dp for the end icon.
            setIconSize(typedArray.getDimension(R.styleable.BlockView_iconSize, context.dpToPixels(18f)))
            setEndIcon(typedArray.getDrawable(R.styleable.BlockView_endIcon))
            setEndIconSize(typedArray.getDimension(R.styleable.BlockView_endIconSize, context.dpToPixels(32f)))
            // Both delegateClickToSwitch and blockEnabled are set before setSwitchVisible and
            // setMenuButtonVisible run, because those two read them when choosing the header
            // click.
            delegateClickToSwitch = typedArray.getBoolean(R.styleable.BlockView_delegateClickToSwitch, true)
            blockEnabled = typedArray.getBoolean(R.styleable.BlockView_blockEnabled, true)
            if (typedArray.getBoolean(R.styleable.BlockView_switchVisible, false)) {
                // Only a true value is applied, so a false attribute keeps the layout's own switch
                // visibility.
                setSwitchVisible(true)
            }
            if (typedArray.getBoolean(R.styleable.BlockView_switchCenter, false)) {
                setSwitchCenter(true)
            }
            val isChecked = typedArray.getBoolean(R.styleable.BlockView_switchChecked, false)
            if(isChecked) {
                // Applied with no callback. setCheckedWithoutEvent already reattaches the switch
                // listener, and the line at the end attaches the same instance again.
                setCheckedWithoutEvent(isChecked, true)
            }
            // Called after the switch setup. If both the switch and the menu are visible and
            // enabled, the menu's header click replaces the switch toggle.
            if (typedArray.getBoolean(R.styleable.BlockView_menuButtonVisible, false)) {
                setMenuButtonVisible(true)
            }
            setTopDividerVisible(typedArray.getBoolean(R.styleable.BlockView_topDividerVisible, false))
            setBottomDividerVisible(typedArray.getBoolean(R.styleable.BlockView_bottomDividerVisible, false))
            setBottomDividerHeight(typedArray.getDimension(R.styleable.BlockView_bottomDividerHeight, context.dpToPixels(1f)))
            setTopDividerHeight(typedArray.getDimension(R.styleable.BlockView_topDividerHeight, context.dpToPixels(1f)))
            // -1 is the no-tint default that setIconColorTint ignores.
            setIconColorTint(typedArray.getColor(R.styleable.BlockView_iconTint, -1))
            setNoHeader(typedArray.getBoolean(R.styleable.BlockView_noHeader, false))
            if (isInEditMode) {
                // Preview buttons exist only in the layout editor. Missing attributes give -1,
                // which addButton skips.
                addButton(typedArray.getResourceId(R.styleable.BlockView_previewButton0, -1), null)
                addButton(typedArray.getResourceId(R.styleable.BlockView_previewButton1, -1), null)
            }
            // -1 leaves the header end action hidden.
            setHeaderEndActionTextResId(typedArray.getResourceId(R.styleable.BlockView_headerEndAction, -1))
            // Both bottom separator margins default to 1dp.
            setBottomSeparatorHorizontalMargin(
                typedArray.getDimension(
                    R.styleable.BlockView_separatorHorizontalMargin,
                    context.dpToPixels(1f)
                )
            )
            setBottomSeparatorVerticalMargin(
                typedArray.getDimension(
                    R.styleable.BlockView_separatorVerticalMargin,
                    context.dpToPixels(1f)
                )
            )
            // Recycled only after every attribute has been read.
            typedArray.recycle()
        }
        // Attached last, so nothing done during setup reaches checkedChangeListener or sets
        // wasChangedByUser.
        binding.blockViewSwitch.setOnCheckedChangeListener(switchCheckedChangeListener)
    }

    fun isSwitchChecked() = binding.blockViewSwitch.isChecked

    fun removeAllButtons() {
        binding.buttonsContainer.removeAllViews()
    }

    /**
     * The title size is applied everywhere. Font loading is skipped in the layout editor preview.
     */
    fun setBlockStyle(blockStyle: BlockStyle) = with(binding) {
        blockViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, blockStyle.titleSizeSp)

        if (!isInEditMode) {
            blockViewTitle.typeface = ResourcesCompat.getFont(context, blockStyle.titleFontFamilyId)
        }
    }

    fun setBottomDividerHeight(bottomDividerHeight: Float) = with(binding) {
        // The float pixel height is truncated, so 1.9f becomes 1.
        blockViewBottomDivider.layoutParams.height = bottomDividerHeight.toInt()
        blockViewBottomDivider.requestLayout()
    }

    fun setBottomDividerVisible(bottomDividerVisible: Boolean) = with(binding) {
        blockViewBottomDivider.visibility = if (bottomDividerVisible) View.VISIBLE else View.GONE
    }

    /**
     * The switch listener runs, so this sets wasChangedByUser and invokes checkedChangeListener.
     */
    fun setChecked(value: Boolean) = with(binding) {
        blockViewSwitch.isChecked = value
    }

    /**
     * Example: after the user turns the switch on, setCheckedWithoutEvent(false, false) leaves it
     * on, while setCheckedWithoutEvent(false) turns it off. Neither call invokes
     * checkedChangeListener.
     */
    fun setCheckedWithoutEvent(isChecked: Boolean, overrideUserEdit: Boolean = true) = with(binding) {
        blockViewSwitch.setOnCheckedChangeListener(null)

        if (overrideUserEdit || wasChangedByUser.not()) {
            blockViewSwitch.isChecked = isChecked
        }

        blockViewSwitch.setOnCheckedChangeListener(switchCheckedChangeListener)
    }

    fun setDescription(description: String?) = with(binding) {
        blockViewDescription.visibility = if (description != null) View.VISIBLE else View.GONE
        // goneBottomMargin applies when the view the title's bottom is constrained to is GONE. It
        // is changed only on this path and is not restored when a description is set later.
        if (description == null && bodyContainer.childCount > 0) {
            // No description while the body has content: reset this title layout parameter.
            val params = blockViewTitle.layoutParams as ConstraintLayout.LayoutParams
            params.goneBottomMargin = 0
        }
        blockViewDescription.text = description
    }

    /**
     * Hides the end icon so the end button and end icon never show together through this call.
     */
    fun setEndButton(@StringRes stringRes: Int) = with(binding) {
        blockViewEndIcon.visibility = View.GONE
        blockViewEndButton.visibility = View.VISIBLE
        blockViewEndButton.setText(stringRes)
    }

    /**
     * Unlike the Drawable and Bitmap overloads, this one leaves the end button's visibility
     * unchanged.
     */
    fun setEndIcon(@DrawableRes iconRes: Int) = with(binding) {
        blockViewEndIcon.visibility = View.VISIBLE
        blockViewEndIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    fun setEndIconSize(size: Float) = with(binding) {
        val layoutParams = blockViewEndIcon.layoutParams as MarginLayoutParams
        layoutParams.height = size.toInt()
        layoutParams.width = size.toInt()
        // Keeps the icon centred in a 32dp slot that ends 20dp from the edge. Example: size 32dp
        // gives a 20dp margin, and 18dp gives 20 + (32 − 18) / 2 = 27dp.
        val marginPx = context.dpToPixels(20f) + ((context.dpToPixels(32f) - size) / 2)
        layoutParams.marginEnd = marginPx.toInt()
        icon.requestLayout()
    }

    fun setHeaderEndActionClickListener(onActionClicked: () -> Unit) {
        binding.blockHeaderEndAction.setOnClickListener { onActionClicked() }
    }

    /**
     * -1 does nothing and does not hide an action shown earlier.
     */
    fun setHeaderEndActionTextResId(@StringRes actionTitleResId: Int) {
        if (actionTitleResId != -1) {
            binding.blockHeaderEndAction.text = context.getString(actionTitleResId)
            binding.blockHeaderEndAction.show()
        }
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        setIcon(ContextCompat.getDrawable(context, iconRes))
    }

    fun setIconColorTint(@ColorInt colorTint: Int) = with(binding) {
        // SRC_IN repaints the icon in the tint colour while keeping its alpha. -1 is skipped and
        // does not clear an earlier tint.
        if (colorTint != -1) {
            icon.setColorFilter(colorTint, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * The size is in pixels and truncated, and width and height are set equal.
     */
    fun setIconSize(size: Float) = with(binding) {
        val layoutParams = icon.layoutParams
        layoutParams.height = size.toInt()
        layoutParams.width = size.toInt()
        icon.requestLayout()
    }

    fun setImageBelowTitleDrawable(@DrawableRes drawableRes: Int) = with(binding) {
        // Always shows the image view, whatever the drawable lookup returns.
        blockViewImageBelowTitle.setImageDrawable(context.getDrawableOrNull(drawableRes))
        blockViewImageBelowTitle.show()
    }

    /**
     * Only dims title and description to 30% and shows the lock view. Clicks and blockEnabled are
     * unchanged.
     */
    fun setLocked(isLocked: Boolean) = with(binding) {
        if (isLocked) {
            blockViewTitle.alpha = 0.3f
            blockViewDescription.alpha = 0.3f
            locked.visibility = View.VISIBLE
        } else {
            blockViewTitle.alpha = 1f
            blockViewDescription.alpha = 1f
            locked.visibility = View.GONE
        }
    }

    /**
     * The header click is shared with setSwitchVisible, so hiding the menu here also clears a
     * switch toggle installed earlier.
     */
    fun setMenuButtonVisible(menuButtonVisible: Boolean) = with(binding) {
        blockViewMenu.visibility = if (menuButtonVisible) View.VISIBLE else View.GONE
        if (menuButtonVisible && blockEnabled) {
            setOnBlocClickListener { blockViewMenu.performClick() }
        } else {
            setOnBlocClickListener(null)
        }
    }

    fun setNoHeader(noHeader: Boolean) = with(binding) {
        blockViewConstraintRoot.visibility = if (noHeader) View.GONE else View.VISIBLE
    }

    /**
     * Wraps the lambda so both overloads go through the same background handling.
     */
    fun setOnBlocClickListener(listener: () -> Unit) {
        setOnBlocClickListener(OnClickListener { listener() })
    }

    /**
     * A listener gives the header the ripple background, and null removes both the background and
     * the click.
     */
    fun setOnBlocClickListener(listener: OnClickListener?) = with(binding) {
        if (listener != null) {
            blockViewConstraintRoot.background = context.getDrawableOrNull(R.drawable.background_white_ripple_blue_10)
        } else {
            blockViewConstraintRoot.background = null
        }
        blockViewConstraintRoot.setOnClickListener(listener)
    }

    fun setOnMenuButtonClickListener(listener: OnClickListener?) = with(binding) {
        blockViewMenu.setOnClickListener(listener)
    }

    fun setSubtitle(subtitle: String?) = with(binding) {
        // Only null hides the subtitle; an empty string keeps it visible.
        blockViewSubtitle.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        blockViewSubtitle.text = subtitle
    }

    /**
     * Vertically centers the switch in the header when [switchCenter] is true, otherwise aligns it with the title.
     */
    fun setSwitchCenter(switchCenter: Boolean) = with(binding) {
        // Clones the header's current constraints so that only the switch's top and bottom links
        // change when applyTo runs.
        val set = ConstraintSet()
        set.clone(blockViewConstraintRoot)
        set.connect(
            R.id.block_view_switch,
            ConstraintSet.TOP,
            if (switchCenter) ConstraintSet.PARENT_ID else R.id.block_view_title,
            ConstraintSet.TOP
        )
        set.connect(
            R.id.block_view_switch,
            ConstraintSet.BOTTOM,
            if (switchCenter) ConstraintSet.PARENT_ID else R.id.block_view_title,
            ConstraintSet.BOTTOM
        )
        set.applyTo(blockViewConstraintRoot)
    }

    /**
     * Removing the background also drops any touch feedback drawn by the switch.
     */
    fun setSwitchNotClickable() {

        binding.blockViewSwitch.isClickable = false
        binding.blockViewSwitch.background = null
    }

    fun setTitleTextSizeSp(size: Float) {
        binding.blockViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Shows or hides the switch; when [delegateClickToSwitch] is set, a click on the block toggles it.
     * @see setChecked
     */
    fun setSwitchVisible(switchVisible: Boolean) = with(binding) {
        blockViewSwitch.visibility = if (switchVisible) View.VISIBLE else View.GONE

        // With delegation off, only visibility changes and any existing header listener is kept.
        if (!delegateClickToSwitch) return@with

        if (switchVisible && blockEnabled) {
            // Sets isChecked directly, so the switch listener fires as if the user had tapped the
            // switch.
            setOnBlocClickListener {
                binding.blockViewSwitch.isChecked = !binding.blockViewSwitch.isChecked
            }
        } else {
            // Clears the shared header listener, including one installed by setMenuButtonVisible.
            setOnBlocClickListener(null)
        }
    }

    fun setTitle(title: String?) = with(binding) {
        blockViewTitle.visibility = if (title == null) View.GONE else View.VISIBLE
        blockViewTitle.text = title
    }

    fun setTopDividerHeight(topDividerHeight: Float) = with(binding) {
        val height = topDividerHeight.toInt()
        // Divider color depends on its height
        if (height != 1) {
            blockViewTopDivider.setBackgroundColor(
                ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.background_neutral_z0)
            )
        } else {
            blockViewTopDivider.setBackgroundColor(
                ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.text_disabled)
            )
        }

        blockViewTopDivider.layoutParams.height = height
        blockViewTopDivider.requestLayout()
    }

    fun setTopDividerVisible(topDividerVisible: Boolean) = with(binding) {
        blockViewTopDivider.visibility = if (topDividerVisible) View.VISIBLE else View.GONE
    }

    /**
     * Declaration order matters because applyAttributes picks an entry by the XML int's ordinal;
     * reordering changes what existing layouts get.
     */
    enum class BlockStyle(
        val titleSizeSp: Float,
        @FontRes val titleFontFamilyId: Int,
    ) {

        DEFAULT(
            titleSizeSp = 16f,
            titleFontFamilyId = com.jalbenex.designsystem.R.font.degular_bold,
        ),

        BIG_TITLE(
            titleSizeSp = 20f,
            titleFontFamilyId = com.jalbenex.designsystem.R.font.degular_bold,
        ),
    }

    /**
     * A null drawable hides the icon, but a non-null one does not make it visible again.
     */
    fun setIcon(drawable: Drawable?) = with(binding) {
        if (drawable == null) {
            icon.visibility = View.GONE
        }
        icon.setImageDrawable(drawable)
    }

    /**
     * Hides the end button so only the icon shows.
     */
    fun setEndIcon(icon: Drawable?) =
        with(binding) {
            blockViewEndButton.visibility = View.GONE
            blockViewEndIcon.visibility = View.VISIBLE
            blockViewEndIcon.setImageDrawable(icon)
        }

    /**
     * The resource overloads always show the view, while the nullable String overloads hide it on
     * null.
     */
    fun setSubtitle(@StringRes stringRes: Int) =
        with(binding) {
            blockViewSubtitle.show()
            blockViewSubtitle.setText(stringRes)
        }

    fun setTitle(@StringRes stringRes: Int) = with(binding) {
        blockViewTitle.show()
        blockViewTitle.setText(stringRes)
    }

    /**
     * Always hides the end icon. A null text hides the end button too, leaving neither visible.
     */
    fun setEndButton(buttonText: String?) = with(binding) {
        blockViewEndIcon.visibility = View.GONE
        blockViewEndButton.visibility = if (buttonText != null) View.VISIBLE else View.GONE
        blockViewEndButton.text = buttonText
    }

    /**
     * Unlike the String overload, this leaves the title's goneBottomMargin unchanged.
     */
    fun setDescription(@StringRes stringRes: Int) =
        with(binding) {
            blockViewDescription.visibility = View.VISIBLE
            blockViewDescription.setText(stringRes)
        }

    /**
     * Same visibility switch as the Drawable overload, taking a bitmap instead.
     */
    fun setEndIcon(icon: Bitmap) = with(binding) {
        blockViewEndButton.visibility = View.GONE
        blockViewEndIcon.visibility = View.VISIBLE
        blockViewEndIcon.setImageBitmap(icon)
    }

    /**
     * Start and end receive the same truncated pixel value. Example: the default 1dp from
     * applyAttributes is used on both sides.
     */
    private fun setBottomSeparatorHorizontalMargin(margin: Float) = with(binding) {
        (blockViewBottomDivider.layoutParams as MarginLayoutParams).marginStart = margin.toInt()
        (blockViewBottomDivider.layoutParams as MarginLayoutParams).marginEnd = margin.toInt()
        blockViewBottomDivider.requestLayout()
        binding.blockViewBottomDivider.requestLayout()
    }

    /**
     * Top and bottom receive the same truncated pixel value, which also defaults to 1dp in
     * applyAttributes.
     */
    private fun setBottomSeparatorVerticalMargin(margin: Float) = with(binding) {
        (blockViewBottomDivider.layoutParams as MarginLayoutParams).topMargin = margin.toInt()
        (blockViewBottomDivider.layoutParams as MarginLayoutParams).bottomMargin = margin.toInt()
        blockViewBottomDivider.requestLayout()
        binding.blockViewBottomDivider.requestLayout()
    }
}
