/*
 * Describes the kinds of content a dialog is built from as a sealed hierarchy, so rendering code
 * can branch over a closed set of item types. Each item holds display settings plus one optional
 * click listener, set through chainable methods that return the item itself.
 */
package com.jalbenex.core.platform.view.dialog

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.designsystem.R

sealed class LydiaDialogItem {

	/**
	 * Shared by every item subtype and read back through getClickListener.
	 */
	private var clickListener: View.OnClickListener? = null

	fun setClickListener(clickListener: View.OnClickListener?): LydiaDialogItem = this.apply {
		this.clickListener = clickListener
	}

	/**
	 * Wraps the lambda so the clicked view is passed to it. A null lambda still installs a
	 * listener, and that listener does nothing on click.
	 */
	fun setOnClick(clickListener: ((View) -> Unit)?): LydiaDialogItem = this.apply {
		setClickListener(View.OnClickListener {
			it.dispatchClick(clickListener)
		})
	}

	fun getClickListener(): View.OnClickListener? = clickListener

	private fun View.dispatchClick(block: ((View) -> Unit)?) {
		block?.invoke(this)
	}

	class Lottie(
		val lottieId: Int,
		val repeat: Boolean,
	) : LydiaDialogItem()

	/**
	 * backgroundColor defaults to a colour resource id, not a resolved colour value.
	 */
	class Image @JvmOverloads constructor(
		val bitmap: Bitmap? = null,
		val showAlert: Boolean = false,
		val heightMax: Int? = null,
		val backgroundColor: Int = R.color.text_primary,
		val topPadding: Float? = null,
		val bottomPadding: Float? = null,
	) : LydiaDialogItem()

	/**
	 * widthInDp defaults to heightInDp, so with neither given the drawable is 70 by 70 dp.
	 */
	class Drawable @JvmOverloads constructor(
		@DrawableRes
		val drawableId: Int? = null,
		val heightInDp: Float = 70f,
		val widthInDp: Float = heightInDp,
		val paddingTopInDp: Float = 30f,
		val imageUrl: String? = null
	) : LydiaDialogItem()

	/**
	 * Title and description can each come from a resource id or from a CharSequence.
	 */
	class Title @JvmOverloads constructor(
		val titleId: Int? = null,
		val title: CharSequence? = null,
		val paddingTopInDp: Float = 40f,
		val descriptionId: Int? = null,
		val description: CharSequence? = null,
		val showDivider: Boolean = true,
		val goneMarginBottomDp: Int = 40,
		val titleTextSize: Float? = null,
		val titleTextColorInteger: Int? = null,
		val descriptionTextColorInteger: Int? = null,
		val enableScrollview: Boolean = false,
		val descriptionPaddingBottomDp: Int = 40,
		val degularFontStyle: Boolean = false
	) : LydiaDialogItem()

	class Callout @JvmOverloads constructor(
		val descriptionId: Int? = null,
		val description: CharSequence? = null,
		val descriptionTextColorInteger: Int? = null
	) : LydiaDialogItem()

	/**
	 * The primary constructor is private. Each public constructor sets only one label source, a
	 * string resource id or text, and leaves the other at -1 or an empty string.
	 */
	class Button private constructor(
		var blueColor: Boolean,
		val textGravity: Int,
		val redColor: Boolean,
		@DrawableRes val drawableStart: Int?,
		val badge: Badge?,
		val imageStartUrl: String?,
		val colorTextButtonInteger: Int?
	) : LydiaDialogItem() {
		// -1 means no string resource was given.
		var textResId: Int = -1
		var text: CharSequence = ""

		@JvmOverloads
		constructor(
			stringId: Int = -1,
			blueColor: Boolean = false,
			textGravity: Int = Gravity.CENTER,
			redColor: Boolean = false,
			@DrawableRes drawableStart: Int? = null,
			badge: Badge? = null,
			imageStartUrl: String? = null,
			colorTextButtonInteger: Int? = null
		) : this(blueColor, textGravity, redColor, drawableStart, badge, imageStartUrl, colorTextButtonInteger) {
			textResId = stringId
		}

		constructor(
			text: CharSequence = "",
			blueColor: Boolean = false,
			textGravity: Int = Gravity.CENTER,
			redColor: Boolean = false,
			@DrawableRes drawableStart: Int? = null,
			badge: Badge? = null,
			imageStartUrl: String? = null,
			colorTextButtonInteger: Int? = null
		) : this(blueColor, textGravity, redColor, drawableStart, badge, imageStartUrl, colorTextButtonInteger) {
			this.text = text
		}

		data class Badge(
			val backgroundId: Int,
			val stringId: Int
		)
	}

	data class ContainedButton(val text: StringOrRes) : LydiaDialogItem()

	class Hyperlink @JvmOverloads constructor(
		val text: StringOrRes? = null,
		val textInBold: Boolean = true,
		val paddingTopInDp: Int = R.dimen.spacer_m,
	) : LydiaDialogItem()

	/**
	 * Subclasses supply a layout resource and fill the inflated view in onBindView. The view
	 * parameter is nullable, so implementations must handle null.
	 */
	abstract class Custom(@LayoutRes val layoutId: Int) : LydiaDialogItem() {
		abstract fun onBindView(rootView: View?)
	}
}
