/*
 * A set of extensions forms a small builder language over LydiaPopup. lydiaPopup creates the popup
 * with LydiaPopup.create, runs the block on it and returns it unshown. Inside the block the
 * builders forward to buttonClose, addTitle, addDrawable or addItem, and several names are aliases
 * for the same call. showLydiaPopup shows the result at once. showIfEnabled and confirmationPopup
 * first check that the activity is not finishing and that the popup is not showing yet.
 */
package com.jalbenex.core.platform.view.dialog.popup

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem

/**
 * A button that closes the popup, then runs onClick. isDefault shows it as the highlighted one.
 */
fun LydiaPopup.addButton(
    text: StringOrRes,
    isDefault: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // isDefault is passed on as blueColor; a null onClick gives a button that only closes the
    // popup.
    buttonClose(text, blueColor = isDefault, onClick = onClick)
}

/**
 * addDismissButton, addCloseButton and closeButton differ only in name: each adds a closing button
 * that is not the default.
 */
fun LydiaPopup.addDismissButton(text: StringOrRes, onClick: (() -> Unit)? = null) {
    addButton(text, onClick = onClick)
}

fun LydiaPopup.addCloseButton(text: StringOrRes, onClick: (() -> Unit)? = null) {
    addButton(text, onClick = onClick)
}

fun LydiaPopup.closeButton(text: StringOrRes, onClick: (() -> Unit)? = null) {
    addButton(text, onClick = onClick)
}

/**
 * A button that only runs onClick; the popup stays open unless onClick dismisses it.
 */
fun LydiaPopup.button(
    text: StringOrRes,
    isPrimary: Boolean = false,
    textGravity: Int = Gravity.CENTER,
    onClick: (() -> Unit)? = null,
) {
    // The text is resolved with the popup's context when the button is added, not when it is
    // displayed.
    button(text.resolve(context), isPrimary, textGravity, onClick)
}

fun LydiaPopup.button(
    text: CharSequence,
    isPrimary: Boolean = false,
    textGravity: Int = Gravity.CENTER,
    onClick: (() -> Unit)? = null,
) {
    // A null onClick makes the click a no-op; nothing here dismisses the popup.
    addItem(
        LydiaDialogItem
            .Button(text, isPrimary, textGravity, false)
            .setOnClick { onClick?.invoke() }
    )
}

/**
 * header, addTitleAndText, addText and setContent all forward to addTitle, passing both optional
 * parts as given.
 */
fun LydiaPopup.header(title: StringOrRes? = null, description: StringOrRes? = null) {
    addTitle(title = title, description = description)
}

fun LydiaPopup.addTitleAndText(title: StringOrRes? = null, text: StringOrRes? = null) {
    addTitle(title = title, description = text)
}

fun LydiaPopup.addText(title: StringOrRes? = null, description: StringOrRes? = null) {
    addTitle(title = title, description = description)
}

fun LydiaPopup.setContent(title: StringOrRes? = null, description: StringOrRes? = null) {
    addTitle(title = title, description = description)
}

fun LydiaPopup.image(@DrawableRes drawableId: Int) {
    addDrawable(drawableId)
}

/**
 * Inflates layoutId as an item of the popup and hands its root view to onBind.
 */
fun LydiaPopup.custom(@LayoutRes layoutId: Int, onBind: (View) -> Unit) {
    addItem(object : LydiaDialogItem.Custom(layoutId) {
        override fun onBindView(rootView: View?) {
            // onBind is not called when no root view is given.
            rootView?.let(onBind)
        }
    })
}

/**
 * The block adds its items before the popup is returned; nothing is shown here.
 */
fun Context.lydiaPopup(block: LydiaPopup.() -> Unit): LydiaPopup =
    LydiaPopup.create(this, null).apply(block)

/**
 * Shows the popup unless it is already showing or the activity is finishing.
 */
fun LydiaPopup.showIfEnabled(activity: Activity?) {
    // A null activity gives null for isFinishing, which is not true, so the popup is still shown.
    if (activity?.isFinishing != true && !isShowing) {
        show()
    }
}

/**
 * Asks to confirm message: the OK button closes the popup and runs onConfirm, cancel only closes it.
 */
fun Context.confirmationPopup(message: StringOrRes, onConfirm: () -> Unit): LydiaPopup {
    // The popup is built directly rather than with lydiaPopup because the click handler needs a
    // reference to it.
    val popup = LydiaPopup.create(this, null)
    popup.addTitle(description = message)
    // The handler gets the popup and onConfirm before the popup is shown, so a click always finds
    // both set.
    popup.addItem(
        LydiaDialogItem.Button(android.R.string.ok, true).setOnClick(
            ConfirmationButtonClick().apply {
                this.popup = popup
                this.onConfirm = onConfirm
            }
        )
    )
    // Cancel has no callback, so it only closes the popup.
    popup.buttonClose(StringOrRes.of(android.R.string.cancel))
    // Same guard as showIfEnabled, taking the activity from getAppCompatActivity; when there is
    // none, the popup is shown anyway.
    if (getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
        popup.show()
    }
    return popup
}

/** Builds a popup on this context with [block], then shows it. */
fun Context.showLydiaPopup(block: LydiaPopup.() -> Unit): LydiaPopup = lydiaPopup(block).also { it.show() }
