/*
 * Hosts a header whose background view sits behind a content container, which is moved at setup
 * into a nested scroll view; the background, a floating header frame and the toolbar title are
 * then tied to the scroll position. applyAttributes reads styling and then calls makeItScrollable,
 * which moves the container into the scroll view, pads the scroll content below the header, places
 * the toolbar under the status bar and builds a spring that shifts and slightly zooms the
 * background. bindScrollSpring drives that spring on each scroll change, fades the floating frame
 * and swaps the toolbar title in and out. Steps that need measured heights run at once if the view
 * is already laid out, otherwise from a layout-change listener that removes itself after one call.
 * Pull-to-refresh progress zooms the same background view.
 */
package com.jalbenex.core.platform.view.header

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.SpringAnimation
import com.jalbenex.core.R.styleable
import com.jalbenex.core.extension.clampFloat
import com.jalbenex.core.extension.createSpringAnimation
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.fadeIn
import com.jalbenex.core.extension.fadeOut
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.getStatusBarHeight
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.getToolbarHeight
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setPaddingBottom
import com.jalbenex.core.extension.setPaddingTop
import com.jalbenex.core.extension.setTransparentStatusBar
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.PullToRefreshHelper
import com.jalbenex.core.platform.view.scroll.CustomNestedScrollView
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.RefreshProgress
import com.jalbenex.monolith.R
import com.jalbenex.designsystem.R as DesignSystemR
import app.strings.O
import kotlin.jvm.JvmOverloads

class HeaderBackgroundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    HeaderConstraintLayout(context, attrs, defStyle) {

    /**
     * Pixel length of 16dp, set at the start of applyAttributes; for example 32px at density 2. It
     * lifts the floating frame and is subtracted from the scroll top padding, so both stay aligned
     * when the scroll is at zero.
     */
    private var collapseOffset = 0f

    override fun inflateLayout() {
        inflate(context, R.layout.header_background_constraint_layout, this)
    }

    /**
     * Builds a new list from the parent's ids plus the three views this layout adds, so the
     * parent's own list is not changed.
     */
    override val authorisedIds: ArrayList<Int>
        get() = ArrayList(super.authorisedIds).apply {
            add(R.id.header_constraint_layout_background)
            add(R.id.header_constraint_layout_center_button)
            add(R.id.header_constraint_layout_header_floating_layout)
        }

    /**
     * Read from attributes before makeItScrollable runs, because that method decides from it
     * whether to make the activity's status bar transparent.
     */
    private var transparentStatusBar: Boolean = true

    /**
     * collapseOffset and transparentStatusBar must be set before makeItScrollable is called below,
     * since it uses both. With null attrs, makeItScrollable is not called here, but the font and
     * text setup at the end still runs.
     */
    override fun applyAttributes(context: Context, attrs: AttributeSet?) {
        collapseOffset = context.dpToPixels(16f)
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, styleable.HeaderBackgroundConstraintLayout)
            transparentStatusBar =
                a.getBoolean(styleable.HeaderBackgroundConstraintLayout_headerTransparentStatusBar, true)
            // A missing title becomes an empty string, while a missing description is passed on as
            // null.
            setHeaderTitle(a.getStringOrText(context, styleable.HeaderBackgroundConstraintLayout_headerTitle) ?: "")
            setHeaderDescription(
                a.getStringOrText(
                    context,
                    styleable.HeaderBackgroundConstraintLayout_headerDescription
                )
            )
            findViewById<View>(R.id.header_constraint_layout_container).setBackgroundColor(
                a.getColor(
                    styleable.HeaderBackgroundConstraintLayout_innerBackgroundColor,
                    ContextCompat.getColor(context, DesignSystemR.color.transparent)
                )
            )
            // The linked id falls back to -1 when the attribute is absent; it is looked up from
            // the root view once the layout has been laid out.
            makeItScrollable(
                a.getResourceId(styleable.HeaderBackgroundConstraintLayout_linkedFAP, -1),
                a.getBoolean(styleable.HeaderBackgroundConstraintLayout_headerTitleDisappearByAlpha, false)
            )
            setHeaderBackgroundColor(
                a.getColor(
                    styleable.HeaderBackgroundConstraintLayout_headerBackgroundColor,
                    context.getColorCompat(DesignSystemR.color.brand_primary)
                )
            )
            // A drawable replaces the color background set just above, so the drawable attribute
            // takes precedence when both are given.
            a.getDrawable(styleable.HeaderBackgroundConstraintLayout_headerBackgroundDrawable)?.let {
                setHeaderBackgroundDrawable(it)
            }
            setTitleColor(
                a.getColor(
                    styleable.HeaderBackgroundConstraintLayout_headerTitleColor,
                    context.getColorCompat(DesignSystemR.color.background_neutral_z0)
                )
            )
            setDescriptionColor(
                a.getColor(
                    styleable.HeaderBackgroundConstraintLayout_headerDescriptionColor,
                    context.getColorCompat(DesignSystemR.color.background_neutral_z0)
                )
            )
            setSubDescriptionColor(
                a.getColor(
                    styleable.HeaderBackgroundConstraintLayout_headerSubDescriptionColor,
                    context.getColorCompat(DesignSystemR.color.white_alpha_50)
                )
            )
            // The typed array is recycled only after every attribute has been read; reading from
            // it afterwards is not allowed.
            a.recycle()
        }
        findViewById<View>(R.id.header_constraint_layout_header).setPaddingBottom(0)
        with(findViewById<TextView>(R.id.header_constraint_layout_header)) {
            typeface = ResourcesCompat.getFont(context, DesignSystemR.font.proxima_nova_bold)
        }
        with(findViewById<TextView>(R.id.header_constraint_layout_description)) {
            typeface = ResourcesCompat.getFont(context, DesignSystemR.font.proxima_nova_regular)
            letterSpacing = 0.02f
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // A plain float text size is taken in scaled pixels.
            textSize = 22f
        }
    }


    fun setDescriptionColor(color: Int) {
        findViewById<TextView>(R.id.header_constraint_layout_description).setTextColor(color)
    }

    /**
     * Removes any previous child first, so the frame holds at most one view; passing null leaves
     * it empty and hidden.
     */
    fun setFloatingHeaderView(view: View?) {
        val floatingLayout = findViewById<FrameLayout>(R.id.header_constraint_layout_header_floating_layout)
        floatingLayout.removeAllViews()
        if (view != null) {
            floatingLayout.addView(view)
            floatingLayout.show()
        } else floatingLayout.hide()
    }

    fun setHeaderBackgroundColor(color: Int) {
        findViewById<View>(R.id.header_constraint_layout_background).setBackgroundColor(color)
    }

    fun setHeaderBackgroundDrawable(drawable: Drawable?) {
        findViewById<View>(R.id.header_constraint_layout_background).background = drawable
    }

    fun setTitleColor(color: Int) {
        findViewById<TextView>(R.id.header_constraint_layout_header).setTextColor(color)
    }

    /**
     * The helper wraps the scroll view inside the outer container and reports drag progress to
     * pulling, which zooms the background.
     */
    override fun installPullToRefresh(onRefresh: () -> Unit) {
        pullToRefresh = PullToRefreshHelper.installOnTopOf(
            targetView = scrollView,
            pullToRefreshParent = findViewById<View>(R.id.header_constraint_out_scroll_container) as ViewGroup,
            headerProgress = findViewById<RefreshProgress>(R.id.header_background_refresh_progress),
            pulling = ::pulling,
            onPullToRefresh = { onRefresh() }
        )
    }

    /**
     * The zoom grows by one unit for every 2.2 units of progress, and with the default center
     * pivot the downward shift of half the growth keeps the top edge in place. For example,
     * progress 1.1 gives zoom 1.5, and a 400px view moves down by 100px.
     */
    private fun pulling(progress: Float) {
        findViewById<View>(R.id.header_constraint_layout_background).also {
            val zoom = 1 + progress / 2.2f
            it.translationY = -((it.height - it.height * zoom) / 2)
            it.scaleX = zoom
            it.scaleY = zoom
        }
    }

    /**
     * Removes the content container from this layout and re-adds it inside the scroll view,
     * keeping the reference taken before removal. The linked view is assigned to the scroll view
     * only after layout, so the root hierarchy it is looked up from is in place.
     */
    override fun makeItScrollable(c: Int, titleDisappearByAlpha: Boolean, headerTitleAndImageDisappearByAlpha: Boolean) {
        val content = (findViewById<View>(R.id.header_constraint_layout_container))
        removeView(findViewById<View>(R.id.header_constraint_layout_container))

        // When layout is already done, the view is assigned at once; otherwise a listener does it
        // on the next layout and removes itself, so it runs only once.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            (findViewById<CustomNestedScrollView>(R.id.header_constraint_layout_scroll)).fap =
                rootView.findViewById(c)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    (findViewById<CustomNestedScrollView>(R.id.header_constraint_layout_scroll))
                        .fap = rootView.findViewById(c)
                }
            })
        }

        // Full width and wrapped height let the content grow taller than the viewport so that it
        // can scroll.
        findViewById<CustomNestedScrollView>(R.id.header_constraint_layout_scroll)
            .addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        findViewById<View>(R.id.header_constraint_layout_scroll).show()

        // Espace réservé au header au-dessus du contenu
        syncScrollPadding()
        // Without clipping to padding, the content stays drawn while it scrolls up through the
        // reserved top area behind the header.
        findViewById<CustomNestedScrollView>(R.id.header_constraint_layout_scroll).clipToPadding = false

        // Toolbar placée sous la barre de statut
        val toolbar = findViewById<Toolbar>(R.id.header_constraint_toolbar)
        // The toolbar's top margin equals the status bar height, so the toolbar stays clear of the
        // status bar once that bar is made transparent.
        val statusHeight = context.getStatusBarHeight().toFloat()
        (toolbar.layoutParams as MarginLayoutParams).topMargin = statusHeight.toInt()
        toolbar.requestLayout()

        if (transparentStatusBar)
            // Requires the context to resolve to an AppCompatActivity; otherwise the non-null
            // assertion throws.
            getAppCompatActivity(context)!!.setTransparentStatusBar()

        val background = findViewById<View>(R.id.header_constraint_layout_background)

        // The setter moves the view up by one thirtieth of the scrolled value, limited to one
        // thirtieth of its height, and zooms it by value/100000. For example, a 300px scroll gives
        // translationY -10 and zoom 1.003; on a 600px-high view, the shift stops at -20 once the
        // scroll passes 600. The getter multiplies by 30 to undo the shift, so the spring starts
        // from the current translation.
        if (ViewCompat.isLaidOut(background) && !background.isLayoutRequested) {
            bindScrollSpring(
                findViewById<View>(R.id.header_constraint_layout_background).createSpringAnimation(
                    stiffness = 200f,
                    animationName = "header_scroll",
                    valueSetter = { value -> val view = this;
                        view.translationY = (-value / 30).clampFloat(-view.height / 30f, 0f)
                        val zoom = 1 + value / 100000f
                        view.scaleX = zoom
                        view.scaleY = zoom
                    },
                    valueGetter = {
                        -findViewById<View>(R.id.header_constraint_layout_background).translationY * 30f
                    }
                ))
        } else {
            // The clamp depends on the measured height, so the spring is built only after the
            // background's first layout.
            background.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val background = findViewById<View>(R.id.header_constraint_layout_background)
                    val spring = background.createSpringAnimation(
                        stiffness = 200f,
                        animationName = O.a(24910),
                        valueSetter = { value -> val view = this;
                            view.translationY = (-value / 30).clampFloat(-view.height / 30f, 0f)
                            val zoom = 1 + value / 100000f
                            view.scaleX = zoom
                            view.scaleY = zoom
                        },
                        valueGetter = { -findViewById<View>(R.id.header_constraint_layout_background).translationY * 30f }
                    )
                    bindScrollSpring(spring)
                }
            })
        }
        (findViewById<TextView>(R.id.toolbar_title)).textAlignment = TEXT_ALIGNMENT_CENTER
        (findViewById<TextView>(R.id.toolbar_title)).layoutParams =
            (findViewById<TextView>(R.id.toolbar_title)).layoutParams.apply {
                (this as ConstraintLayout.LayoutParams).marginEnd = context.getDimension2(DesignSystemR.dimen.spacer_xxxl).toInt()
            }
    }

    /**
     * Each call registers another scroll listener. headerTextVisible is captured by that listener
     * and keeps the title fades limited to real crossings of the threshold.
     */
    fun bindScrollSpring(spring: SpringAnimation?) {
        val floatingLayout = findViewById<FrameLayout>(R.id.header_constraint_layout_header_floating_layout)
        var headerTextVisible = false
        val scrollView = findViewById<CustomNestedScrollView>(R.id.header_constraint_layout_scroll)
        val listener = ViewTreeObserver.OnScrollChangedListener {
                val scroll =
                    (findViewById<CustomNestedScrollView>(R.id.header_constraint_layout_scroll)).scrollY.toFloat()
                spring?.animateToFinalPosition(scroll)

                val headerH = findViewById<View>(R.id.header_constraint_layout_background).height
                val toolbar = findViewById<View>(R.id.header_constraint_toolbar)
                val visibleRect = Rect()
                toolbar.getGlobalVisibleRect(visibleRect)
                // The threshold is the header height minus the global bottom of the toolbar's
                // visible area. For example, a 600px header and a toolbar bottom at 200 give 400,
                // so a 200px scroll sets alpha to 0.5.
                val toolbarH = headerH - visibleRect.bottom
                val start = toolbarH
                val alpha = (scroll / start).clampFloat(0f, 1f)

                // Animation du header flottant
                floatingLayout.translationY = -scroll - collapseOffset
                // The floating frame rises with the scroll, starting from the same -collapseOffset
                // set by syncScrollPadding, and fades out as alpha reaches 1. It is hidden once
                // fully transparent.
                floatingLayout.alpha = 1 - alpha
                floatingLayout.isVisible = floatingLayout.alpha != 0f
                // The title appears 48dp past the threshold, for example beyond a 496px scroll
                // with a 400px threshold at density 2. It shows the header text alone, or the
                // header text and the description joined by a bullet when the description is not
                // empty; a scroll exactly at the threshold changes nothing.
                if (scroll > start.plus(context.dpToPixelsInt(48)) && !headerTextVisible) {
                    headerTextVisible = true
                    if ((findViewById(R.id.header_constraint_layout_description) as TextView).text.isEmpty())
                        (findViewById<TextView>(R.id.toolbar_title)).text =
                            (findViewById<TextView>(R.id.header_constraint_layout_header)).text
                    else (findViewById<TextView>(R.id.toolbar_title)).text =
                        "${(findViewById(R.id.header_constraint_layout_header) as TextView).text} • ${(findViewById(R.id.header_constraint_layout_description) as TextView).text}"
                    findViewById<View>(R.id.toolbar_title).fadeIn()
                } else if (scroll < start.plus(context.dpToPixelsInt(48)) && headerTextVisible) {
                    headerTextVisible = false
                    findViewById<View>(R.id.toolbar_title).fadeOut()
                }
            }
        // The listener is added now if the scroll view is already attached. Later attaches add it
        // to the current tree observer, and detaches remove it, so it follows each window the view
        // joins.
        if (scrollView.isAttachedToWindow) scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
        scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(listener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(listener)
            }
        })
    }

    /**
     * Reserves top padding equal to the background height minus the toolbar height, the status bar
     * height and collapseOffset. For example, 600 - 112 - 48 - 32 = 408px. The floating frame also
     * starts lifted by collapseOffset.
     */
    override fun syncScrollPadding() {
        val background = findViewById<View>(R.id.header_constraint_layout_background)

        // Déjà mesuré ? → direct
        if (ViewCompat.isLaidOut(background) && !background.isLayoutRequested) {
            val scroll = findViewById<View>(R.id.header_constraint_layout_scroll)

            val toolbarH = background.height - context.getToolbarHeight()
            val startPadding = toolbarH - context.getStatusBarHeight() - collapseOffset.toInt()
            scroll.setPaddingTop(startPadding)
            (findViewById<FrameLayout>(R.id.header_constraint_layout_header_floating_layout)).translationY =
                -collapseOffset
        } else {
            // Until the background has been measured its height is zero, so the same calculation
            // is delayed to its next layout and the listener then removes itself.
            background.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val scroll = findViewById<View>(R.id.header_constraint_layout_scroll)

                    val toolbarH = background.height - context.getToolbarHeight()
                    val startPadding = toolbarH - context.getStatusBarHeight() - collapseOffset.toInt()
                    scroll.setPaddingTop(startPadding)
                    (findViewById<FrameLayout>(R.id.header_constraint_layout_header_floating_layout)).translationY =
                        -collapseOffset
                }
            })
        }
    }
}
