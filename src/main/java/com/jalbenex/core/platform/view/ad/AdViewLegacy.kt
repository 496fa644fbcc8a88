/*
 * A blue, rounded card view that shows an ad whose picture, background picture, offsets, title and
 * button text all come from one AdType entry. Each constructor calls initAttributes, which styles
 * the card, attaches the lazily inflated binding and, when XML attributes exist, reads the type
 * index and passes the matching AdType to setAdType.
 */
package com.jalbenex.core.platform.view.ad

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.jalbenex.core.R
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.hide
import com.jalbenex.monolith.databinding.AdViewLegacyBinding
import kotlin.LazyThreadSafetyMode

class AdViewLegacy : MaterialCardView {

    /**
     * The binding is inflated unattached, so addBindingRoot must add its root. NONE skips locking,
     * so it must be touched from one thread only.
     */
    val binding: AdViewLegacyBinding by lazy(LazyThreadSafetyMode.NONE) {
        AdViewLegacyBinding.inflate(LayoutInflater.from(context), this, false)
    }

    constructor(context: Context?) : super(context) {
        initAttributes(null)
    }

    @SuppressLint("CustomViewStyleable", "PrivateResource")
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    @SuppressLint("CustomViewStyleable", "PrivateResource")
    fun initAttributes(attrs: AttributeSet?) {
        this.setCardBackgroundColor(
            ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.blue_70)
        )
        radius = context.dpToPixels(8f)
        addBindingRoot()

        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.AdView)
            // The integer attribute is an index into AdType.values(), so 0, the default, selects
            // LYDIA_BLUE, and an index past the last entry throws.
            setAdType(AdType.values()[typedArray.getInteger(R.styleable.AdView_type, 0)])
            // The TypedArray is recycled right after the single read.
            typedArray.recycle()
        }
    }

    /**
     * This may be called again after construction; every view property it sets is overwritten from
     * the new entry.
     */
    fun setAdType(value: AdType) {
        binding.adPicture.setImageDrawable(ContextCompat.getDrawable(context, value.pictureDrawableId))
        binding.adPicture.translationY = context.dpToPixels(value.pictureTranslationYDp.toFloat())
        binding.adPicture.translationX = context.dpToPixels(value.pictureTranslationXDp.toFloat())
        // -1 means the ad has no background picture
        if(value.pictureBackgroundDrawableId == -1) {
            binding.adPictureBackground.hide()
        } else {
            binding.adPictureBackground.setImageDrawable(ContextCompat.getDrawable(context, value.pictureBackgroundDrawableId))

        }
        // This offset is applied even when the background picture is hidden.
        binding.adPictureBackground.translationX = context.dpToPixels(value.pictureBackgroundTranslationXDp.toFloat())

        binding.adTitle.text = context.getString(value.titleStringId)
        binding.adButton.text = context.getString(value.buttonTextId)
        if (value.pictureTopGravity) {
            val params = binding.adPicture.layoutParams as ConstraintLayout.LayoutParams
            // Setting -1, which is ConstraintLayout's unset value, drops the picture's bottom
            // constraint, so only its remaining constraints place it, as for ADD_PHYSICAL_CARD.
            params.bottomToBottom = -1
        }
        // The layout params were changed in place, so a new layout pass is requested.
        requestLayout()
    }

    fun addBindingRoot() {
        this.addView(binding.root)
    }

    /**
     * Offsets are in dp and are converted when applied. For example, ADD_BANK shifts its picture
     * 10 in X and its ic_pipes background 25 in X.
     */
    @Suppress("MagicNumber")
    enum class AdType(
        @DrawableRes val pictureDrawableId: Int,
        @StringRes val titleStringId: Int,
        @StringRes val buttonTextId: Int,
        val pictureTranslationXDp: Int = 0,
        val pictureTranslationYDp: Int = 0,
        @DrawableRes val pictureBackgroundDrawableId: Int = R.drawable.ic_lines,
        val pictureBackgroundTranslationXDp: Int = 0,
        val pictureTopGravity: Boolean = false
    ) {
        LYDIA_BLUE(R.drawable.ic_ad_card, R.string.ad_premium_text, R.string.ad_premium_button, 0, 0, -1, 0),
        ADD_BANK(R.drawable.ic_ad_add_bank, R.string.ad_add_bank_text, R.string.ad_add_bank_button, 10, 0, R.drawable.ic_pipes, 25),
        ADD_CARD(R.drawable.ic_ad_add_card, R.string.ad_add_card_text, R.string.ad_add_card_button, 25, 0, R.drawable.ic_lines, 25),
        ADD_PHYSICAL_CARD(R.drawable.ic_ad_add_p_card_v2, R.string.ad_add_physical_card_text, R.string.ad_add_physical_card_button, 0, 0, R.drawable.ic_lines, 25, pictureTopGravity = true),
        CONTACTLESS(R.drawable.ic_contactless, R.string.ad_contactless_text, R.string.ad_contactless_button, 20, 0, R.drawable.ic_circles, 60),
        CREATE_MONEY_POT(R.drawable.ic_create_money_pot, R.string.ad_create_money_pot_text, R.string.ad_create_money_pot_button, 10, 0, R.drawable.ic_pipes, 25),
        CREATE_SHARED_ACCOUNT(R.drawable.ic_shared_account, R.string.ad_create_shared_account_text, R.string.ad_create_shared_account_button, 0, 0, R.drawable.ic_pipes, 0)
    }
}
