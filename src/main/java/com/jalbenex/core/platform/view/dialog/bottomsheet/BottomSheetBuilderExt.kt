/*
 * Each extension builds one LydiaDialogItem and appends it to the LydiaBottomSheet through
 * addItem, so rows appear in call order. StringOrRes texts are resolved with the sheet's context
 * when the item is added, and a null text stays null.
 */
package com.jalbenex.core.platform.view.dialog.bottomsheet

import android.graphics.Bitmap
import android.view.Gravity
import androidx.annotation.DrawableRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.designsystem.R

/**
 * The button's click calls dismiss() on this same sheet, and the colour flags and gravity reach
 * the button unchanged.
 */
fun LydiaBottomSheet.addDismissButton(
    stringOrRes: StringOrRes,
    blueColor: Boolean = false,
    textGravity: Int = Gravity.CENTER,
    redColor: Boolean = false,
) {
    this
        .addItem(
            LydiaDialogItem
                .Button(stringOrRes.resolve(context), blueColor, textGravity, redColor)
                .setOnClick { dismiss() },
        )
}

/**
 * Callout's first argument is always null here, so only the description and its text colour are
 * set.
 */
fun LydiaBottomSheet.addCallout(
    description: StringOrRes? = null,
    descriptionTextColorInteger: Int? = null,
) {
    this
        .addItem(
            LydiaDialogItem
                .Callout(
                    null,
                    description?.resolve(context),
                    descriptionTextColorInteger,
                ),
        )
}

/**
 * sizeInDp is passed as heightInDp, so by default the drawable is 70dp high with 30dp above it.
 */
fun LydiaBottomSheet.addDrawable(
    @DrawableRes drawableId: Int,
    sizeInDp: Float = 70f,
    paddingTopInDp: Float = 30f,
) {
    this
        .addItem(
            LydiaDialogItem
                .Drawable(
                    drawableId = drawableId,
                    heightInDp = sizeInDp,
                    paddingTopInDp = paddingTopInDp,
                ),
        )
}

/**
 * backgroundColor defaults to a colour resource id that is passed on unresolved, and the other
 * values reach Image unchanged.
 */
fun LydiaBottomSheet.addImage(
    bitmap: Bitmap? = null,
    showAlert: Boolean = false,
    heightMax: Int? = null,
    backgroundColor: Int = R.color.text_primary,
    topPadding: Float? = null,
    bottomPadding: Float? = null,
) {
    this
        .addItem(
            LydiaDialogItem
                .Image(
                    bitmap,
                    showAlert,
                    heightMax,
                    backgroundColor,
                    topPadding,
                    bottomPadding,
                ),
        )
}

/**
 * Title's two null slots are always passed as null. The last three settings go by name, so their
 * order here need not match Title's.
 */
fun LydiaBottomSheet.addTitle(
    stringOrRes: StringOrRes?,
    paddingTopInDp: Float = 40f,
    description: StringOrRes? = null,
    showDivider: Boolean = true,
    goneMarginBottomDp: Int = 40,
    descriptionPaddingBottomDp: Int = 40,
    degularFontStyle: Boolean = false,
    descriptionTextColorInteger: Int? = null,
) {
    this
        .addItem(
            LydiaDialogItem
                .Title(
                    null,
                    stringOrRes?.resolve(context),
                    paddingTopInDp,
                    null,
                    description?.resolve(context),
                    showDivider,
                    goneMarginBottomDp,
                    descriptionTextColorInteger = descriptionTextColorInteger,
                    descriptionPaddingBottomDp = descriptionPaddingBottomDp,
                    degularFontStyle = degularFontStyle,
                ),
        )
}
