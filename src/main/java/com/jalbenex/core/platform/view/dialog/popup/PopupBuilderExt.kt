/*
 * Extension builders on LydiaPopup, each wrapping its arguments in a LydiaDialogItem and passing
 * it to addItem. StringOrRes arguments are resolved to text against the popup's context at call
 * time, not when the popup is shown.
 */
package com.jalbenex.core.platform.view.dialog.popup

import android.graphics.Bitmap
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.designsystem.R

fun LydiaPopup.buttonClose(
    stringOrRes: StringOrRes,
    blueColor: Boolean = false,
    textGravity: Int = Gravity.CENTER,
    redColor: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    addItem(
        LydiaDialogItem
            .Button(stringOrRes.resolve(context), blueColor, textGravity, redColor)
            .setOnClick {
                // dismiss only starts the exit animation, so onClick runs while the popup is still
                // animating out.
                dismiss()
                onClick?.invoke()
            }
    )
}

/**
 * widthInDp defaults to heightInDp, so a call with no sizes gives a 70 by 70 dp drawable with 30
 * dp top padding.
 */
fun LydiaPopup.addDrawable(
    @DrawableRes drawableId: Int? = null,
    heightInDp: Float = 70f,
    widthInDp: Float = heightInDp,
    paddingTopInDp: Float = 30f,
    imageUrl: String? = null,
) {
    addItem(
        LydiaDialogItem.Drawable(
            drawableId,
            heightInDp,
            widthInDp,
            paddingTopInDp,
            imageUrl
        )
    )
}

fun LydiaPopup.addImage(
    bitmap: Bitmap? = null,
    showAlert: Boolean = false,
    heightMax: Int? = null,
    backgroundColor: Int = R.color.background_neutral_z0,
    topPadding: Float? = null,
    bottomPadding: Float? = null
) {
    addItem(
        LydiaDialogItem
            .Image(bitmap, showAlert, heightMax, backgroundColor, topPadding, bottomPadding)
    )
}

fun LydiaPopup.addLottie(
    @RawRes rawId: Int,
    repeat: Boolean = false
) {
    addItem(
        LydiaDialogItem.Lottie(rawId, repeat)
    )
}

fun LydiaPopup.addTitle(
    title: StringOrRes? = null,
    paddingTopInDp: Float = 40f,
    description: StringOrRes? = null,
    showDivider: Boolean = true,
    goneMarginBottomDp: Int = 40,
    titleTextSize: Float? = null,
    titleTextColorInteger: Int? = null,
    descriptionTextColorInteger: Int? = null,
    enableScrollview: Boolean = false,
    descriptionPaddingBottomDp: Int = 40
) {
    // title and description are resolved only when non-null; a null argument leaves that slot
    // null.
    addItem(
        LydiaDialogItem.Title(
            null,
            title?.resolve(context),
            paddingTopInDp,
            null,
            description?.resolve(context),
            showDivider,
            goneMarginBottomDp,
            titleTextSize,
            titleTextColorInteger,
            descriptionTextColorInteger,
            enableScrollview,
            descriptionPaddingBottomDp
        )
    )
}
