/*
 * Builds a labeled form field by inflating a layout into this LinearLayout and wiring a title, an
 * input, a currency label, an info or error line, a link, a country picker and optional end icons.
 * All text, error, font, limit and password operations go through _input, which points at either
 * the plain input or the autocomplete view, depending on which of showEditTextInput or
 * showAutoCompleteInput ran last. Validation flows from inputValidator through isFilled and
 * validate into setError, which tints the input background and shows or hides the info line. XML
 * attributes are read once in init, before focus handling, password styling and live validation
 * are set up.
 */
package com.jalbenex.core.platform.view.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat

import com.airbnb.lottie.SimpleColorFilter
import com.jalbenex.core.extension.applyCountryCode
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.form.FormsContainer
import com.jalbenex.feature.country.view.CountryPickerView
import com.jalbenex.monolith.R
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR

/**
 * Exposes isFilled, validate and isEmpty to FormsContainer, so a container can check every field
 * it holds.
 */
class CustomForm @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), FormsContainer.FormInterface, LydiaForm {
    var title: TextView
        internal set
    var input: AppCompatEditText
    var currency: TextView
    var infos: TextView
        internal set
    private val linkOrDescription: TextView
    var countryPickerView: CountryPickerView
    var downArrow: ImageView
    var autoCompleteTextView: AutoCompleteTextView
    var endClickableImageView: ImageView
    private lateinit var charactersTxt: TextView
    var additionalInputLeft: EditText

    /**
     * Should be used to check the validity of the user input.
     * If it returns null, it means that the given string is valid and may be submitted.
     * If the given string is not valid, it should return the error message.
     */
    var inputValidator: ((input: String) -> String?)? = null

    /**
     * Maximum number of characters allowed in the input; 0 removes the limit.
     */
    var characterLimit: Int = 0
        set(value) {
            field = value
            if (value == 0) {
                removeCharacterLimit()
            } else {
                addCharacterLimit()
            }
        }

    /**
     * Works together with the LengthFilter of characterLimit + 1 to let one extra character in and
     * then take it back out. With a limit of 10, typing an 11th character shows 11/10 and then
     * deletes index 10. That deletion fires beforeTextChanged on 11 characters, which shakes the
     * view, and then onTextChanged shows 10/10.
     */
    private val characterLimitListener: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(edit: Editable) {
            if (edit.length > characterLimit) {
                // The text is at most characterLimit + 1 long here, so index characterLimit is its
                // last character. The deletion re-enters this watcher, but the length then equals
                // the limit and nothing more is removed.
                edit.delete(characterLimit, characterLimit + 1)
            }
        }

        override fun beforeTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (text.length > characterLimit) {
                this@CustomForm.shake()
            }
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (text.isNotEmpty()) {
                charactersTxt.show()
            }
            setCharacterCount(text.length, characterLimit)
        }
    }

    /**
     * Holds whichever view is currently active. Only the init block and the two show*Input methods
     * reassign it.
     */
    var _input: EditText
    /**
     * With a validator, the field counts as filled only when the validator returns null, so an
     * invalid non-blank value is treated as unfilled. Without a validator, any non-blank text
     * passes.
     */
    override fun isFilled(): Boolean {
        return if (inputValidator != null) {
            inputValidator!!(text) == null
        } else {
            text.isNotBlank()
        }
    }

    var editable: Boolean = true
    /**
     * Guards addCharacterLimit and removeCharacterLimit, so the watcher and the filter are each
     * attached at most once.
     */
    private var lengthFilterActive = false

    fun setLinkText(text: StringOrRes) {
        linkOrDescription.text = text.resolve(context)
        linkOrDescription.show()
    }

    fun setLinkAction(text: StringOrRes, onLinkClicked: () -> Unit) {
        val underlineSequence = text.resolve(context)
        val spannableString = SpannableString(underlineSequence)
        val underlineSpan = UnderlineSpan()
        // The span covers the whole resolved text, from 0 to its length, with no span flags.
        spannableString.setSpan(underlineSpan, 0, spannableString.length, 0)

        linkOrDescription.text = spannableString
        linkOrDescription.show()
        linkOrDescription.setOnClickListener {
            onLinkClicked()
        }
    }

    fun showEditTextInput() {
        _input = input
        input.show()
        autoCompleteTextView.hide()
    }

    private fun removeCharacterLimit() {
        if (!lengthFilterActive) return
        _input.removeTextChangedListener(characterLimitListener)
        // Keeps any other input filters and drops only the length filters.
        _input.filters =
            _input.filters.filter { it !is InputFilter.LengthFilter}.toTypedArray()
        lengthFilterActive = false
    }

    fun showInfosText() {
        infos.visibility = View.VISIBLE
        infos.setTextColor(ContextCompat.getColor(context, DesignSystemR.color.text_tertiary))
    }

    fun showAutoCompleteInput() {
        _input = autoCompleteTextView
        input.hide()
        autoCompleteTextView.show()
    }

    private fun addCharacterLimit() {
        if (lengthFilterActive) return

        _input.addTextChangedListener(characterLimitListener)
        // Allows one character over the limit, so that characterLimitListener can detect the
        // overflow and shake the view before trimming it.
        _input.filters += InputFilter.LengthFilter(characterLimit + 1)
        lengthFilterActive = true
    }

    private fun applyPasswordStyle() {
        if (isInEditMode) {
            return
        }

        // Compares the whole inputType value for equality, so only the plain text-password and
        // number-password combinations match; a password type combined with any other flag is left
        // unstyled.
        if (_input.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) || _input.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            val boldTypeface = ResourcesCompat.getFont(context, DesignSystemR.font.proxima_nova_semibold)
            _input.typeface = boldTypeface
            _input.transformationMethod = PasswordTransformationMethod()
        }
    }

    /**
     * Clears all compound drawables of the active input.
     */
    fun clearCompoundDrawables() {
        _input.setCompoundDrawables(
            null,
            null,
            null,
            null
        )
    }

    private fun setCharacterCount(count: Int, maxLength: Int) {
        // Shows the count as current over maximum, for example 4/20.
        findViewById<TextView>(R.id.custom_form_characters).text = "$count/$maxLength"
    }

    private fun setUpInputValidator() {
        // Attached to input rather than _input, so it reacts only to the plain edit text. Blank
        // text clears the error. Otherwise, when a validator exists, validate() either shows the
        // validator's message with the error state or clears it.
        input.addOnTextChangedListener { inputText ->
            if (inputText.isBlank()) {
                // No error should be shown if the input is blank
                setError(false)
            } else if (inputValidator != null && validate()) {
                setError(false)
            }
        }
    }

    fun setDownArrowVisible(visible: Boolean = true) {
        downArrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setEndClickableDrawable(drawable: Drawable? = null) {
        if (drawable != null) {
            endClickableImageView.visibility = View.VISIBLE
            endClickableImageView.setImageDrawable(drawable)
        } else {
            endClickableImageView.visibility = View.GONE
        }
    }

    /**
     * A null argument is handled like false. Non-editable fields ignore the call entirely, so
     * their background and info line keep their current state.
     */
    fun setError(isError: Boolean?) {
        if (!editable) {
            return
        }
        if (isError == true) {
            _input.background?.colorFilter = SimpleColorFilter(
                context.getColorCompat(DesignSystemR.color.danger_50)
            )
            infos.visibility = View.VISIBLE
        } else {
            _input.background?.colorFilter = SimpleColorFilter(
                context.getColorCompat(DesignSystemR.color.background_neutral_z2)
            )
            // INVISIBLE rather than GONE keeps the info line's space, so showing an error does not
            // shift the layout.
            infos.visibility = View.INVISIBLE
        }
    }

    fun setErrorMessage(errorMsg: String) {
        infos.text = errorMsg
    }

    fun setInputFont(@FontRes font: Int) {
        _input.typeface = ResourcesCompat.getFont(context, font)
        // Reapplied after the font change so that password inputs keep the semibold face and their
        // masking.
        applyPasswordStyle()
    }

    fun setLinkColor(@ColorRes color: Int) {
        linkOrDescription.setTextColor(context.getColor(color))
    }

    fun setLinkStyle(@StyleRes textStyle: Int) {
        linkOrDescription.setTextStyle(textStyle)
    }

    fun setNotEditable() {
        // Removes the background and makes its tint transparent, which also makes the error and
        // focus color filters have no visible effect.
        _input.apply {
            isEnabled = false
            setTextColor(Color.BLACK)
            background = null
            ViewCompat.setBackgroundTintList(_input, ColorStateList.valueOf(Color.TRANSPARENT))
        }
        additionalInputLeft.apply {
            isEnabled = false
            setTextColor(Color.BLACK)
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Color.TRANSPARENT))
        }

        // Prevents the focus listener from init from recoloring the title or the now-removed
        // background.
        _input.onFocusChangeListener = null
    }


    private var storedText: String = ""

    var text: String
        get() {
            // Reads from the active view, so after showAutoCompleteInput this returns the
            // autocomplete text.
            return _input.text!!.toString()
        }
        /**
         * Renamed for JVM callers so it doesn't clash with the setText(String?) method declared
         * below.
         */
        @JvmName("assignText")
        set(value) {
            setText(value)
        }

    val phoneNumber: String?
        get() {
            // Null when no country is selected; otherwise the country's prefix is applied to the
            // current text.
            return countryPickerView.getSelectedCountry()?.let { text.applyCountryCode(it.prefix) }
        }

    override val isEmpty: Boolean get() = input.text?.length == 0

    fun setText(newText: String?) {
        _input.setText(newText)
        // A null value is stored as an empty string.
        storedText = newText ?: ""
    }

    fun setTitle(value: String) {
        title.text = value
    }

    fun setTitleColor(color: Int){
        title.setTextColor(color)
    }

    /**
     * On failure, the validator runs again only to fetch its message. Without a validator, the
     * info line keeps whatever text it already had, such as the XML customforminfos value.
     */
    override fun validate(): Boolean {
        if (!isFilled()) {
            // check if there exists a validation method
            inputValidator?.run {
                val newErrorMessage = this(text)
                newErrorMessage?.let { errorMessage ->
                    setErrorMessage(errorMessage)
                }
            }
            setError(true)
            return false
        }
        setError(false)
        return true
    }

    fun setCurrency(
        ctx: Context,
        currency: String
    ) {
        // Uses the passed context rather than the view's own to map the currency code to its
        // display name.
        this.currency.text = MappingManager.getCurrencyNameForCode(ctx, currency)
    }

    init {
        // Inflates with this as the root, so the layout's views become children of the form and
        // findViewById below resolves them.
        LayoutInflater.from(context).inflate(R.layout.custom_form, this)
        title = findViewById(R.id.custom_form_title)
        input = findViewById(R.id.custom_form_input)
        currency = findViewById(R.id.custom_form_currency)
        infos = findViewById(R.id.custom_form_info)
        linkOrDescription = findViewById(R.id.custom_form_link_or_description)
        additionalInputLeft = findViewById(R.id.custom_form_additional_input)
        countryPickerView = findViewById(R.id.country_picker_view)
        downArrow = findViewById(R.id.down_arrow)
        autoCompleteTextView = findViewById(R.id.custom_form_autocomplete)
        endClickableImageView = findViewById(R.id.end_clickable_image_view)
        charactersTxt = findViewById(R.id.custom_form_characters)
        // Must be set before the attributes are read, because assigning characterLimit and calling
        // setEndClickableDrawable below already go through _input and the child views.
        _input = input

        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(attrs, CoreR.styleable.CustomForm)

            title.text =
                styledAttrs.getStringOrText(context, CoreR.styleable.CustomForm_customformtitle)

            val noTitle = styledAttrs.getBoolean(CoreR.styleable.CustomForm_customformnotitle, false)
            if (noTitle) {
                title.hide()
            }

            input.imeOptions =
                styledAttrs.getInt(CoreR.styleable.CustomForm_android_imeOptions, input.imeOptions)
            // Keeps the layout's own input type when the attribute is missing.
            input.inputType = styledAttrs.getInt(
                CoreR.styleable.CustomForm_android_inputType,
                input.inputType
            )

            val countrycode = styledAttrs.getBoolean(CoreR.styleable.CustomForm_customformcountrypicker, false)
            if (countrycode) {
                countryPickerView.show()
            } else {
                countryPickerView.hide()
            }

            if (styledAttrs.hasValue(CoreR.styleable.CustomForm_customformInputStyle)) {
                val textStyle = styledAttrs.getResourceId(CoreR.styleable.CustomForm_customformInputStyle, 0)
                input.setTextStyle(textStyle)
            }

            // setAutofillHints exists only from API 26 onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                input.setAutofillHints(styledAttrs.getString(CoreR.styleable.CustomForm_android_autofillHints))
            }

            input.hint = styledAttrs.getText(CoreR.styleable.CustomForm_customforminputhint)

            input.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                styledAttrs.getDrawable(CoreR.styleable.CustomForm_customformdrawableright),
                null
            )

            setEndClickableDrawable(styledAttrs.getDrawable(CoreR.styleable.CustomForm_customFormEndClickableDrawable))

            val currencyLeft = styledAttrs.getBoolean(CoreR.styleable.CustomForm_customformcurrencyleft, false)
            if (currencyLeft) {
                currency.visibility = VISIBLE
                currency.text = MappingManager.getCurrencyName(context)
            } else {
                currency.visibility = GONE
            }
            editable = styledAttrs.getBoolean(CoreR.styleable.CustomForm_customformeditable, true)

            infos.text = styledAttrs.getStringOrText(context, CoreR.styleable.CustomForm_customforminfos)

            infos.maxLines =
                styledAttrs.getInt(
                    CoreR.styleable.CustomForm_customforminfosmaxlines,
                    3
                )

            // Going through the property setter installs the watcher and length filter when the
            // value is nonzero; 0, the default, installs nothing.
            this.characterLimit =
                styledAttrs.getInt(CoreR.styleable.CustomForm_limit, 0)

            val isCompactInput =
                styledAttrs.getBoolean(CoreR.styleable.CustomForm_customFormCompact, false)
            if (isCompactInput) {
                findViewById<View>(R.id.bottom_info).hide()
            }

            // The TypedArray must be recycled once all attributes have been read.
            styledAttrs.recycle()
        }

        title.setTextColor(context.getColorCompat(DesignSystemR.color.text_tertiary))

        // Depends on editable having been read from the attributes above; without attrs, editable
        // stays true.
        if (!editable) {
            setNotEditable()
        } else {
            _input.setOnFocusChangeListener { _, hasFocus ->
                // The focus colors are not applied while the title shows an error
                if (title.currentTextColor != context.getColorCompat(DesignSystemR.color.danger_50)) {
                    if (hasFocus) {
                        title.setTextColor(context.getColorCompat(DesignSystemR.color.brand_primary))
                        _input.background.colorFilter =
                            SimpleColorFilter(context.getColorCompat(DesignSystemR.color.brand_primary))
                    } else {
                        title.setTextColor(context.getColorCompat(DesignSystemR.color.text_tertiary))
                        _input.background.colorFilter =
                            SimpleColorFilter(context.getColorCompat(DesignSystemR.color.background_neutral_z2))
                    }
                }
            }
        }

        applyPasswordStyle()
        // Sets the neutral background tint and hides the info line, so any customforminfos text
        // stays hidden until an error is shown. Non-editable fields return early and keep the
        // layout's own state.
        setError(false)
        // Runs last, so the texts assigned during init do not trigger validation.
        setUpInputValidator()
    }
}
