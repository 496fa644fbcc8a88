/*
 * Draws a drawable divider between the children of a RecyclerView that uses a LinearLayoutManager,
 * in either orientation. getItemOffsets opens a gap before every item except the first. The gap is
 * the drawable's intrinsic height in vertical lists and its intrinsic width in horizontal ones.
 * onDrawOver paints the drawable into those gaps across the cross axis. The bit flags in
 * dividerMode choose which dividers are drawn. Header and section holders, plus any classes passed
 * in, get no divider above or below them. With a null drawable or another layout manager, both
 * methods add nothing.
 */
package com.jalbenex.core.platform.view.recycler

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.IntDef
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.item.RecyclerHeaderViewHolder
import com.jalbenex.core.platform.view.recycler.item.RecyclerSectionViewHolder

/**
 * A [RecyclerView.ItemDecoration] that draws a divider between child views of a [RecyclerView].
 *
 * @param divider drawable used for divider.
 * @param ignoredViewHolderClazzList list of [RecyclerView.ViewHolder] classes to ignore while drawing the divider.
 */
class DividerItemDecoration(
    private var divider: Drawable?,
    ignoredViewHolderClazzList: List<Class<out RecyclerView.ViewHolder>>?
) : RecyclerView.ItemDecoration() {
    /**
     * Matched by exact class, so subclasses of these holders are not skipped.
     */
    private val ignoredViewHolderClasses: ArrayList<Class<out RecyclerView.ViewHolder>> = arrayListOf(
        RecyclerHeaderViewHolder::class.java, RecyclerSectionViewHolder::class.java
    )
    /**
     * Cross-axis inset. Note that Divider width/height are orientation-specific and
     * are implemented by the divider drawable's intrinsic size.
     */
    var crossAxisInset = 0
    /**
     * Read once from the drawable's intrinsic size in init; a later change to the drawable's size
     * is not seen.
     */
    private var dividerWidth: Int
    private var dividerHeight: Int
    /**
     * Added to the top and bottom of every divider's bounds; at 0 it shifts nothing.
     */
    private var dividerOffset = 0

    /**
     * 2 is DIVIDER_MODE_MIDDLE, so only dividers between items are drawn; nothing in this class
     * reassigns it.
     */
    @DividerMode
    private var dividerMode = 2

    init {
        ignoredViewHolderClazzList?.let { ignoredViewHolderClasses.addAll(it) }
        if (divider != null) {
            dividerWidth = divider!!.intrinsicWidth
            dividerHeight = divider!!.intrinsicHeight
        } else {
            dividerWidth = 0
            dividerHeight = 0
        }
    }

    /**
     * Returns -1 for any other layout manager; both callers check for LinearLayoutManager first.
     */
    private fun getOrientation(parent: RecyclerView): Int {
        return if (parent.layoutManager is LinearLayoutManager) {
            (parent.layoutManager as LinearLayoutManager).orientation
        } else {
            -1
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (divider != null && parent.layoutManager is LinearLayoutManager) {
            // We don't want a divider before the very first item
            if (parent.getChildAdapterPosition(view) < 1) {
                // getChildAdapterPosition is -1 for a view without an adapter position, so such a
                // view also gets no gap.
                return
            }
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                // The gap goes on the leading edge, between this item and the one before it, which
                // is where the middle dividers are drawn.
                outRect.top += dividerHeight
            } else {
                outRect.left += dividerWidth
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null || parent.layoutManager !is LinearLayoutManager) {
            super.onDrawOver(c, parent, state)
        } else {
            val orientation = getOrientation(parent)
            val childCount = parent.childCount
            if (childCount > 0) {
                val dividerThickness: Int
                val dividerLeft: Int
                val dividerTop: Int
                val dividerRight: Int
                val dividerBottom: Int
                if (orientation == LinearLayoutManager.VERTICAL) {
                    dividerThickness = dividerHeight
                    // The divider spans the inner width minus crossAxisInset on each side: width
                    // 400, paddings 16 and inset 8 give left 24 and right 376.
                    dividerLeft = parent.paddingLeft + crossAxisInset
                    dividerRight = parent.width - parent.paddingRight - crossAxisInset
                    // Main-axis bounds are set per child below.
                    dividerTop = 0
                    dividerBottom = 0
                } else {
                    dividerThickness = dividerWidth
                    dividerLeft = 0
                    dividerRight = 0
                    dividerTop = parent.paddingTop + crossAxisInset
                    dividerBottom = parent.height - parent.paddingBottom - crossAxisInset
                }
                // Each flag is tested on its own, so a mode of 1 or 4 = 5 would draw the beginning
                // and end dividers but no middle ones.
                if ((dividerMode and DIVIDER_MODE_BEGINNING) ==
                    DIVIDER_MODE_BEGINNING) {
                    // Beginning divider. (i.e. At the start of the left-most/top-most item.)
                    val firstChild = parent.getChildAt(0)
                    // The first attached child is the first one laid out, which need not be
                    // adapter position 0.
                    val lp = firstChild.layoutParams as RecyclerView.LayoutParams
                    var divLeft = dividerLeft
                    var divTop = dividerTop
                    var divRight = dividerRight
                    var divBottom = dividerBottom
                    if (orientation == LinearLayoutManager.VERTICAL) {
                        // The divider ends at the outer edge of the child's top margin and starts
                        // dividerThickness above it.
                        divTop = firstChild.top - lp.topMargin - dividerThickness
                        divBottom = divTop + dividerThickness
                    } else {
                        divLeft = firstChild.left - lp.leftMargin - dividerThickness
                        divRight = divLeft + dividerThickness
                    }
                    divider!!.setBounds(divLeft, divTop + dividerOffset,
                            divRight, divBottom + dividerOffset)
                    divider!!.draw(c)
                }
                if ((dividerMode and DIVIDER_MODE_MIDDLE) ==
                    DIVIDER_MODE_MIDDLE) {
                    // Middle dividers. (i.e. *Between* list items.)
                    for (i in 1 until childCount) {
                        // Index 0 is left out because the space before the first child belongs to
                        // the beginning divider.
                        val child = parent.getChildAt(i)

                        // Ignore all instances of header view
                        if (ignoredViewHolderClasses.contains(parent.getChildViewHolder(child).javaClass)) {
                            // A divider is skipped above an ignored holder and also directly below
                            // one, so no line touches a header or section row.
                            continue
                        }

                        // Ignore divider below header view
                        if (i > 0 && ignoredViewHolderClasses.contains(
                                parent.getChildViewHolder(parent.getChildAt(i - 1)).javaClass
                        )) {
                            continue
                        }

                        // A child at top 100 with top margin 4 and thickness 2 gets a divider from
                        // 94 to 96, inside the gap that getItemOffsets reserved.
                        val lp = child.layoutParams as RecyclerView.LayoutParams
                        var divLeft = dividerLeft
                        var divTop = dividerTop
                        var divRight = dividerRight
                        var divBottom = dividerBottom
                        if (orientation == LinearLayoutManager.VERTICAL) {
                            divTop = child.top - lp.topMargin - dividerThickness
                            divBottom = divTop + dividerThickness
                        } else {
                            divLeft = child.left - lp.leftMargin - dividerThickness
                            divRight = divLeft + dividerThickness
                        }
                        divider!!.setBounds(divLeft, divTop + dividerOffset,
                                divRight, divBottom + dividerOffset)
                        divider!!.draw(c)
                    }
                }
                if ((dividerMode and DIVIDER_MODE_END) ==
                    DIVIDER_MODE_END) {
                    // Ending divider. (Below last item only.)
                    val lastChild = parent.getChildAt(childCount - 1)
                    // The end divider sits past the last child's bottom or right margin, where
                    // getItemOffsets reserves no space.
                    val lp = lastChild.layoutParams as RecyclerView.LayoutParams
                    var divLeft = dividerLeft
                    var divTop = dividerTop
                    var divRight = dividerRight
                    var divBottom = dividerBottom
                    if (orientation == LinearLayoutManager.VERTICAL) {
                        divTop = lastChild.bottom + lp.bottomMargin
                        divBottom = divTop + dividerThickness
                    } else {
                        divLeft = lastChild.right + lp.rightMargin
                        divRight = divLeft + dividerThickness
                    }
                    divider!!.setBounds(divLeft, divTop + dividerOffset, divRight, divBottom + dividerOffset)
                    divider!!.draw(c)
                }
            }
        }
    }

    /**
     * flag = true lets lint accept bitwise combinations of the three constants.
     */
    @IntDef(flag = true, value = [DIVIDER_MODE_BEGINNING, DIVIDER_MODE_MIDDLE, DIVIDER_MODE_END])
    @Retention(AnnotationRetention.SOURCE)
    annotation class DividerMode

    companion object {
        /**
         * Each value is a distinct power of two, so modes can be combined with or and tested with
         * and.
         */
        private const val DIVIDER_MODE_BEGINNING = 1
        private const val DIVIDER_MODE_MIDDLE = 2
        private const val DIVIDER_MODE_END = 4
    }
}
