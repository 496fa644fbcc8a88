/*
 * Turns a mixed list of LydiaDialogItem values into the rows of a dialog list, with one row layout
 * per item subclass. Each binder pairs a layout resource, a view holder that wraps its generated
 * view binding, and a comparator, and its onBindEntity copies one item's fields onto that row's
 * views. getPayloads hands all nine binders to the RecyclerMultipleAdapter base, and addItem
 * appends to the inherited items list and rebinds every row. Some binders style a row by reading
 * the shared items list: a plain button hides its divider on the last row, and a title drops its
 * bottom padding and divider when a hyperlink comes next.
 */
package com.jalbenex.core.platform.view.dialog

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Scroller
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.setPaddingBottom
import com.jalbenex.core.extension.setPaddingLeft
import com.jalbenex.core.extension.setPaddingTop
import com.jalbenex.core.extension.setStartDrawable
import com.jalbenex.core.extension.setTextStyle
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewBinderEntityComparator
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter.ViewTypeBinder
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.CustomBottomSheetBitmapItemBinding
import com.jalbenex.monolith.databinding.CustomBottomSheetButtonItemBinding
import com.jalbenex.monolith.databinding.CustomBottomSheetCalloutItemBinding
import com.jalbenex.monolith.databinding.CustomBottomSheetContainedButtonItemBinding
import com.jalbenex.monolith.databinding.CustomBottomSheetDrawableItemBinding
import com.jalbenex.monolith.databinding.CustomBottomSheetHyperlinkItemBinding
import com.jalbenex.monolith.databinding.CustomBottomSheetLottieItemBinding
import com.jalbenex.monolith.databinding.CustomBottomSheetTitleItemBinding
import com.squareup.picasso.Picasso

/**
 * Holds no item data of its own. Rows come from the inherited items list, and the binder
 * properties below hold all per-type logic.
 */
internal class LydiaDialogAdapter : RecyclerMultipleAdapter() {

    /**
     * The list is rebuilt from the binder properties each time this is called. A new kind of
     * LydiaDialogItem row needs both a binder property and an entry here.
     */
    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(
        containedButtonBinder,
        buttonBinder,
        bitmapBinder,
        titleBinder,
        customBinder,
        drawableBinder,
        lottieBinder,
        hyperlinkBinder,
        calloutBinder,
    )

    val containedButtonBinder = object : ViewTypeBinder<LydiaDialogItem.ContainedButton, BottomSheetContainedButtonViewHolder>(
        R.layout.custom_bottom_sheet_contained_button_item,
        false,
        object : ViewBinderEntityComparator<LydiaDialogItem.ContainedButton, Any> {
            // No partial-update payload is offered. areItemsTheSame answers true for any two items
            // of this type, so areContentsTheSame, which uses equals, is the only test that tells
            // them apart. Every binder below uses this same comparator shape.
            override fun getChangePayload(oldItem: LydiaDialogItem.ContainedButton, newItem: LydiaDialogItem.ContainedButton): Array<Any>? = null
            override fun areItemsTheSame(oldItem: LydiaDialogItem.ContainedButton, newItem: LydiaDialogItem.ContainedButton) = true
            override fun areContentsTheSame(oldItem: LydiaDialogItem.ContainedButton, newItem: LydiaDialogItem.ContainedButton): Boolean =
                (oldItem == newItem)
        },
    ) {
        override fun onBindEntity(button: LydiaDialogItem.ContainedButton, bottomSheetViewHolder: BottomSheetContainedButtonViewHolder) {
            // The resolved text is turned into a String with toString before being handed to the
            // button.
            bottomSheetViewHolder.binding.button.setButtonText(button.text.resolve(bottomSheetViewHolder.holderContext()).toString())
            // When getClickListener returns null, the button's listener is left as it was.
            button.getClickListener()?.let {
                bottomSheetViewHolder.binding.button.setOnClickListener(it)
            }
        }
    }
    val buttonBinder = object : ViewTypeBinder<LydiaDialogItem.Button, BottomSheetButtonViewHolder>(
        R.layout.custom_bottom_sheet_button_item,
        false,
        object : ViewBinderEntityComparator<LydiaDialogItem.Button, Any> {
            override fun getChangePayload(oldItem: LydiaDialogItem.Button, newItem: LydiaDialogItem.Button): Array<Any>? = null
            override fun areItemsTheSame(oldItem: LydiaDialogItem.Button, newItem: LydiaDialogItem.Button) = true
            override fun areContentsTheSame(oldItem: LydiaDialogItem.Button, newItem: LydiaDialogItem.Button): Boolean =
                (oldItem == newItem)
        },
    ) {
        override fun onBindEntity(button: LydiaDialogItem.Button, bottomSheetViewHolder: BottomSheetButtonViewHolder) {
            // A textResId of -1 means no string resource was given, so the raw text is shown
            // instead. For example, -1 with text "Cancel" shows "Cancel", while any other id loads
            // that resource and ignores text.
            if (button.textResId != -1) bottomSheetViewHolder.binding.text.setText(button.textResId)
            else bottomSheetViewHolder.binding.text.text = button.text
            // An explicit colour integer wins over the flags. Otherwise blueColor is checked
            // before redColor, so when both are true the brand primary colour is used. When
            // neither is true the text is charcoal.
            button.colorTextButtonInteger?.let {
                bottomSheetViewHolder.binding.text.setTextColor(it)
            } ?: let {
                val colorId = when {
                    button.blueColor -> com.jalbenex.designsystem.R.color.brand_primary
                    button.redColor -> com.jalbenex.designsystem.R.color.danger_50
                    else -> com.jalbenex.core.R.color.charcoal
                }
                bottomSheetViewHolder.binding.text.setTextColor(bottomSheetViewHolder.holderContext().getColorCompat(colorId))
            }
            // With a start drawable, the text view's start margin is set to zero and replaced by a
            // 24dp left padding, and the icon is spaced 24dp from the text. The icon therefore
            // sits inside the text view's own padding.
            button.drawableStart?.let {
                val context = bottomSheetViewHolder.binding.root.context
                with(bottomSheetViewHolder.binding.text) {
                    compoundDrawablePadding = context.dpToPixelsInt(24)
                    (layoutParams as ConstraintLayout.LayoutParams).marginStart = 0
                    setPaddingLeft(bottomSheetViewHolder.binding.root.context.dpToPixelsInt(24))
                }
                bottomSheetViewHolder.binding.text.setStartDrawable(it)
            }
            // Gravity is applied on every bind, whatever the other options are.
            bottomSheetViewHolder.binding.text.gravity = button.textGravity
            // Only the row whose adapter position equals the last index of items loses its
            // divider. With three items, position 2 gets GONE, and positions 0 and 1 keep VISIBLE.
            bottomSheetViewHolder.binding.divider.visibility = if (items.lastIndex == bottomSheetViewHolder.adapterPosition) View.GONE else View.VISIBLE
            // A badge switches the text width to wrap content, so the text stops filling its
            // constraints. The badge then gets its string from stringId and its background from
            // backgroundId.
            button.badge?.let {
                with(bottomSheetViewHolder.binding.text) {
                    (layoutParams as ConstraintLayout.LayoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                bottomSheetViewHolder.binding.badge.show()
                bottomSheetViewHolder.binding.badge.setText(it.stringId)
                bottomSheetViewHolder.binding.badge.setBackgroundResource(it.backgroundId)
            }

            // The listener goes on the whole row's itemView, so a tap anywhere on the row counts,
            // not just a tap on the text.
            button.getClickListener()?.let {
                bottomSheetViewHolder.itemView.setOnClickListener(it)
            }
        }
    }

    val bitmapBinder = object : ViewTypeBinder<LydiaDialogItem.Image, BottomSheetBitmapViewHolder>(
        R.layout.custom_bottom_sheet_bitmap_item,
        false,
        object : ViewBinderEntityComparator<LydiaDialogItem.Image, Any> {
            override fun getChangePayload(oldItem: LydiaDialogItem.Image, newItem: LydiaDialogItem.Image): Array<Any>? = null
            override fun areItemsTheSame(oldItem: LydiaDialogItem.Image, newItem: LydiaDialogItem.Image) = true
            override fun areContentsTheSame(oldItem: LydiaDialogItem.Image, newItem: LydiaDialogItem.Image): Boolean =
                (oldItem == newItem)
        },
    ) {
        override fun onBindEntity(image: LydiaDialogItem.Image, bottomSheetBitmapViewHolder: BottomSheetBitmapViewHolder) {
            // The background colour resource is applied only inside this branch. An image without
            // heightMax keeps whatever background its layout gives it. heightMax goes straight to
            // setMaxHeight as pixels, truncated by toInt, so 120.9 becomes 120.
            image.heightMax?.let {
                bottomSheetBitmapViewHolder.binding.image.setMaxHeight(it.toInt())
                bottomSheetBitmapViewHolder.binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
                bottomSheetBitmapViewHolder.binding.image.setBackgroundColor(
                    ContextCompat.getColor(
                        bottomSheetBitmapViewHolder.itemView.context,
                        image.backgroundColor,
                    ),
                )
            }
            // Despite its name, topPadding is applied as a top margin, in pixels. requestLayout is
            // needed because the layout params object is changed in place rather than set again.
            image.topPadding?.let {
                val layoutParams =
                    bottomSheetBitmapViewHolder.binding.image.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = it.toInt()
                bottomSheetBitmapViewHolder.binding.image.requestLayout()
            }
            // Like topPadding, bottomPadding becomes a bottom margin in pixels, and a relayout is
            // requested so it takes effect.
            image.bottomPadding?.let {
                val layoutParams =
                    bottomSheetBitmapViewHolder.binding.image.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = it.toInt()
                bottomSheetBitmapViewHolder.binding.image.requestLayout()
            }
            bottomSheetBitmapViewHolder.binding.image.setImageBitmap(image.bitmap)
            // The alert view is shown or hidden on every bind, following showAlert.
            bottomSheetBitmapViewHolder.binding.alert.visibility =
                if (image.showAlert) View.VISIBLE else View.GONE
            image.getClickListener()?.let {
                bottomSheetBitmapViewHolder.itemView.setOnClickListener(it)
            }
        }
    }

    val titleBinder = object : ViewTypeBinder<LydiaDialogItem.Title, BottomSheetTitleViewHolder>(
        R.layout.custom_bottom_sheet_title_item,
        false,
        object : ViewBinderEntityComparator<LydiaDialogItem.Title, Any> {
            override fun getChangePayload(oldItem: LydiaDialogItem.Title, newItem: LydiaDialogItem.Title): Array<Any>? = null
            override fun areItemsTheSame(oldItem: LydiaDialogItem.Title, newItem: LydiaDialogItem.Title) = true
            override fun areContentsTheSame(oldItem: LydiaDialogItem.Title, newItem: LydiaDialogItem.Title): Boolean =
                (oldItem == newItem)
        },
    ) {
        override fun onBindEntity(title: LydiaDialogItem.Title, bottomSheetTitleViewHolder: BottomSheetTitleViewHolder) {
            // Title text is chosen in order. A titleId resource wins, then a non-empty title
            // string is used. If neither is present, the title view is hidden.
            title.titleId?.let { bottomSheetTitleViewHolder.binding.title.setText(it) }
                ?: run {
                    if (!title.title.isNullOrEmpty()) {
                        bottomSheetTitleViewHolder.binding.title.setText(title.title)
                    } else {
                        bottomSheetTitleViewHolder.binding.title.hide()
                    }
                }
            if (title.degularFontStyle) {
                bottomSheetTitleViewHolder.binding.title.setTextStyle(com.jalbenex.designsystem.R.style.TextStyle_Degular_Headline2)
            }
            // A scrollable description is capped at 250dp high. It gets a Scroller, a vertical
            // scrollbar and ScrollingMovementMethod, so text past that height scrolls inside the
            // TextView itself.
            if (title.enableScrollview) {
                // set new height with parrentlayout
                val param = bottomSheetTitleViewHolder.binding.description.layoutParams
                val paramLayout = param as ConstraintLayout.LayoutParams
                paramLayout.matchConstraintMaxHeight = bottomSheetTitleViewHolder.holderContext().dpToPixelsInt(250)
                bottomSheetTitleViewHolder.binding.description.layoutParams = paramLayout

                bottomSheetTitleViewHolder.binding.description.setScroller(Scroller(bottomSheetTitleViewHolder.holderContext()))
                bottomSheetTitleViewHolder.binding.description.isVerticalScrollBarEnabled = true
                bottomSheetTitleViewHolder.binding.description.movementMethod = ScrollingMovementMethod()
                bottomSheetTitleViewHolder.binding.description.isClickable = true

                // stop scrolling parent when use scrollView
                bottomSheetTitleViewHolder.binding.description.setOnTouchListener(
                    object : View.OnTouchListener {
                        // This runs on every touch event and asks the description's parent and its
                        // ancestors not to intercept the gesture. Returning false leaves the event
                        // to the TextView, whose movement method does the scrolling.
                        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                            bottomSheetTitleViewHolder.binding.description.parent.requestDisallowInterceptTouchEvent(true)
                            return false
                        }
                    },
                )
            }

            // A descriptionId resource wins over the description string. When both are null the
            // description's visibility is not changed here, so it stays as the layout set it.
            title.descriptionId?.let {
                bottomSheetTitleViewHolder.binding.description.apply {
                    visibility = View.VISIBLE
                    setText(it)
                }
            } ?: run {
                title.description?.let {
                    bottomSheetTitleViewHolder.binding.description.apply {
                        visibility = View.VISIBLE
                        text = it
                    }
                }
            }
            // Besides the divider, the title's goneBottomMargin is set from goneMarginBottomDp.
            // ConstraintLayout uses that margin in place of the normal one when the title's bottom
            // target is GONE.
            bottomSheetTitleViewHolder.binding.divider
                .visibility = if (title.showDivider) View.VISIBLE else View.GONE

            (bottomSheetTitleViewHolder.binding.title.layoutParams as ConstraintLayout.LayoutParams)
                .apply { goneBottomMargin = bottomSheetTitleViewHolder.binding.root.context.dpToPixelsInt(title.goneMarginBottomDp) }
            // The top padding goes to the first visible text: the title if it shows, else the
            // description. This check reads the visibility set above, so it must run after the
            // title and description have been filled in.
            if (bottomSheetTitleViewHolder.binding.title.visibility == View.VISIBLE) {
                bottomSheetTitleViewHolder.binding.title.setPaddingTop(
                    bottomSheetTitleViewHolder.itemView.context.dpToPixels(title.paddingTopInDp).toInt(),
                )
            } else if (bottomSheetTitleViewHolder.binding.description.visibility == View.VISIBLE) {
                bottomSheetTitleViewHolder.binding.description.setPaddingTop(
                    bottomSheetTitleViewHolder.itemView.context.dpToPixels(title.paddingTopInDp).toInt(),
                )
            }

            // The description's bottom padding is always set here. The hyperlink check further
            // down may then replace it with zero.
            bottomSheetTitleViewHolder.binding.description
                .setPaddingBottom(
                    bottomSheetTitleViewHolder.itemView.context.dpToPixelsInt(
                        title.descriptionPaddingBottomDp,
                    ),
                )

            title.titleTextSize?.let {
                // The TextView textSize property takes scaled sp units, so a titleTextSize of 20
                // means 20sp.
                bottomSheetTitleViewHolder.binding.title.textSize = it.toFloat()
            }
            title.titleTextColorInteger?.let {
                bottomSheetTitleViewHolder.binding.title.setTextColor(it)
            }
            title.descriptionTextColorInteger?.let {
                bottomSheetTitleViewHolder.binding.description.setTextColor(it)
            }
            // Checking position < size - 1 keeps position + 1 inside the list. With three items,
            // the title at position 1 looks at items[2], and a title at position 2 skips the
            // check. Because this runs after the padding and divider are set above, it overrides
            // them when a hyperlink follows.
            if (bottomSheetTitleViewHolder.adapterPosition < (items.size - 1) &&
                items[bottomSheetTitleViewHolder.adapterPosition + 1] is LydiaDialogItem.Hyperlink
            ) {
                bottomSheetTitleViewHolder.binding.description.setPaddingBottom(0)
                bottomSheetTitleViewHolder.binding.divider.hide()
            }

            title.getClickListener()?.let {
                bottomSheetTitleViewHolder.itemView.setOnClickListener(it)
            }
        }
    }

    val hyperlinkBinder = object : ViewTypeBinder<LydiaDialogItem.Hyperlink, BottomSheetHyperlinkViewHolder>(
        R.layout.custom_bottom_sheet_hyperlink_item,
        false,
        object : ViewBinderEntityComparator<LydiaDialogItem.Hyperlink, Any> {
            override fun getChangePayload(oldItem: LydiaDialogItem.Hyperlink, newItem: LydiaDialogItem.Hyperlink): Array<Any>? = null
            override fun areItemsTheSame(oldItem: LydiaDialogItem.Hyperlink, newItem: LydiaDialogItem.Hyperlink) = true
            override fun areContentsTheSame(oldItem: LydiaDialogItem.Hyperlink, newItem: LydiaDialogItem.Hyperlink): Boolean =
                (oldItem == newItem)
        },
    ) {
        override fun onBindEntity(hyperlink: LydiaDialogItem.Hyperlink, bottomSheetHyperlinkViewHolder: BottomSheetHyperlinkViewHolder) {
            // Hyperlink text is resolved against the row's context each time the row is bound.
            bottomSheetHyperlinkViewHolder.binding.text.text =
                hyperlink.text!!.resolve(bottomSheetHyperlinkViewHolder.itemView.context)
            // textInBold picks the bold body style, and otherwise the regular body style is
            // applied. Either way a style is set on every bind.
            bottomSheetHyperlinkViewHolder.binding.text.setTextStyle(
                if (hyperlink.textInBold) {
                    com.jalbenex.designsystem.R.style.TextStyle_Bold_Body
                } else {
                    com.jalbenex.designsystem.R.style.TextStyle_Regular_Body
                },
            )

            // The listener is attached to the binding root, so the whole hyperlink row is
            // tappable.
            hyperlink.getClickListener()?.let {
                bottomSheetHyperlinkViewHolder.binding.root.setOnClickListener(it)
            }
            // The number returned by getDimension2 for paddingTopInDp is truncated to whole pixels
            // before it becomes the text's top padding.
            bottomSheetHyperlinkViewHolder.binding.text.setPaddingTop(
                bottomSheetHyperlinkViewHolder.holderContext().getDimension2(hyperlink.paddingTopInDp)
                    .toInt(),
            )
        }
    }

    val calloutBinder = object : ViewTypeBinder<LydiaDialogItem.Callout, BottomSheetCalloutViewHolder>(
        R.layout.custom_bottom_sheet_callout_item,
        false,
        object : ViewBinderEntityComparator<LydiaDialogItem.Callout, Any> {
            override fun getChangePayload(oldItem: LydiaDialogItem.Callout, newItem: LydiaDialogItem.Callout): Array<Any>? = null
            override fun areItemsTheSame(oldItem: LydiaDialogItem.Callout, newItem: LydiaDialogItem.Callout) = true
            override fun areContentsTheSame(oldItem: LydiaDialogItem.Callout, newItem: LydiaDialogItem.Callout): Boolean =
                (oldItem == newItem)
        },
    ) {
        override fun onBindEntity(callout: LydiaDialogItem.Callout, bottomSheetCalloutViewHolder: BottomSheetCalloutViewHolder) {
            // Callout rows take only a description and an optional colour. They never get a click
            // listener.
            bottomSheetCalloutViewHolder.binding.description.text = callout.description
            callout.descriptionTextColorInteger?.let {
                bottomSheetCalloutViewHolder.binding.description.setTextColor(it)
            }
        }
    }

    val drawableBinder = object : ViewTypeBinder<LydiaDialogItem.Drawable, BottomSheetDrawableViewHolder>(
        R.layout.custom_bottom_sheet_drawable_item,
        false,
        object : ViewBinderEntityComparator<LydiaDialogItem.Drawable, Any> {
            override fun getChangePayload(oldItem: LydiaDialogItem.Drawable, newItem: LydiaDialogItem.Drawable): Array<Any>? = null
            override fun areItemsTheSame(oldItem: LydiaDialogItem.Drawable, newItem: LydiaDialogItem.Drawable) = true
            override fun areContentsTheSame(oldItem: LydiaDialogItem.Drawable, newItem: LydiaDialogItem.Drawable): Boolean =
                (oldItem == newItem)
        },
    ) {
        override fun onBindEntity(drawable: LydiaDialogItem.Drawable, viewHolder: BottomSheetDrawableViewHolder) {
            // A non-null imageUrl is loaded with Picasso and takes precedence. Otherwise
            // drawableId is loaded from resources. When both are null, the image view keeps what
            // it already shows.
            drawable.imageUrl?.let {
                Picasso.get().load(it).into(viewHolder.binding.image)
            } ?: drawable.drawableId?.let {
                viewHolder.binding.image.setImageDrawable(
                    ContextCompat.getDrawable(
                        viewHolder.itemView.context,
                        it,
                    ),
                )
            }

            // Width and height are converted from dp and truncated by toInt, so a converted 72.75
            // becomes 72 pixels. The layout params object is changed in place.
            with(viewHolder.binding.image.layoutParams) {
                height = viewHolder.itemView.context.dpToPixels(drawable.heightInDp).toInt()
                width = viewHolder.itemView.context.dpToPixels(drawable.widthInDp).toInt()
            }
            // Because the params were changed in place and not set again, this requestLayout is
            // what makes the new size take effect.
            viewHolder.itemView.requestLayout()
            // Top padding is applied to the whole row, not to the image view.
            viewHolder.itemView.setPaddingTop(
                viewHolder.itemView.context.dpToPixels(drawable.paddingTopInDp).toInt(),
            )

            drawable.getClickListener()?.let {
                viewHolder.itemView.setOnClickListener(it)
            }
        }
    }

    val lottieBinder = object : ViewTypeBinder<LydiaDialogItem.Lottie, BottomSheetLottieViewHolder>(
        R.layout.custom_bottom_sheet_lottie_item,
        false,
        object : ViewBinderEntityComparator<LydiaDialogItem.Lottie, Any> {
            override fun getChangePayload(oldItem: LydiaDialogItem.Lottie, newItem: LydiaDialogItem.Lottie): Array<Any>? = null
            override fun areItemsTheSame(oldItem: LydiaDialogItem.Lottie, newItem: LydiaDialogItem.Lottie) = true
            override fun areContentsTheSame(oldItem: LydiaDialogItem.Lottie, newItem: LydiaDialogItem.Lottie): Boolean =
                (oldItem == newItem)
        },
    ) {
        override fun onBindEntity(lottie: LydiaDialogItem.Lottie, bottomSheetLottieViewHolder: BottomSheetLottieViewHolder) {
            // The animation comes from lottieId on each bind. A repeatCount of INFINITE loops the
            // animation forever, while 0 plays it once.
            bottomSheetLottieViewHolder.binding.lottie.setAnimation(lottie.lottieId)
            bottomSheetLottieViewHolder.binding.lottie.repeatCount =
                if (lottie.repeat) LottieDrawable.INFINITE else 0
        }
    }

    val customBinder = object : ViewTypeBinder<LydiaDialogItem.Custom, RecyclerView.ViewHolder>(
        R.layout.custom_bottom_sheet_custom_item,
        false,
        object : ViewBinderEntityComparator<LydiaDialogItem.Custom, Any> {
            override fun getChangePayload(oldItem: LydiaDialogItem.Custom, newItem: LydiaDialogItem.Custom): Array<Any>? = null
            override fun areItemsTheSame(oldItem: LydiaDialogItem.Custom, newItem: LydiaDialogItem.Custom) = true
            override fun areContentsTheSame(oldItem: LydiaDialogItem.Custom, newItem: LydiaDialogItem.Custom): Boolean =
                (oldItem == newItem)
        },
    ) {
        // The row layout's root must be a ViewGroup, because itemView is cast to one here and
        // again below.
        override fun onBindEntity(custom: LydiaDialogItem.Custom, holder: RecyclerView.ViewHolder) {
            // this is a good time to let the client customize the list item
            val inflater = LayoutInflater.from(holder.itemView.context)
            // itemView is passed as the parent so the client layout gets matching layout params,
            // but attachToRoot is false. The removeAllViews call then clears any earlier content,
            // so a recycled row shows only the current item's view.
            val view = inflater.inflate(
                custom.layoutId,
                holder.itemView as ViewGroup,
                false,
            )
            (holder.itemView as ViewGroup).removeAllViews()
            (holder.itemView as ViewGroup).addView(view)
            // The client callback runs after the view has been added, so the view is already
            // inside the row when onBindView sees it.
            custom.onBindView(view)
        }
    }

    /**
     * Every row is rebound, not just the new one. This matters because some rows depend on their
     * neighbours: appending a hyperlink after a title changes that title's padding and divider,
     * and the button that used to be last regains its divider.
     */
    fun addItem(item: LydiaDialogItem) {
        items.add(item)
        notifyDataSetChanged()
    }

    @Keep
    internal class BottomSheetContainedButtonViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = CustomBottomSheetContainedButtonItemBinding.bind(view)
    }

    @Keep
    internal class BottomSheetButtonViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = CustomBottomSheetButtonItemBinding.bind(view)
    }

    @Keep
    internal class BottomSheetHyperlinkViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = CustomBottomSheetHyperlinkItemBinding.bind(view)
    }

    @Keep
    internal class BottomSheetCalloutViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = CustomBottomSheetCalloutItemBinding.bind(view)
    }

    @Keep
    internal class BottomSheetDrawableViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = CustomBottomSheetDrawableItemBinding.bind(view)
    }

    @Keep
    internal class BottomSheetLottieViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = CustomBottomSheetLottieItemBinding.bind(view)
    }

    @Keep
    internal class BottomSheetBitmapViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = CustomBottomSheetBitmapItemBinding.bind(view)
    }

    /**
     * The title holder's binding exposes title, description and divider, which the title binder
     * above reads and changes.
     */
    @Keep
    internal class BottomSheetTitleViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = CustomBottomSheetTitleItemBinding.bind(view)
    }
}
