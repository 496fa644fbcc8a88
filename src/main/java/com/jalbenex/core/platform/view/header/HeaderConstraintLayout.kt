/*
 * Builds a screen header from an inflated template of toolbar, large title, description, scroll
 * view and background views, and routes every other child into one of three inner containers
 * according to its layout params. The constructor inflates the template, makes its toolbar the
 * support action bar and then reads the styled attributes; their order matters because setters
 * such as the back-button one read state set by earlier steps. In scroll mode the content
 * container moves into the scroll view, whose top padding is synced to the header height, and each
 * scroll change drives a spring that shrinks and slides the title toward the toolbar title while
 * fading related views. Right toolbar actions live both as views in one row and as entries in a
 * string-keyed map, which add, remove and clear keep together. The view accessors look their view
 * up with findViewById on every call instead of caching it.
 */
package com.jalbenex.core.platform.view.header

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toRectF
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.github.mmin18.widget.RealtimeBlurView
import com.google.common.util.concurrent.AtomicDouble
import com.jalbenex.core.extension.createSpringAnimation
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDimensionCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getLastBaselineToBottomHeightCompat
import com.jalbenex.core.extension.getStatusBarHeight
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.extension.setBlurRadiusDp
import com.jalbenex.core.extension.setPaddingBottom
import com.jalbenex.core.extension.setPaddingTop
import com.jalbenex.core.extension.setTextOrHide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.background.BackgroundSystemView
import com.jalbenex.core.platform.view.button.FloatingActionPayment
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout.SpringOperationViews.ViewParams
import com.jalbenex.core.platform.view.progress.ProgressContainer
import com.jalbenex.core.platform.view.recycler.PullToRefreshHelper
import com.jalbenex.core.platform.view.scroll.CustomNestedScrollView
import com.jalbenex.core.platform.view.styleguide.button.ButtonViewHolder
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.core.platform.view.styleguide.button.TextButtonViewHolder
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.RefreshProgress
import com.jalbenex.monolith.R

/**
 * A view that looks like this
 * <pre>
 * -------------------
 * |   TOOLBAR BACK  |
 * |                 |
 * |                 |
 * -------------------
 * |   HEADER NAME   |
 * |   HEADER DESC   |
 * |-----------------|
 * |                 |
 * |     SCROLLVIEW  |
 * |                 |
 * -------------------
 *</pre>
 */
open class HeaderConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
  /**
   * Holders of the right toolbar row's actions, keyed by the id they were added with. Only actions
   * added with an id appear here, and the add, remove and clear methods below keep the map in step
   * with the row's views.
   */
  val rightToolbarActionIds = HashMap<String, ButtonViewHolder>()
  val leftToolbarActionIds = HashMap<String, ButtonViewHolder>()

  /**
   * Read only from the scrollable attribute. applyAttributes sets it before assigning
   * backButtonEnabled, whose setter uses it, as does applyStatusBarInset, to decide whether the
   * title sits on the toolbar row.
   */
  private var scrollable: Boolean = false
  /**
   * Mirrors the visibility set by setBackgroundSystemEnabled. The scroll listener installed in
   * makeItScrollable forwards scroll changes to the background view only while this is true.
   */
  var backgroundSystem: Boolean = false
  open var pullToRefresh: PullToRefreshHelper.PullToRefreshHolder? = null

  /**
   * The initial true is stored without running this setter. The constraints, margin and action bar
   * are therefore touched only on an explicit assignment, such as the one in applyAttributes.
   */
  var backButtonEnabled = true
    set(value) {
      field = value
      if (!value && !scrollable) {
        // Aligns the header title on the toolbar while the back button is hidden
        layoutHeader.updateLayoutParams<ConstraintLayout.LayoutParams> {
          topToTop = R.id.header_constraint_toolbar
          bottomToBottom = R.id.header_constraint_toolbar
          // -1 is ConstraintLayout's unset value. Clearing the below-toolbar constraint keeps it
          // from competing with the top and bottom constraints just set.
          topToBottom = -1
        }
      }
      val header = layoutHeader
      (header.layoutParams as ViewGroup.MarginLayoutParams).topMargin = titleMarginTop.toInt()
      header.requestLayout()
      // The spacer view is visible exactly when the back button is disabled.
      findViewById<View>(R.id.back_button_space).isVisible = !value

      // Relies on init having already made this layout's toolbar the support action bar. When no
      // AppCompatActivity is found, the call is skipped.
      getAppCompatActivity(this.context)?.supportActionBar
        ?.setDisplayHomeAsUpEnabled(value)
    }
  /**
   * Bottom padding, in pixels, for whichever of title or description ends the header. It is 16 dp
   * from init and is replaced by the attribute (default 24 dp) whenever attributes are supplied.
   */
  var headerPaddingBottom = 0

  /**
   * Title top margin in pixels, from the titleMarginTop attribute or the spacer dimension set by
   * setProgressBarContainer. Only the backButtonEnabled setter applies it.
   */
  private var titleMarginTop = 0F

  /**
   * addView keeps children with these ids directly on this layout and redirects all others into
   * inner containers. It is declared before init, so it is already filled when the template
   * inflation in init calls addView.
   */
  open val authorisedIds = arrayListOf(
    R.id.header_constraint_layout_header,
    R.id.header_constraint_toolbar,
    R.id.header_constraint_progress_container,
    R.id.header_constraint_layout_scroll,
    R.id.header_constraint_layout_description_blur,
    R.id.header_constraint_layout_description,
    R.id.header_constraint_layout_sub_description,
    R.id.header_constraint_layout_container,
    R.id.header_constraint_layout_background,
    R.id.header_constraint_layout_center_button,
    R.id.header_constraint_layout_recycler,
    R.id.header_constraint_out_scroll_container,
    R.id.header_constraint_layout_custom,
    R.id.header_constraint_out_all_container,
    R.id.header_constraint_layout_background_system,
    R.id.header_constraint_toolbar_actions_right,
    R.id.header_constraint_toolbar_actions_left,
    R.id.header_constraint_layout_end_image_view,
    R.id.header_refresh_progress,
    R.id.header_background_refresh_progress
  )

  /**
   * Order matters. The template must be inflated before any findViewById, and its toolbar must be
   * the support action bar before applyAttributes assigns backButtonEnabled, whose setter toggles
   * the home-as-up indicator.
   */
  init {
    headerPaddingBottom = context.dpToPixelsInt(16)
    inflateLayout()
    getAppCompatActivity(context)?.setSupportActionBar(findViewById<Toolbar>(R.id.header_constraint_toolbar))
    applyAttributes(context, attrs)
  }

  /**
   * Still resolves after attachFloatingActionPayment moves the container into the scroll view,
   * since findViewById searches all descendants.
   */
  val constraintContainer: ConstraintLayout
    get() = findViewById(R.id.header_constraint_layout_container)

  val headerBackgroundRefreshProgress: RefreshProgress
    get() = findViewById(R.id.header_background_refresh_progress)

  val headerEndImageDrawable: Drawable?
    get() = findViewById<ImageView>(R.id.header_constraint_layout_end_image_view).drawable

  val headerRefreshProgress: RefreshProgress
    get() = findViewById(R.id.header_refresh_progress)

  /**
   * The diagram above places the description under the title. When the description is visible, its
   * last baseline therefore sets the distance to the header bottom.
   */
  val lastTextBaselineToBottomHeight: Int
    get() = if (toolbarDescription.isVisible) {
      toolbarDescription.getLastBaselineToBottomHeightCompat()
    } else {
      layoutHeader.getLastBaselineToBottomHeightCompat()
    }

  val layoutHeader: TextView
    get() = findViewById(R.id.header_constraint_layout_header)

  val progressContainer: ProgressContainer
    get() = findViewById(R.id.header_constraint_progress_container)

  open val scrollPosition: Float
    get() = scrollView.scrollY.toFloat()

  open val scrollView: ViewGroup
    get() = findViewById(R.id.header_constraint_layout_scroll)

  val toolbarContainer: View
    get() = findViewById(R.id.header_constraint_toolbar)

  val toolbarDescription: TextView
    get() = findViewById(R.id.header_constraint_layout_description)

  val toolbarTitle: TextView
    get() = findViewById(R.id.toolbar_title)

  /**
   * Open so subclasses can inflate another layout. That layout must contain every id this class
   * looks up, because the non-null accessors fail on a missing view.
   */
  open fun inflateLayout() {
    inflate(context, R.layout.header_constraint_layout, this)
  }

  /**
   * These three overrides give every child, from XML or code, this class's LayoutParams, so
   * addView can read outOfScroll and outOfAll.
   */
  public override fun generateDefaultLayoutParams(): LayoutParams {
    return LayoutParams()
  }

  /**
   * Used for children declared in XML; this is where their routing flags are parsed.
   */
  override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
    return LayoutParams(context, attrs)
  }

  /**
   * checkLayoutParams rejects any other type, so ViewGroup converts foreign params through here.
   * Converted params leave both routing flags false.
   */
  public override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams {
    return LayoutParams(p)
  }

  override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
    if (!authorisedIds.contains(child?.id)) {
      // Children that are not part of the header template go to the container chosen by their layout params
      (params as? LayoutParams)?.let {
        // outOfAll is tested first, so a child flagged with both goes to the out-of-all container.
        if (it.outOfAll) findViewById<ConstraintLayout>(R.id.header_constraint_out_all_container).addView(child, index, params)
        else if (it.outOfScroll) findViewById<ConstraintLayout>(R.id.header_constraint_out_scroll_container).addView(
          child,
          index,
          params
        )
        else constraintContainer.addView(child, index, params)
      } ?: run {
        // Reached when params are null or not this class's LayoutParams.
        constraintContainer.addView(child, index, params)
      }
    } else {
      super.addView(child, index, params)
    }
  }

  public override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
    return p is LayoutParams
  }

  /**
   * Everything except applyStatusBarInset runs only when attributes are supplied. A layout created
   * from code keeps its field defaults and never runs the backButtonEnabled setter.
   */
  open fun applyAttributes(context: Context, attrs: AttributeSet?) {
    attrs?.let {
      val attrStyleable = context.obtainStyledAttributes(it, com.jalbenex.core.R.styleable.HeaderConstraintLayout)

      scrollable = attrStyleable.getBoolean(
        com.jalbenex.core.R.styleable.HeaderConstraintLayout_scrollable,
        false
      )

      setHeaderTitle(
        attrStyleable.getStringOrText(context, com.jalbenex.core.R.styleable.HeaderConstraintLayout_headerTitle) ?: ""
      )
      setHeaderTitleMaxLines(
        attrStyleable.getInt(
          com.jalbenex.core.R.styleable.HeaderConstraintLayout_headerTitleMaxLines,
          1
        )
      )

      // The out-of-scroll container is made visible only if it already holds children at this
      // point. Children added later through addView do not show it here.
      if (findViewById<ConstraintLayout>(R.id.header_constraint_out_scroll_container).childCount != 0) {
        findViewById<View>(R.id.header_constraint_out_scroll_container).show()
      }

      // The default here is 24 dp, while init set 16 dp for the case with no attributes.
      headerPaddingBottom = attrStyleable.getDimension(
        com.jalbenex.core.R.styleable.HeaderConstraintLayout_headerPaddingBottom,
        context.dpToPixelsInt(24).toFloat()
      ).toInt()

      titleMarginTop = attrStyleable.getDimension(
        com.jalbenex.core.R.styleable.HeaderConstraintLayout_titleMarginTop,
        0f
      )

      // The title gets the bottom padding first; setHeaderDescription just below moves it to the
      // description when one is given.
      layoutHeader.setPaddingBottom(headerPaddingBottom)
      setHeaderDescription(
        attrStyleable.getStringOrText(context, com.jalbenex.core.R.styleable.HeaderConstraintLayout_headerDescription)
      )
      // Copies this layout's own XML padding onto the content container, so only the content is
      // inset and not the template views.
      findViewById<View>(R.id.header_constraint_layout_container).setPadding(
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingBottom
      )

      // The padding is moved to the inner container
      setPadding(0, 0, 0, 0)

      // Resource id 0 is passed on when progressBarColor is absent. This call may change
      // titleMarginTop, so it must stay before the backButtonEnabled assignment that applies that
      // margin.
      setProgressBarContainer(
        attrStyleable.getBoolean(
          com.jalbenex.core.R.styleable.HeaderConstraintLayout_progressContainerVisible,
          false
        ),
        attrStyleable.getResourceId(com.jalbenex.core.R.styleable.HeaderConstraintLayout_progressBarColor, 0)
      )

      // This assignment always runs the setter, default true, so home-as-up and the title margin
      // are applied for every header declared in XML.
      backButtonEnabled = attrStyleable.getBoolean(
        com.jalbenex.core.R.styleable.HeaderConstraintLayout_backButtonEnabled,
        true
      )

      findViewById<View>(
        R.id.header_constraint_layout_container
      ).setBackgroundColor(
        attrStyleable.getColor(
          com.jalbenex.core.R.styleable.HeaderConstraintLayout_innerBackgroundColor,
          ContextCompat.getColor(
            context,
            com.jalbenex.designsystem.R.color.transparent
          )
        )
      )

      setBackgroundSystemEnabled(
        attrStyleable.getBoolean(
          com.jalbenex.core.R.styleable.HeaderConstraintLayout_backgroundSystem,
          false
        )
      )

      setBackgroundSystemOffset(
        attrStyleable.getFloat(
          com.jalbenex.core.R.styleable.HeaderConstraintLayout_backgroundSystemStartOffset,
          0.25f
        )
      )

      // The attribute is an index into values(), so its integer must be a valid ordinal. When the
      // attribute is absent, BlorangeGradient is used.
      setBackgroundSystemGradientColors(
        BackgroundSystemView.BackgroundGradientColors.values()[
          attrStyleable.getInt(
            com.jalbenex.core.R.styleable.HeaderConstraintLayout_backgroundSystemGradientColor,
            BackgroundSystemView.BackgroundGradientColors.BlorangeGradient.ordinal
          )
        ]
      )

      // Skipped in the layout editor preview. A missing linkedFAP passes -1.
      // headerTitleDisappearByAlpha becomes heroTitle, and headerTitleAndImageDisappearByAlpha
      // decides whether the end image fades.
      if (scrollable && !isInEditMode) {
        makeItScrollable(
          attrStyleable.getResourceId(
            com.jalbenex.core.R.styleable.HeaderConstraintLayout_linkedFAP,
            -1
          ),
          attrStyleable.getBoolean(
            com.jalbenex.core.R.styleable.HeaderConstraintLayout_headerTitleDisappearByAlpha,
            false
          ),
          attrStyleable.getBoolean(
            com.jalbenex.core.R.styleable.HeaderConstraintLayout_headerTitleAndImageDisappearByAlpha,
            true
          )
        )
      }

      if (attrStyleable.getBoolean(
          com.jalbenex.core.R.styleable.HeaderConstraintLayout_darkMode,
          false
        )
      ) {
        // Dark mode recolors title and description together, since setHeaderTitleColor sets both,
        // and it swaps in the white back icon.
        setHeaderTitleColor(
          ContextCompat.getColor(
            context,
            com.jalbenex.designsystem.R.color.background_neutral_z0
          )
        )
        findViewById<Toolbar>(R.id.header_constraint_toolbar).navigationIcon = context.getDrawableOrNull(
          com.jalbenex.core.R.drawable.ic_back_white
        )
      }

      if (attrStyleable.getBoolean(com.jalbenex.core.R.styleable.HeaderConstraintLayout_hideTitle, false)) {
        layoutHeader.hide()
      }

      if (attrStyleable.getBoolean(
          com.jalbenex.core.R.styleable.HeaderConstraintLayout_outOfAllContainerBehindEverything,
          false
        )
      ) {
        // A negative elevation draws this container beneath siblings left at the default zero
        // elevation.
        findViewById<View>(R.id.header_constraint_out_all_container).elevation = -10F
      }

      attrStyleable.recycle()
    }
    // Runs with or without attributes, and after backButtonEnabled has been assigned, so the
    // extra-margin check sees the final value.
    applyStatusBarInset()
  }

  fun applyStatusBarInset() {
    val baseActivity = getAppCompatActivity(context) as? BaseActivity

    if (baseActivity != null && baseActivity.isFullscreen && !fitsSystemWindows) {
      // Manual top margin is only needed when system doesn't apply insets
      // (i.e., when this inflating view has fitSystemWindows set to false).
      // When fitsSystemWindows is false, we need to manually add top margin
      // to prevent the Toolbar from being drawn into the status bar area.
      val titleMarginTopExtra = if (!backButtonEnabled && !scrollable) {
        // Header title reaches top screen so add extra margin
        context.dpToPixels(8F)
      } else {
        0F
      }
      // Example: with a 63 px status bar and 8 dp converting to 21 px, a header with no back
      // button and no scroll mode gets a toolbar top margin of 84 px; otherwise the margin is 63
      // px.
      val toolbar = toolbarContainer
      (toolbar.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
        (getStatusBarHeight(baseActivity) + titleMarginTopExtra).toInt()
      toolbar.requestLayout()
    }
  }

  open fun scrollToTop() {
    // Animates back to offset 0. In scroll mode that also drives the title spring back to its
    // start through the scroll listener.
    findViewById<CustomNestedScrollView>(R.id.header_constraint_layout_scroll).smoothScrollTo(0, 0)
  }

  /**
   * Moves the content container into the scroll view.
   * The floating action payment is linked to the scroll view once this layout is laid out.
   */
  open fun attachFloatingActionPayment(fapId: Int) {
    val container = constraintContainer
    // The same instance is re-parented. A view must leave its current parent before another
    // addView, which otherwise throws.
    removeView(constraintContainer)

    // setFap is deferred until this layout is laid out. doOnLayout runs it once: immediately if a
    // layout has completed and none is pending, otherwise after the next layout.
    doOnLayout {
      findViewById<CustomNestedScrollView>(R.id.header_constraint_layout_scroll)
        .setFap(fapId)
    }
    // Full width and wrap-content height let the content grow taller than the viewport and scroll.
    scrollView.addView(
      container,
      FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    )
    scrollView.show()
    // With clipping off, content is still drawn inside the top padding, which syncScrollPadding
    // sizes to the header, instead of being cut at the padding edge.
    scrollView.clipToPadding = false
  }

  /**
   * The container is moved and the padding synced right away. The spring and scroll listener exist
   * only after the header's next layout, so scroll changes before then do not move the title.
   */
  open fun makeItScrollable(
    fapId: Int,
    heroTitle: Boolean,
    backButtonDisappearByAlpha: Boolean = true
  ) {
    attachFloatingActionPayment(fapId)
    syncScrollPadding()

    // The title transition needs the header sizes and positions, so it is set up once the header is laid out
    layoutHeader.doOnLayout {
      // Scale target: a 20 px toolbar title against a 32 px header gives 0.625, so the header
      // shrinks from 1 to 0.625 as t goes from 0 to 1.
      val ratioTextSize = toolbarTitle.textSize / layoutHeader.textSize
      // Screen offset from the header's visible top-left to the toolbar title's. Translating the
      // header by the full offset lands it on the toolbar title.
      val initialTranslation = toolbarTitle.getPositionRelativeTo(layoutHeader)

      // Hero titles fade twice as fast, with alpha 1 - 2t clamped to 0..1. So t = 0.25 gives 0.5,
      // and from t = 0.5 the title is gone.
      val heroTitleHideAnimationMultiplier = 2

      // Header and refresh progress fade only in hero mode and slide horizontally only otherwise.
      // The description always fades and keeps the default horizontal slide, and the end image
      // never slides horizontally. All four share the vertical slide and the scale, and the
      // constructor applies each pivot at once.
      val operationViews = SpringOperationViews(
        layoutHeader to ViewParams(
          alphaAnimated = heroTitle,
          translationXAnimated = !heroTitle
        ),
        findViewById<View>(R.id.header_refresh_progress) to ViewParams(
          -layoutHeader.measuredWidth.toFloat(),
          -findViewById<View>(
            R.id.header_refresh_progress
          ).measuredHeight.toFloat() * ratioTextSize,
          alphaAnimated = heroTitle,
          translationXAnimated = !heroTitle
        ),
        findViewById<View>(R.id.header_constraint_layout_description) to ViewParams(
          pivotY = -24F,
          alphaAnimated = true
        ),
        findViewById<View>(R.id.header_constraint_layout_end_image_view) to ViewParams(
          alphaAnimated = backButtonDisappearByAlpha,
          translationXAnimated = false
        ),
      )

      // The header's tag holds the current t as an AtomicDouble, so that tag must not be reused
      // elsewhere. It starts at 0, the unscrolled state.
      layoutHeader.tag = AtomicDouble(0.0)
      // Each frame maps t onto every property. For example, offset (0, -200), ratio 0.625 and t =
      // 0.4 give translationY -80, scale 0.85 and, outside hero mode, alpha 0.6.
      val springAnimator = layoutHeader.createSpringAnimation(
        stiffness = 2000f,
        animationName = "header_constraint",
        valueSetter = { t ->
          operationViews.applyTranslationX(initialTranslation.first * t)
          operationViews.applyTranslationY(initialTranslation.second * t)
          operationViews.applyScale(1F - (1F - ratioTextSize) * t)
          if (heroTitle) {
            operationViews.applyAlpha(
              (1F - t * heroTitleHideAnimationMultiplier).coerceIn(
                0F,
                1F
              )
            )
          } else {
            operationViews.applyAlpha(1F - t)
          }

          (layoutHeader.tag as? AtomicDouble)?.set(t.toDouble())
        },
        valueGetter = { val view = this;
          ((view.tag as? AtomicDouble)?.get() ?: 0.0).toFloat()
        }
      )

      // This class's addScrollListener always passes a null percent, so with it only animateOffset
      // runs. An override that supplies a percent switches the background to scrollBy.
      addScrollListener { scrollY, progressPercent, scrollYPercentToPivot ->
        if (backgroundSystem) {
          progressPercent?.let { percent ->
            findViewById<BackgroundSystemView>(
              R.id.header_constraint_layout_background_system
            )
              .scrollBy(percent)
          } ?: findViewById<BackgroundSystemView>(R.id.header_constraint_layout_background_system)
            .animateOffset(
              scrollY
            )
        }
        // Only apply the scale & translation if we managed to get the view sizes
        if (initialTranslation.first != -1f && initialTranslation.second != -1f && ratioTextSize != -1f) {
          // The spring targets the scroll fraction of the header-height padding, so the title
          // reaches its toolbar state just as the scroll reaches that height.
          springAnimator.animateToFinalPosition(scrollYPercentToPivot)
        }
      }
    }
  }

  /**
   * Compares visible rects in screen coordinates, so the result is meaningful only after layout
   * and while both views are on screen. A clipped view's rect starts at its visible edge.
   */
  private inline fun View.getPositionRelativeTo(relativeTo: View): Pair<Float, Float> {
    val displayFrame = Rect()
    getGlobalVisibleRect(displayFrame)
    val displayFrameF = displayFrame.toRectF()

    val relativeDisplayFrame = Rect()
    relativeTo.getGlobalVisibleRect(relativeDisplayFrame)
    val relativeDisplayFrameF = relativeDisplayFrame.toRectF()

    val offsetX = displayFrameF.left - relativeDisplayFrameF.left
    val offsetY = displayFrameF.top - relativeDisplayFrameF.top

    return Pair(offsetX, offsetY)
  }

  /**
   * Reports the scroll of the scroll view: its scroll Y, no linked percent, and the scroll Y relative
   * to the scroll view top padding (0 when there is no top padding).
   */
  open fun addScrollListener(listener: (scrollViewScroll: Float, linkedPercent: Float?, scrollYPercentToPivot: Float) -> Unit) {
    // Fires for any scroll change in the scroll view's view tree, not just this view's, and reads
    // scrollY afresh each time.
    scrollView.viewTreeObserver.addOnScrollChangedListener {
      val scrollY = scrollView.scrollY
      // Fraction of the top padding scrolled. With 300 px padding, scrollY 150 gives 0.5, 900 is
      // capped to 1, and -30 gives -0.1; below -100 the padding is used, giving 1. Zero padding
      // yields 0 instead of the division result.
      val scrollYPercentToPivot = (
        (if (scrollY in -100..scrollView.paddingTop) scrollY.toFloat() else scrollView.paddingTop.toFloat()) /
          scrollView.paddingTop
        ).takeIf { scrollView.paddingTop != 0 } ?: 0f
      listener(scrollY.toFloat(), null, scrollYPercentToPivot)
    }
  }

  open fun syncScrollPadding() {
    // Runs once, on the header's next layout, so later header height changes are not re-synced.
    // This padding is also the denominator of scrollYPercentToPivot.
    layoutHeader.doOnLayout {
      scrollView.setPaddingTop(it.height)
    }
  }

  open fun installPullToRefresh(onRefresh: () -> Unit) {
    // The holder is kept so setPullToRefreshLoading can drive it. The progress view passed is the
    // same one that scroll mode animates with the title.
    pullToRefresh = PullToRefreshHelper.installOnTopOf(
      scrollView,
      findViewById<ViewGroup>(R.id.header_constraint_out_scroll_container),
      findViewById<RefreshProgress>(R.id.header_refresh_progress),
      onPullToRefresh = { onRefresh() }
    )
  }

  fun getRightToolbarAction(id: String): ButtonViewHolder? {
    return rightToolbarActionIds[id]
  }

  fun clearRightToolbarActions() {
    // Removes every view in the row, including actions added without an id, then empties the map.
    // The row itself stays shown.
    findViewById<LinearLayout>(R.id.header_constraint_toolbar_actions_right).removeAllViews()
    rightToolbarActionIds.clear()
  }

  /**
   * Adds an icon action at the end of the right toolbar row. With an id, the action is registered
   * so it can be looked up, hidden or removed later.
   */
  fun addToolbarAction(
    id: String? = null,
    @DrawableRes iconRes: Int,
    @ColorRes colorRes: Int,
    onClick: () -> Unit
  ): IconButtonViewHolder {
    // A reused id replaces the map entry but leaves the earlier view in the row, where only
    // clearRightToolbarActions removes it. Actions added without an id are reachable only that way
    // or through the returned holder.
    val container = findViewById<LinearLayout>(R.id.header_constraint_toolbar_actions_right)
    val holder = IconButtonViewHolder.create(context, container)
    holder.icon.setImageDrawable(context.getDrawableOrNull(iconRes))
    holder.icon.setColorFilter(context.getColorCompat(colorRes))
    holder.view.setOnClickListener { onClick() }
    container.addView(holder.view)
    container.show()
    id?.let { rightToolbarActionIds[it] = holder }
    return holder
  }

  /**
   * Adds a text action at the end of the right toolbar row, registered under [id] so it can be
   * hidden or shown later.
   */
  fun setToolbarActionText(
    id: String,
    text: StringOrRes,
    @ColorRes textColor: Int,
    defaultVisibility: Boolean = true,
    onClick: () -> Unit
  ): TextButtonViewHolder {
    val container = findViewById<LinearLayout>(R.id.header_constraint_toolbar_actions_right)
    val holder = TextButtonViewHolder(container)
    holder.text.text = text.resolve(context)
    holder.text.setTextColor(context.getColorCompat(textColor))
    holder.view.setOnClickListener { onClick() }
    // Visibility is applied before the view joins the row. A duplicate id behaves as in
    // addToolbarAction.
    holder.setVisible(defaultVisibility)
    container.addView(holder.view)
    container.show()
    rightToolbarActionIds[id] = holder
    return holder
  }

  fun addVMActionToolbarRight(
    text: String,
    @ColorRes colorRes: Int,
    id: String,
    onActionClicked: () -> Unit,
    isVisible: Boolean = true
  ): TextButtonViewHolder = setToolbarActionText(id, StringOrRes.ofText(text), colorRes, isVisible, onActionClicked)

  fun removeToolbarAction(id: String) {
    // An unknown id does nothing. The map entry is removed after its view.
    rightToolbarActionIds[id]?.let {
      findViewById<LinearLayout>(R.id.header_constraint_toolbar_actions_right).removeView(it.view)
    }
    rightToolbarActionIds.remove(id)
  }

  fun setToolbarActionVisible(id: String, visible: Boolean) {
    // Ignored for ids that were never registered.
    getRightToolbarAction(id)?.setVisible(visible)
  }

  fun setBackButtonDarkMode(darkMode: Boolean) {
    findViewById<Toolbar>(R.id.header_constraint_toolbar).navigationIcon = context.getDrawableOrNull(
      if (darkMode) com.jalbenex.core.R.drawable.ic_back_white else com.jalbenex.core.R.drawable.ic_back_black
    )
  }

  fun setBackButtonLayeredDarkMode(darkMode: Boolean) {
    // Only the dark case uses the layered icon; the light case matches setBackButtonDarkMode.
    findViewById<Toolbar>(R.id.header_constraint_toolbar).navigationIcon = context.getDrawableOrNull(
      if (darkMode) com.jalbenex.core.R.drawable.ic_back_white_layered else com.jalbenex.core.R.drawable.ic_back_black
    )
  }

  fun setToolbarNavigationDrawable(@DrawableRes drawableRes: Int) {
    findViewById<Toolbar>(R.id.header_constraint_toolbar).navigationIcon = context.getDrawableOrNull(drawableRes)
  }

  fun setToolbarTitleColor(color: Int) {
    findViewById<TextView>(R.id.toolbar_title).setTextColor(color)
  }

  fun setBackgroundSystemDarken(dark: Boolean) {
    findViewById<BackgroundSystemView>(R.id.header_constraint_layout_background_system).animateDark(dark)
  }

  fun setBackgroundSystemEnabled(enabled: Boolean) {
    findViewById<View>(R.id.header_constraint_layout_background_system).isVisible = enabled
    if (enabled) {
      // Posted to the scroll view's queue, so the scroll position is read when the post runs
      // rather than now.
      scrollView.post {
        findViewById<BackgroundSystemView>(R.id.header_constraint_layout_background_system)
          .scrollBy(scrollPosition)
      }
    }
    // The scroll listener reads this flag on each scroll change.
    backgroundSystem = enabled
  }

  fun setBackgroundSystemGradientColors(gradientColor: BackgroundSystemView.BackgroundGradientColors) {
    findViewById<BackgroundSystemView>(R.id.header_constraint_layout_background_system)
      .chosenGradientColor = gradientColor
  }

  fun setBackgroundSystemOffset(offset: Float) {
    findViewById<BackgroundSystemView>(R.id.header_constraint_layout_background_system)
      .startSystemOffset = offset
  }

  fun setHeaderTitle(titleId: Int) {
    layoutHeader.setText(titleId)
  }

  fun setHeaderTitle(title: CharSequence) {
    layoutHeader.text = title
  }

  fun setHeaderTitle(title: SpannableStringBuilder) {
    layoutHeader.text = title
  }

  fun setHeaderTitleColor(color: Int) {
    // Also recolors the description, so the two stay matched.
    layoutHeader.setTextColor(color)
    findViewById<TextView>(R.id.header_constraint_layout_description).setTextColor(color)
  }

  fun setHeaderTitleMaxLines(maxLines: Int) {
    layoutHeader.maxLines = maxLines
  }

  fun setHeaderDescription(descriptionId: Int) {
    setHeaderDescription(context.getString(descriptionId))
  }

  fun setHeaderDescription(description: String?) {
    // Null hides the description. An empty string still counts as present: it shows the
    // description and moves the bottom padding off the title.
    findViewById<View>(R.id.header_constraint_layout_description).isVisible = description != null
    findViewById<TextView>(R.id.header_constraint_layout_description).text = description
    if (description != null) {
      layoutHeader.setPaddingBottom(0)
      // While the blur is visible, the description keeps the padding set by
      // setHeaderDescriptionBackgroundBlur.
      if (!findViewById<View>(R.id.header_constraint_layout_description_blur).isVisible) {
        findViewById<View>(R.id.header_constraint_layout_description).setPaddingBottom(headerPaddingBottom)
      }
    } else {
      layoutHeader.setPaddingBottom(headerPaddingBottom)
      findViewById<View>(R.id.header_constraint_layout_description).setPaddingBottom(0)
    }
  }

  fun setHeaderDescriptionBackgroundBlur(isVisible: Boolean, radiusDp: Int = 0) {
    findViewById<View>(R.id.header_constraint_layout_description_blur).isVisible = isVisible
    // The radius is applied even when hiding the blur.
    findViewById<RealtimeBlurView>(R.id.header_constraint_layout_description_blur).setBlurRadiusDp(radiusDp.toFloat())
    // Blurred: 8 dp padding on all sides and a 16 dp top margin. Unblurred: no side or top
    // padding, 16 dp bottom padding and an 8 dp top margin. The unblurred bottom padding is fixed
    // at 16 dp and does not use headerPaddingBottom.
    if (isVisible) {
      val padding = context.dpToPixelsInt(8)
      findViewById<View>(R.id.header_constraint_layout_description).setPadding(padding, padding, padding, padding)
      val description = findViewById<View>(R.id.header_constraint_layout_description)
      (description.layoutParams as ViewGroup.MarginLayoutParams).topMargin = context.dpToPixelsInt(16)
      description.requestLayout()
    } else {
      val padding = context.dpToPixelsInt(0)
      findViewById<View>(R.id.header_constraint_layout_description).setPadding(padding, padding, padding, padding)
      findViewById<View>(R.id.header_constraint_layout_description).setPaddingBottom(context.dpToPixelsInt(16))
      val description = findViewById<View>(R.id.header_constraint_layout_description)
      (description.layoutParams as ViewGroup.MarginLayoutParams).topMargin = context.dpToPixelsInt(8)
      description.requestLayout()
    }
  }

  fun setHeaderDescriptionTextSize(fontSizeSp: Float) {
    findViewById<TextView>(R.id.header_constraint_layout_description)
      .setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp)
  }

  fun setHeaderDescriptionTypeFace(@FontRes fontId: Int) {
    findViewById<TextView>(R.id.header_constraint_layout_description).typeface =
      ResourcesCompat.getFont(context, fontId)
  }

  fun setHeaderEndImage(url: String?, onClickListener: (() -> Unit)? = null) {
    val view = findViewById<ImageView>(R.id.header_constraint_layout_end_image_view)
    // Null hides the view. The click listener is set either way and does nothing when
    // onClickListener is null.
    if (url != null) {
      view.show()
      view.loadImage(url)
    } else {
      view.hide()
    }
    view.setOnClickListener { onClickListener?.invoke() }
  }

  fun setHeaderEndImage(
    @DrawableRes iconRes: Int,
    @ColorRes tint: Int = com.jalbenex.designsystem.R.color.text_primary,
    onClickListener: () -> Unit
  ) {
    val view = findViewById<ImageView>(R.id.header_constraint_layout_end_image_view)
    view.setImageDrawable(view.context.getDrawableOrNull(iconRes))
    // The tint is applied as a color filter, and the view is always shown.
    view.setColorFilter(view.context.getColorCompat(tint))
    view.setOnClickListener { onClickListener() }
    view.show()
  }

  fun setProgressBarContainer(isProgressBarContainerVisible: Boolean, progressBarColorResourceId: Int) {
    progressContainer.isVisible = isProgressBarContainerVisible
    if (isProgressBarContainerVisible) {
      // Takes effect only when backButtonEnabled is next assigned, since that setter applies
      // titleMarginTop. Hiding the container leaves the previous margin in place.
      titleMarginTop = getDimensionCompat(context, com.jalbenex.designsystem.R.dimen.spacer_sm)
    }
    progressContainer.setProgressColorResource(progressBarColorResourceId)
  }

  fun setPullToRefreshLoading(loading: Boolean = true) {
    // Does nothing until installPullToRefresh has created the holder.
    pullToRefresh?.setRefreshing(loading)
  }

  fun setSubDescription(description: String) {
    findViewById<TextView>(R.id.header_constraint_layout_sub_description).setTextOrHide(description)
  }

  fun setSubDescriptionColor(color: Int) {
    findViewById<TextView>(R.id.header_constraint_layout_sub_description).setTextColor(color)
  }

  /**
   * Routing flags come only from XML attributes. Params built in code, including converted ones,
   * start with both false, so those children go to the content container.
   */
  class LayoutParams : ConstraintLayout.LayoutParams {
    var outOfScroll: Boolean = false
      private set
    var outOfAll: Boolean = false
      private set

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
      if (attrs != null) {
        val attrStyleable = context.obtainStyledAttributes(
          attrs,
          com.jalbenex.core.R.styleable.HeaderConstraintLayout_Layout
        )
        outOfScroll = attrStyleable.getBoolean(
          com.jalbenex.core.R.styleable.HeaderConstraintLayout_Layout_outOfScroll,
          false
        )
        outOfAll = attrStyleable.getBoolean(
          com.jalbenex.core.R.styleable.HeaderConstraintLayout_Layout_outOfAll,
          false
        )
        attrStyleable.recycle()
      }
    }

    constructor() : super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * outOfScroll and outOfAll are not taken from the source; they stay false.
     */
    constructor(source: ViewGroup.LayoutParams?) : super(source)
  }

  /**
   * Applies the same alpha, scale and translation to a set of views, each one having its own pivot
   * and choosing whether its alpha and horizontal translation are animated.
   */
  class SpringOperationViews(vararg views: Pair<View, ViewParams>) {
    /**
     * The defaults put the pivot at the view's top-left, leave alpha untouched and let horizontal
     * translation through.
     */
    class ViewParams(
      val pivotX: Float = 0f,
      val pivotY: Float = 0f,
      val alphaAnimated: Boolean = false,
      val translationXAnimated: Boolean = true
    )

    private val pairs = views

    /**
     * Pivots are set once, here, before any scaling, so each view scales about its own pivot.
     * Changing pivots later needs another applyPivot call.
     */
    init {
      applyPivot()
    }

    fun applyAlpha(alpha: Float) {
      pairs.forEach {
        if (it.second.alphaAnimated) it.first.alpha = alpha
      }
    }

    /**
     * Scale and vertical translation apply to every view, while alpha and horizontal translation
     * follow the per-view flags.
     */
    fun applyScale(scale: Float) {
      pairs.forEach {
        it.first.scaleX = scale
        it.first.scaleY = scale
      }
    }

    fun applyTranslationX(translationX: Float) {
      pairs.forEach {
        if (it.second.translationXAnimated) it.first.translationX = translationX
      }
    }

    fun applyTranslationY(translationY: Float) {
      pairs.forEach {
        it.first.translationY = translationY
      }
    }

    fun applyPivot() {
      pairs.forEach {
        it.first.pivotX = it.second.pivotX
        it.first.pivotY = it.second.pivotY
      }
    }
  }
}
