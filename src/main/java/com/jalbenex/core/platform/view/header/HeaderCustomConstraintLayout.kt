/*
 * Places this header's children and sizes the scroll view's top padding for a header that hosts a
 * custom layout above its scrolling contents. addView sends each incoming child to one of three
 * places: the container view, the custom slot, or this view itself. The choice depends on
 * authorisedIds and on customLayoutId, which applyAttributes reads from XML. applyAttributes also
 * sets the title, description and container background, and may turn on scrolling.
 * syncScrollPadding waits for the custom slot and then the header view to be laid out before it
 * sets the padding.
 */
package com.jalbenex.core.platform.view.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.setPaddingBottom
import com.jalbenex.core.extension.setPaddingTop
import com.jalbenex.monolith.R

/**
 * Header component that can host a custom layout, declared by its id,
 * above the scrolling contents.
 */
open class HeaderCustomConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HeaderConstraintLayout(context, attrs, defStyle) {

    // The custom layout
    private var customLayoutId: Int? = null

    /**
     * Ids in authorisedIds skip the container, so the views this class inflates for itself are
     * attached directly; any other id, including null, is treated as caller content.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Children whose id isn't authorised go to the container
        if (!authorisedIds.contains(child?.id)) {
            // This relies on the container already being inflated under this view.
            findViewById<ViewGroup>(R.id.header_constraint_layout_container).addView(child, index, params)
        } else if (child?.id == customLayoutId) {
            // Adds the custom layout
            findViewById<ViewGroup>(R.id.header_constraint_layout_custom).addView(child, index, params)
        } else {
            // Adds to the xml definition
            super.addView(child, index, params)
        }
    }

    /**
     * Adds the ids of this layout's own views to the authorised ones.
     */
    override val authorisedIds: ArrayList<Int> get() {
        // Adds this layout's three ids to the list that super returns and hands that same list
        // back, on every access to the property.
        return super.authorisedIds.let {
            it.add(R.id.header_constraint_layout_background)
            it.add(R.id.header_constraint_layout_center_button)
            it.add(R.id.header_constraint_layout_custom)
            it
        }
    }

    /**
     * Inflating with this view as root attaches the inflated views through addView above.
     */
    override fun inflateLayout() {
        inflate(context, R.layout.header_custom_constraint_layout, this@HeaderCustomConstraintLayout)
    }

    override fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Attributes are read only when XML attributes were supplied; the header padding below is
        // reset either way.
        attrs?.let { set ->
            context.obtainStyledAttributes(
                set,
                com.jalbenex.core.R.styleable.HeaderCustomConstraintLayout
            ).let {
                val title = it.getStringOrText(context, com.jalbenex.core.R.styleable.HeaderCustomConstraintLayout_headerTitle)
                // A missing title becomes an empty string.
                setHeaderTitle(title ?: "")

                val description = it.getStringOrText(context, com.jalbenex.core.R.styleable.HeaderCustomConstraintLayout_headerDescription)
                setHeaderDescription(description)

                // The colour falls back to transparent when the attribute is not set.
                val background = it.getColor(
                    com.jalbenex.core.R.styleable.HeaderCustomConstraintLayout_innerBackgroundColor,
                    ContextCompat.getColor(context, com.jalbenex.designsystem.R.color.transparent)
                )
                findViewById<ViewGroup>(R.id.header_constraint_layout_container).setBackgroundColor(background)

                // If we see this element at build time, don't launch the listener
                val scrollable = it.getBoolean(com.jalbenex.core.R.styleable.HeaderCustomConstraintLayout_scrollable, false)
                // isInEditMode is true in the layout editor preview, so no scroll listeners are
                // set up there.
                if (scrollable && !isInEditMode) {
                    // -1 is passed on when no floating action payment is linked.
                    val linkedFAP = it.getResourceId(
                        com.jalbenex.core.R.styleable.HeaderCustomConstraintLayout_linkedFAP,
                        -1
                    )
                    val titleDisappearByAlpha = it.getBoolean(
                        com.jalbenex.core.R.styleable.HeaderCustomConstraintLayout_headerTitleDisappearByAlpha, false
                    )
                    makeItScrollable(linkedFAP, titleDisappearByAlpha)
                }

                val layoutId = it.getResourceId(
                    com.jalbenex.core.R.styleable.HeaderCustomConstraintLayout_customLayoutId,
                    -1
                )
                // -1 means no custom layout was declared, so customLayoutId stays null.
                if (layoutId != -1) {
                    customLayoutId = layoutId
                    authorisedIds.add(customLayoutId!!)
                }
                // Recycled only after every attribute has been read from the array.
                it.recycle()
            }
        }
        val headerLayout = findViewById<View>(R.id.header_constraint_layout_header)

        // The header always loses its bottom padding.
        headerLayout.setPaddingBottom(0)
    }

    /**
     * Sets the scroll view's top padding to the custom slot's height plus the header's height, so
     * the contents start below both; for example, 120 px plus 56 px gives 176 px.
     */
    override fun syncScrollPadding() {
        // When laid out, adjust contents of scroll
        // view
        val view = findViewById<View>(R.id.header_constraint_layout_custom)
        // Heights are only valid after layout, so when a layout pass is still pending the work
        // waits for the next one.
        if (!ViewCompat.isLaidOut(view) || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so it runs for one layout pass only.
                    view.removeOnLayoutChangeListener(this)

                    val heightView = findViewById<View>(R.id.header_constraint_layout_header)
                    // The custom slot is measured by now, but the header may still be pending, so
                    // it is checked separately.
                    if (!ViewCompat.isLaidOut(heightView) || heightView.isLayoutRequested) {
                        heightView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                view.removeOnLayoutChangeListener(this)
                                scrollView.setPaddingTop(
                                    findViewById<ViewGroup>(R.id.header_constraint_layout_custom).height +
                                        findViewById<View>(R.id.header_constraint_layout_header).height
                                )
                            }
                        })
                    } else {
                        scrollView.setPaddingTop(
                            findViewById<ViewGroup>(R.id.header_constraint_layout_custom).height +
                                findViewById<View>(R.id.header_constraint_layout_header).height
                        )
                    }
                }
            })
        } else {
            // The custom slot is already laid out, so only the header's state matters here.
            val heightView = findViewById<View>(R.id.header_constraint_layout_header)

            if (!ViewCompat.isLaidOut(heightView) || heightView.isLayoutRequested) {
                heightView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The captured heightView is removed rather than the nullable parameter.
                        heightView.removeOnLayoutChangeListener(this)
                        scrollView.setPaddingTop(
                            findViewById<ViewGroup>(R.id.header_constraint_layout_custom).height +
                                findViewById<View>(R.id.header_constraint_layout_header).height
                        )
                    }
                })
            } else {
                scrollView.setPaddingTop(
                    findViewById<ViewGroup>(R.id.header_constraint_layout_custom).height +
                        findViewById<View>(R.id.header_constraint_layout_header).height
                )
            }
        }
    }
}
