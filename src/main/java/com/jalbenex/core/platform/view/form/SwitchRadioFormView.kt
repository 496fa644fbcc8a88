/*
 * A LinearLayout form field showing a title, a two-option switch radio and an info text that
 * serves as the error message. init inflates the layout, then reads optional XML attributes for
 * the title, both option labels, the info text and its max lines. It hooks switch changes to
 * re-validate. The field counts as filled once either side is checked. The info text is visible
 * only while validation fails.
 */
package com.jalbenex.core.platform.view.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.R
import com.jalbenex.monolith.databinding.SwitchRadioFormBinding

class SwitchRadioFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormsContainer.FormInterface {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Not attached on inflation; init adds the root explicitly.
        SwitchRadioFormBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * binding is declared above, so its delegate exists here, and the getters below have no
     * backing fields, so calling them from init works.
     */
    init {
        addView(binding.root)
        val switchRadioView = binding.switchRadioFormSwitchView
        // Starts with neither side checked, so validate fails until the user picks one.
        switchRadioView.clearSelection()
        switchRadioView.setCheckTextFont(R.font.proxima_nova_semibold)
        // Fixed height of 80dp, converted to pixels.
        switchRadioView.layoutParams.height = MappingManager.dpToPx(80f)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs, com.jalbenex.core.R.styleable.SwitchRadioFormView
            )
            val titleString = ta.getStringOrText(context, com.jalbenex.core.R.styleable.SwitchRadioFormView_switchRadioFormViewTitle)
            title.text = titleString
            // Missing label attributes become empty strings instead of null.
            switchRadioView.setLeftText(ta.getStringOrText(context, com.jalbenex.core.R.styleable.SwitchRadioFormView_switchRadioFormViewLeftText) ?: "")
            switchRadioView.setRightText(ta.getStringOrText(context, com.jalbenex.core.R.styleable.SwitchRadioFormView_switchRadioFormViewRightText) ?: "")
            val inforString =
                ta.getStringOrText(context, com.jalbenex.core.R.styleable.SwitchRadioFormView_switchRadioFormViewInfos)
            infos.text = inforString
            // Defaults to 3 lines when the attribute is absent.
            infos.maxLines = ta.getInt(com.jalbenex.core.R.styleable.SwitchRadioFormView_switchRadioFormViewMaxLines, 3)
            ta.recycle()
        }
        switchRadioView.switchRadioListener = object : SwitchRadioListener {
            override fun onSwitchChanged(isLeftChecked: Boolean, isRightChecked: Boolean) {
                // Focus moves to the container before validating, which shows or hides the info
                // text.
                binding.container.requestFocus()
                validate()
            }
        }
        title.setTextColor(resources.getColor(R.color.text_tertiary))
        // The error text starts hidden even though nothing is selected; it appears only when
        // validate runs.
        setError(false)
    }

    val infos: TextView
        get() = binding.switchRadioFormInfo

    val title: TextView
        get() = binding.switchRadioFormTitle

    val switchRadioView: SwitchRadioView
        get() = binding.switchRadioFormSwitchView

    override fun isFilled(): Boolean =
        switchRadioView.isRightChecked || switchRadioView.isLeftChecked

    fun setError(isError: Boolean) {
        if (isError) {
            infos.visibility = VISIBLE
        } else {
            // INVISIBLE keeps its space, so the row height does not jump when the error toggles.
            infos.visibility = INVISIBLE
        }
    }

    override fun validate(): Boolean {
        if (!isFilled()) {
            setError(true)
            return false
        }
        setError(false)
        return true
    }

}
