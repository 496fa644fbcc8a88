/*
 * A header-over-list layout that uses a RecyclerView as its scrolling content beneath the header
 * managed by HeaderConstraintLayout. It inflates its own layout and reads styled attributes into
 * header text, paddings, colours, toolbar offset and background settings. While scrolling, it
 * reports the offset, the delta and a fraction of the recycler's top padding to listeners. The
 * recycler's top padding is set to the header height, plus the description height when there is
 * description text, waiting for layout passes when those views are not measured yet, so the first
 * list item starts below the header.
 */
package com.jalbenex.core.platform.view.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R as coreR
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getStatusBarHeight
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setHorizontalPadding
import com.jalbenex.core.extension.setPaddingBottom
import com.jalbenex.core.extension.setPaddingTop
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.background.BackgroundSystemView
import com.jalbenex.designsystem.R as designsystemR
import com.jalbenex.monolith.R

open class HeaderRecyclerConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : HeaderConstraintLayout(context, attrs, defStyle) {

    val recycler: RecyclerView
        get() = findViewById(R.id.header_constraint_layout_recycler)

    /**
     * The scroll container handed to the parent class is the recycler itself, so scroll handling
     * declared there acts on the list.
     */
    override val scrollView: ViewGroup
        get() = recycler

    override val authorisedIds: ArrayList<Int>
        get() {
            // Each read takes the list returned by the parent getter and appends the inner
            // background and background-system view ids to it.
            val ids = super.authorisedIds
            ids.add(R.id.header_constraint_layout_recycler_inner_background)
            ids.add(R.id.header_constraint_layout_background_system)

            return ids
        }

    override fun scrollToTop() {
        // Animates to adapter position 0 instead of jumping, unlike the immediate scrollToPosition
        // used after padding changes below.
        recycler.smoothScrollToPosition(0)
    }

    override val scrollPosition: Float
        get() = recycler.computeVerticalScrollOffset().toFloat()

    override fun addScrollListener(listener: (scrollY: Float, dy: Float?, percentC: Float) -> Unit) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // percentC is the offset as a fraction of the top padding, e.g. paddingTop 200 and
                // offset 50 give 0.25; offsets from -100 up to 0 give a negative or zero fraction.
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                if (scrollOffset in -100..recycler.paddingTop) {
                    val percentC = scrollOffset.toFloat() / (recycler.paddingTop)

                    listener.invoke(scrollOffset.toFloat(), dy.toFloat(), percentC)
                } else {
                    // Once the offset is past the top padding, e.g. 350 with paddingTop 200, the
                    // fraction is paddingTop / paddingTop, so it stays at 1.
                    val percentC = (recycler.paddingTop).toFloat() / (recycler.paddingTop)

                    listener.invoke(scrollOffset.toFloat(), dy.toFloat(), percentC)
                }
            }
        })
    }

    override fun attachFloatingActionPayment(fapId: Int) {
        // Turning off clipToPadding lets list items draw into the recycler's padding area instead
        // of being cut off at its edge.
        recycler.clipToPadding = false
    }

    override fun inflateLayout() {
        // Passing this as the parent attaches the inflated views directly to this layout.
        View.inflate(context, R.layout.header_recycler_constraint_layout, this)
    }

    override fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes nothing below runs, so none of these defaults are applied and the
        // padding is not moved to the container.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, coreR.styleable.HeaderRecyclerConstraintLayout)

            setHeaderTitle(typedArray.getStringOrText(context, coreR.styleable.HeaderRecyclerConstraintLayout_headerTitle) ?: "")
            // Defaults to 24dp; the value is kept in headerPaddingBottom and then applied to the
            // header view.
            headerPaddingBottom = typedArray.getDimension(coreR.styleable.HeaderRecyclerConstraintLayout_headerPaddingBottom, context.dpToPixelsInt(24).toFloat()).toInt()
            layoutHeader.setPaddingBottom(headerPaddingBottom)
            setHeaderDescription(typedArray.getString(coreR.styleable.HeaderRecyclerConstraintLayout_headerDescription))
            recycler.setHorizontalPadding(typedArray.getDimension(coreR.styleable.HeaderRecyclerConstraintLayout_recyclerPaddingHorizontal, context.dpToPixelsInt(0).toFloat()).toInt())
            findViewById<View>(R.id.header_constraint_layout_recycler_inner_background).setBackgroundColor(typedArray.getColor(coreR.styleable.HeaderRecyclerConstraintLayout_innerBackgroundColor, ContextCompat.getColor(context, designsystemR.color.transparent)))
            // Padding declared on this view is moved onto the inner container and then cleared
            // here, so it is read before the reset on the next line.
            findViewById<View>(R.id.header_constraint_layout_container).setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom)
            this.setPadding(0, 0, 0, 0)
            if (typedArray.getBoolean(coreR.styleable.HeaderRecyclerConstraintLayout_darkMode, false)) {
                setHeaderTitleColor(ContextCompat.getColor(context, designsystemR.color.background_neutral_z0))
            }
            backButtonEnabled = typedArray.getBoolean(coreR.styleable.HeaderRecyclerConstraintLayout_backButtonEnabled, true)
            setBackgroundSystemEnabled(typedArray.getBoolean(coreR.styleable.HeaderRecyclerConstraintLayout_backgroundSystem, false))
            setBackgroundSystemOffset(typedArray.getFloat(coreR.styleable.HeaderRecyclerConstraintLayout_backgroundSystemStartOffset, 0.25f))
            // The attribute holds an enum ordinal, default BlorangeGradient; a value outside the
            // enum's range makes the array lookup throw.
            setBackgroundSystemGradientColors(BackgroundSystemView.BackgroundGradientColors.values()[typedArray.getInt(coreR.styleable.HeaderRecyclerConstraintLayout_backgroundSystemGradientColor, BackgroundSystemView.BackgroundGradientColors.BlorangeGradient.ordinal)])

            val activity = getAppCompatActivity(context)
            if (activity is BaseActivity) {
                // In a fullscreen BaseActivity the toolbar's top margin is set to the status bar
                // height so the toolbar sits below the status bar.
                if (activity.isFullscreen) {
                    val toolbar = findViewById<View>(R.id.header_constraint_toolbar)
                    val status = getStatusBarHeight(activity)
                    (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = status.toInt()
                    toolbar.requestLayout()
                }
            }

            if (typedArray.getBoolean(coreR.styleable.HeaderRecyclerConstraintLayout_hideTitle, false)) {
                findViewById<View>(R.id.header_constraint_layout_header).hide()
            }


            // The header title defaults to a single line.
            findViewById<TextView>(R.id.header_constraint_layout_header).maxLines = typedArray.getInteger(coreR.styleable.HeaderRecyclerConstraintLayout_headerTitleMaxLines, 1)
            (recycler.layoutParams as ViewGroup.MarginLayoutParams).topMargin = typedArray.getDimension(coreR.styleable.HeaderRecyclerConstraintLayout_recyclerMarginTop, 0f).toInt()
            recycler.requestLayout()
            (recycler.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = typedArray.getDimension(coreR.styleable.HeaderRecyclerConstraintLayout_recyclerMarginBottom, 0f).toInt()
            recycler.requestLayout()
            // Passes View.NO_ID together with the headerTitleDisappearByAlpha flag, which defaults
            // to false.
            makeItScrollable(View.NO_ID, typedArray.getBoolean(coreR.styleable.HeaderRecyclerConstraintLayout_headerTitleDisappearByAlpha, false))

            // Recycling must come after every attribute read above, since the TypedArray cannot be
            // read once recycled.
            typedArray.recycle()
        }
    }

    override fun syncScrollPadding() {
        val lh = layoutHeader
        // A header that is not laid out yet, or has a pending layout, has no final height, so the
        // padding is computed in a one-shot listener that removes itself on the first callback.
        if (!lh.isLaidOut || lh.isLayoutRequested) {
            // Wait for the header to be laid out before measuring its height
            lh.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    lh.removeOnLayoutChangeListener(this)
                    // The description adds to the padding only when its text is non-empty, e.g.
                    // header 180px plus description 40px gives a top padding of 220px, and without
                    // text the padding is 180px.
                    if (findViewById<TextView>(R.id.header_constraint_layout_description).text.isNotEmpty()) {
                        val descriptionView = findViewById<View>(R.id.header_constraint_layout_description)
                        if (!descriptionView.isLaidOut || descriptionView.isLayoutRequested) {
                            descriptionView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                    descriptionView.removeOnLayoutChangeListener(this)
                                    recycler.setPaddingTop(lh.height + descriptionView.height)
                                }
                            })
                        } else {
                            recycler.setPaddingTop(lh.height + descriptionView.height)
                        }
                    } else {
                        recycler.setPaddingTop(lh.height)
                    }
                    // Runs right after the padding is set, or right after the description listener
                    // is registered, so it can happen before a deferred description height has
                    // been added.
                    recycler.scrollToPosition(0)
                }

            })
        } else {
            // The header already has its final size, so the same padding rules apply at once, with
            // only the description possibly waiting for its own layout.
            if (findViewById<TextView>(R.id.header_constraint_layout_description).text.isNotEmpty()) {
                val descriptionView = findViewById<View>(R.id.header_constraint_layout_description)
                if (!descriptionView.isLaidOut || descriptionView.isLayoutRequested) {
                    descriptionView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            descriptionView.removeOnLayoutChangeListener(this)
                            recycler.setPaddingTop(lh.height + descriptionView.height)
                        }
                    })
                } else {
                    recycler.setPaddingTop(lh.height + descriptionView.height)
                }
            } else {
                recycler.setPaddingTop(lh.height)
            }
            // Resets the list to its first item so it starts just below the header at the new
            // padding.
            recycler.scrollToPosition(0)
        }
    }
}
