/*
 * Combines a tab strip and a ViewPager2 into one ConstraintLayout whose pages are fragments built
 * from a list of tab-page descriptions. Callers hand the pages to setPages, which keeps its own
 * copy of the list, builds one fragment per page, installs an adapter and links tabs to pager
 * positions through a TabLayoutMediator. The copied list is the shared index space: tab position,
 * pager item, badge lookups and saved state all map to a page by its index in it. The selected
 * page is tracked both from explicit selection calls and from pager page-selection callbacks, and
 * only its index is saved and restored across state changes.
 */
package com.jalbenex.core.platform.view.tablayout

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalbenex.core.R
import com.jalbenex.core.databinding.LydiaTabPagerLayoutBinding
import com.jalbenex.core.extension.addTabListener
import com.jalbenex.core.extension.disableOverScroll
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.setSize
import com.jalbenex.core.extension.withStyledAttributes
import com.jalbenex.core.platform.view.viewpager.ViewPager2HeightHelper
import kotlinx.parcelize.Parcelize

/**
 * Layout attributes read at construction set swiping, wrap-height mode and an optional full-height
 * pager with a top margin.
 */
class LydiaTabPagerLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

  /* region Member variables ---------------------------------------------------------------------- */
  private lateinit var binding: LydiaTabPagerLayoutBinding
  /**
   * Assigned only by setPages, so reading fragments or currentFragment before that throws an
   * uninitialized-property error.
   */
  private lateinit var adapter: LydiaTabPageAdapter
  /**
   * Compared by equality in selectPage to skip redundant pager moves, and kept in step with swipes
   * by the pager's onPageSelected callback.
   */
  private var selectedPage: LydiaTabPage? = null
  /**
   * Read only inside setupViewPager, so it must be set before setPages to have an effect.
   */
  private var wrapPageHeight = false

  private val pageHeightHelper = ViewPager2HeightHelper()
  private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
  private var tabLayoutMediator: TabLayoutMediator? = null
  /**
   * Index order here matches both tab positions and adapter positions; every page-to-tab lookup
   * goes through indexOf on this list.
   */
  private val pages = mutableListOf<LydiaTabPage>()
  /**
   * Fired once every fragment from the latest setPages call has reached the started state.
   */
  var onFirstPageLoaded: (() -> Unit)? = null
  /* endregion ------------------------------------------------------------------------------------ */

  /* region Lifecycle ----------------------------------------------------------------------------- */

  init {
    inflateSelf(attrs = attrs)
  }

  /**
   * Saves the index rather than the page object; a selected page missing from the list is saved as
   * -1.
   */
  override fun onSaveInstanceState(): Parcelable {
    return SavedState(
      superState = super.onSaveInstanceState(),
      currentPagePosition = selectedPage?.let {
        pages.indexOf(it)
      }
    )
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    val savedState = state as? SavedState
    if (savedState != null) {
      super.onRestoreInstanceState(savedState.superState).also {
        val currentPagePosition = savedState.currentPagePosition
        // Indices are checked against the current list, so a restore that arrives before setPages
        // (empty list) or a saved -1 selects nothing.
        if (currentPagePosition != null && currentPagePosition in pages.indices) {
          selectPage(pages[currentPagePosition])
        }
      }
    } else {
      super.onRestoreInstanceState(state)
    }
  }
  /* endregion ------------------------------------------------------------------------------------ */

  /* region Getters and Setters ------------------------------------------------------------------- */
  val fragments get() = adapter.fragments

  val currentFragment: Fragment
    get() {
      // A current item of -1 falls back to the first fragment.
      val index = binding.viewPager.currentItem.takeIf { it != -1 } ?: 0
      return fragments[index]
    }

  val selectedTabPosition: Int get() = tabLayout.selectedTabPosition

  /**
   * Uses the tab layout's position as an index into the page list, so a tab must be selected.
   */
  val selectedTabPage: LydiaTabPage get() = pages[selectedTabPosition]

  val tabLayout: TabLayout get() = binding.segmentedControl.tabLayout

  var offscreenPageLimit: Int
    get() = binding.viewPager.offscreenPageLimit
    set(value) {
      binding.viewPager.offscreenPageLimit = value
    }

  /**
   * Exposes the same ViewPager2 instance that tabs, callbacks and the height helper use.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  val pager: ViewPager2 get() = binding.viewPager
  /* endregion ------------------------------------------------------------------------------------ */

  /* region Lifecycle ----------------------------------------------------------------------------- */
  private fun inflateSelf(attrs: AttributeSet?) {
    binding = LydiaTabPagerLayoutBinding.bind(inflate(context, R.layout.lydia_tab_pager_layout, this))
    attrs.withStyledAttributes(
      context,
      R.styleable.LydiaTabPagerLayout
    ) {
      setUserInputEnabled(getBoolean(R.styleable.LydiaTabPagerLayout_swipeEnabled, false))
      setWrapPageHeight(getBoolean(R.styleable.LydiaTabPagerLayout_pagerWrapHeight, false))
      // The pager height becomes constrained and its bottom is tied to the parent bottom, cloning
      // the current constraints first so the other views keep theirs.
      if (getBoolean(R.styleable.LydiaTabPagerLayout_viewPagerMatchParent, false)) {
        binding.viewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
          val constraintSet = ConstraintSet()
          constraintSet.clone(this@LydiaTabPagerLayout)
          constraintSet.constrainHeight(R.id.view_pager, ConstraintSet.MATCH_CONSTRAINT)
          constraintSet.connect(R.id.view_pager, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
          constraintSet.applyTo(this@LydiaTabPagerLayout)
        }
        binding.viewPager.updateLayoutParams<ViewGroup.MarginLayoutParams> {
          // Falls back to the existing top margin when the attribute is absent.
          topMargin = getDimensionPixelSize(R.styleable.LydiaTabPagerLayout_pagerMarginTop, topMargin)
        }
      }
    }
  }
  /* endregion ------------------------------------------------------------------------------------ */

  fun setPages(
    parentFragment: Fragment,
    pages: List<LydiaTabPage>,
    onPageChanged: ((LydiaTabPage, Fragment) -> Unit)? = null,
    defaultSelectionIndex: Int = 0,
  ) {
    this.pages.clear()
    this.pages.addAll(pages)

    // Fragments are created once here from each page's provider, so calling setPages again builds
    // a fresh set and a new adapter.
    val pageFragments = pages.map { page -> page.fragmentProvider() }
    setupFragmentObservers(pageFragments)
    adapter = LydiaTabPageAdapter(parentFragment, pageFragments).apply {
      binding.viewPager.adapter = this
    }

    setupViewPager(pages, onPageChanged, defaultSelectionIndex)
  }

  fun setPages(
    parentActivity: FragmentActivity,
    pages: List<LydiaTabPage>,
    onPageChanged: ((LydiaTabPage, Fragment) -> Unit)? = null,
    defaultSelectionIndex: Int = 0,
  ) {
    this.pages.clear()
    this.pages.addAll(pages)

    val pageFragments = pages.map { page -> page.fragmentProvider() }
    setupFragmentObservers(pageFragments)
    adapter = LydiaTabPageAdapter(parentActivity, pageFragments).apply {
      binding.viewPager.adapter = this
    }

    setupViewPager(pages, onPageChanged, defaultSelectionIndex)
  }

  /**
   * The page is recorded as selected even when it is not in the list; the pager moves only for a
   * known index.
   */
  fun selectPage(page: LydiaTabPage, animate: Boolean = false) {
    if (page != selectedPage) {
      selectedPage = page
      val pageIndex = pages.indexOf(page)
      if (pageIndex != -1) {
        binding.viewPager.setCurrentItem(pageIndex, animate)
      }
    }
  }

  fun selectPageOfClass(pageClass: Class<out LydiaTabPage>, animate: Boolean = false) {
    // Matches on the exact runtime class, so a subclass of the requested class is not found, and
    // the first page of that class wins.
    if (pageClass != selectedPage?.javaClass) {
      val page = pages.firstOrNull { page ->
        page.javaClass == pageClass
      }

      if (page != null) {
        selectedPage = page
        val pageIndex = pages.indexOf(page)
        if (pageIndex != -1) {
          binding.viewPager.setCurrentItem(pageIndex, animate)
        }
      }
    }
  }

  fun addPageChangedListener(listener: (TabLayout.Tab, LydiaTabPage) -> Unit) {
    tabLayout.addTabListener(
      { tab ->
        listener(tab, pages[tab.position])
      }
    )
  }

  /**
   * Does nothing but apply the disableOverScroll extension to the pager.
   */
  fun refreshPager() {
    binding.viewPager.disableOverScroll()
  }

  fun setUserInputEnabled(enable: Boolean) {
    binding.viewPager.isUserInputEnabled = enable
  }

  /**
   * The explicit JVM name avoids a signature clash with the setter generated for the
   * offscreenPageLimit property.
   */
  @JvmName("setOffscreenPageLimitOf")
  fun setOffscreenPageLimit(limit: Int) {
    binding.viewPager.offscreenPageLimit = limit
  }

  fun setWrapPageHeight(wrapPageHeight: Boolean) {
    this.wrapPageHeight = wrapPageHeight
  }

  /**
   * Applies a 12dp horizontal padding to every tab when the tab layout is scrollable
   */
  fun adjustTabPadding() {
    if (tabLayout.tabMode != TabLayout.MODE_SCROLLABLE) {
      return
    }
    // The tab layout's first child is cast to a ViewGroup, and each of its child views gets 12dp
    // left and right padding while top and bottom padding are kept.
    val child = (tabLayout.getChildAt(0) as ViewGroup)

    child.getChildViews().forEach { view ->
      view.setPadding(
        context.dpToPixelsInt(12),
        view.paddingTop,
        context.dpToPixelsInt(12),
        view.paddingBottom
      )
    }

    tabLayout.requestLayout()
  }

  /**
   * Shows or hides the badge of the given page's tab
   */
  fun setTabBadgeVisible(page: LydiaTabPage, visible: Boolean) {
    val index = pages.indexOf(page)
    // Pages not in the list are ignored, so no badge is created for them.
    if (index == -1) return
    val tab = tabLayout.getTabAt(index)
    tab?.getOrCreateBadge()?.isVisible = visible
  }

  enum class TabBadgeStyle {
    DOT,
    TEXT
  }

  /**
   * Both styles use the brand color and a 9dp vertical offset, and each shifts the badge left by a
   * spacer dimension: a small square dot with its number cleared, or a wider pill showing text
   * limited to one character.
   */
  fun setTabBadgeStyle(page: LydiaTabPage, style: TabBadgeStyle) {
    val index = pages.indexOf(page)
    if (index == -1) return
    val tab = tabLayout.getTabAt(index)
    when (style) {
      TabBadgeStyle.DOT -> {
        tab?.getOrCreateBadge()?.let {
          it.setBackgroundColor(context.getColorCompat(com.jalbenex.designsystem.R.color.brand_primary))
          it.customBadgeParent?.setSize(
            width = context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_xxs).toInt(),
            height = context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_xxs).toInt(),
          )
          it.verticalOffset = context.dpToPixelsInt(9)
          it.horizontalOffset = -context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_xs).toInt()
          it.clearNumber()
        }
      }
      TabBadgeStyle.TEXT -> {
        tab?.getOrCreateBadge()?.let {
          it.setBackgroundColor(context.getColorCompat(com.jalbenex.designsystem.R.color.brand_primary))
          it.customBadgeParent?.setSize(
            width = context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_l).toInt(),
            height = context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_xs).toInt(),
          )
          it.verticalOffset = context.dpToPixelsInt(9)
          it.horizontalOffset = -context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_s).toInt()
          it.setBadgeTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z0))
          it.maxCharacterCount = 1
          it.number = 111
        }
      }
    }
  }

  private fun setupFragmentObservers(fragments: List<Fragment>) {
    // Shared across all observers, so it counts fragment starts for this whole list, not per
    // fragment.
    var count = 0
    fragments.forEach { fragment ->
      fragment.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
          override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // Each observer removes itself on its first start, so a fragment is counted once; with
            // three fragments the callback fires on the third distinct start and never again.
            owner.lifecycle.removeObserver(this)
            count++
            if (count == fragments.size) {
              onFirstPageLoaded?.invoke()
            }
          }
        }
      )
    }
  }

  private fun setupViewPager(
    pages: List<LydiaTabPage>,
    onPageChanged: ((LydiaTabPage, Fragment) -> Unit)?,
    defaultSelectionIndex: Int
  ) {
    var userScrolled = false
    if (wrapPageHeight) {
      // Attach the pager to the height helper on the next UI loop
      post {
        pageHeightHelper.pager = binding.viewPager
      }
      // Keeping as many offscreen pages as there are pages keeps every page attached, which the
      // height helper needs in order to measure them.
      offscreenPageLimit = pages.size
    }

    // Removes the callback and mediator from an earlier setPages so repeated calls do not stack
    // listeners or mediators on the same pager.
    pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
    tabLayoutMediator?.detach()
    binding.viewPager.registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
          super.onPageScrollStateChanged(state)
          if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING) {
            userScrolled = true
          }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
          super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
          // Guards against pager positions beyond the list handed to this call.
          if (position < pages.size) {
            selectedPage = pages[position]
          }
        }
      }.also { pageChangeCallback = it }
    )
    val strategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
      configureTab(pages, this, tab, position)
    }
    // Attaching the mediator creates one tab per adapter item and calls configureTab for each.
    tabLayoutMediator = TabLayoutMediator(tabLayout, binding.viewPager, strategy).also { it.attach() }
    // Selects the default page without animation and moves the tab indicator to it, so tab and
    // pager start in agreement.
    binding.viewPager.setCurrentItem(defaultSelectionIndex, false)
    tabLayout.setScrollPosition(defaultSelectionIndex, 0f, true)

    adjustTabPadding()
  }

  private fun configureTab(pages: List<LydiaTabPage>, layout: LydiaTabPagerLayout, tab: TabLayout.Tab, position: Int) {
    // Each tab starts with its resolved title and a hidden badge, so setTabBadgeVisible must be
    // called to show one.
    tab.text = pages[position].tabTitle.resolve(layout.context)
    tab.getOrCreateBadge()?.isVisible = false
    // Applies the dot style through the page lookup, then repeats the same color, size and offsets
    // directly on this tab's badge.
    layout.setTabBadgeStyle(pages[position], TabBadgeStyle.DOT)
    tab.getOrCreateBadge()?.let {
      // Set the badge background color
      it.setBackgroundColor(layout.context.getColorCompat(com.jalbenex.designsystem.R.color.brand_primary))

      it.customBadgeParent?.setSize(
        width = layout.context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_xxs).toInt(),
        height = layout.context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_xxs).toInt(),
      )

      it.apply {
        verticalOffset = layout.context.dpToPixelsInt(9)
        horizontalOffset = -layout.context.getDimension2(com.jalbenex.designsystem.R.dimen.spacer_xs).toInt()
      }
    }
  }

  /**
   * Holds the parent view state plus the selected page index, which is null when no page was
   * selected.
   */
  @Parcelize
  data class SavedState(
    val superState: Parcelable?,
    val currentPagePosition: Int?,
  ) : Parcelable
}
