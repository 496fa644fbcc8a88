/*
 * Hosts a search text field layout inside a ConstraintLayout and exposes its keyboard action
 * handling. Construction inflates the layout, sets full-width defaults and copies the imeOptions
 * XML attribute onto the inner field. Callers then register a listener that receives only the
 * action id.
 */
package com.jalbenex.designsystem.electrum.molecules.searchfield.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.withStyledAttributes
import com.jalbenex.designsystem.databinding.SearchFieldViewBinding

class ElectrumSearchFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding = SearchFieldViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val styleable = R.styleable.SearchFieldView

        // The raw attribute value falls back to 0 when it is not set, and setImeOptions then
        // translates it.
        attrs.withStyledAttributes(context, styleable, defStyle) {
            setImeOptions(getInt(R.styleable.SearchFieldView_android_imeOptions, 0))
        }
    }

    private fun setImeOptions(imeOptions: Int) {
        // Only raw values 1 through 7 map to an EditorInfo action. Anything else, including the
        // fallback 0, sets imeOptions to 0.
        binding.searchField.imeOptions =
            when (imeOptions) {
                0x00000001 -> EditorInfo.IME_ACTION_NONE
                0x00000002 -> EditorInfo.IME_ACTION_GO
                0x00000003 -> EditorInfo.IME_ACTION_SEARCH
                0x00000004 -> EditorInfo.IME_ACTION_SEND
                0x00000005 -> EditorInfo.IME_ACTION_NEXT
                0x00000006 -> EditorInfo.IME_ACTION_DONE
                0x00000007 -> EditorInfo.IME_ACTION_PREVIOUS
                else -> 0
            }
    }

    /**
     * Callers see only the action id, and the TextView and KeyEvent arguments are dropped. The
     * Boolean a caller returns becomes the TextView listener's result.
     */
    fun setOnEditorActionListener(onEditorActionListener: (Int) -> Boolean) =
        binding.searchField.setOnEditorActionListener { _, actionId, _ ->
            onEditorActionListener(actionId)
        }
}
