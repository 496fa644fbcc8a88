package com.jalbenex.core.platform.view.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.core.R
import com.jalbenex.core.extension.withStyledAttributes
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  private var touchSlop = 0
  private var startX = 0f
  private var startY = 0f
  private val parentViewPager: ViewPager2?
    get() {
      // Starts at the direct parent and climbs to the nearest ViewPager2 ancestor; null when there
      // is none, which makes updateParentIntercept do nothing.
      var v: View? = parent as? View
      while (v != null && v !is ViewPager2) {
        v = v.parent as? View
      }
      return v as? ViewPager2
    }

  private val child: View? get() = if (childCount > 0) getChildAt(0) else null

  // 추가처리가 필요한 경우 호출해줄 콜백, 자식View의 ontouchEvent가 동작 안될때 여기다 처리 추가하면됨
  var additionalInterceptor : ((MotionEvent) -> Boolean)? = null

  // 자식 view가 스크롤할 수 없을 때 parent가 가로챌 수 있는지 여부 (xml의 parentScrollEnabled)
  private var parentScrollEnabled = true

  init {
    touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    attrs.withStyledAttributes(context, R.styleable.NestedScrollableHost) {
      parentScrollEnabled = this.getBoolean(R.styleable.NestedScrollableHost_parentScrollEnabled, parentScrollEnabled)
    }
  }

  // delta양수 - 자식view가 시작 방향(왼쪽/위쪽)으로 스크롤될수 있는지
  // delta음수 - 자식view가 끝 방향(오른쪽/아래쪽)으로 스크롤될수 있는지
  fun canChildScroll(orientation: Int, delta: Float): Boolean {
    // Finger movement and scroll direction are opposite: a delta of 12f gives dir -1, which asks
    // whether the content can still move toward the start.
    val dir = -sign(delta).toInt()
    return when (orientation) {
      // 0 and 1 match ViewPager2's horizontal and vertical orientations; with no child the answer
      // is false.
      0 -> child?.canScrollHorizontally(dir) ?: false // horizontal
      1 -> child?.canScrollVertically(dir) ?: false // vertical
      else -> throw IllegalArgumentException()
    }
  }

  fun updateParentIntercept(e: MotionEvent) {
    // ParentViewPager 가 없다면 굳이 그다음 분석안해도됨
      parentViewPager?.also { rvParent ->
        val orientation = rvParent.orientation
        // ParentViewPager와, inner view(rv)가 둘다 같은 방향인 경우에 NestedScrolling 지원하게 하기위해
        if ((canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f)).not()) return

        // This compares e.action rather than actionMasked, so secondary-pointer events take
        // neither branch.
        if (e.action == MotionEvent.ACTION_DOWN) {
          // down시에 시작지점 기억
          startX = e.x
          startY = e.y
          // parent가 가로채지 않도록
          parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE ) {
          // 움직인 거리 판단
          val dx = e.x - startX
          val dy = e.y - startY
          // 가로로 스크롤되는 경우 true
          val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
          // pager 방향의 이동 거리는 절반으로 줄여서 비교
          val vThresh = if (isVpHorizontal) 1f else 0.5f
          // Movement along the pager axis counts half. With a horizontal pager, dx 20 and dy 15
          // give scaledDx 10 and scaledDy 15, so the gesture counts as vertical and the parent may
          // intercept.
          val hThresh= if (isVpHorizontal) 0.5f else 1f
          val scaledDx = abs(dx) * hThresh
          val scaledDy = abs(dy) * vThresh
          // 스크롤이 발생했다고 판단한 경우
          if (scaledDx > touchSlop || scaledDy > touchSlop) {
            // pager 방향과 수직인 제스처면 parent가 가로챌 수 있도록
            when ((isVpHorizontal == (scaledDy > scaledDx))) {
              true -> parent.requestDisallowInterceptTouchEvent(false)
              false -> { // 가로인데 가로스크롤이 가능하거나, 또는 세로인데 세로스크롤이 가능하면
                if (canChildScroll(
                    orientation,
                    if (isVpHorizontal) dx else dy
                  )) {
                  // parent 스크롤 금지
                  parent.requestDisallowInterceptTouchEvent(true)
                } else if (parentScrollEnabled) {
                  // child는 스크롤하지않고, parent 스크롤되도록
                  parent.requestDisallowInterceptTouchEvent(false)
                }
              }
            }
          }
        }
      }

  }

  override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
    // A true result skips updateParentIntercept. On ACTION_UP the host then intercepts, so the
    // child gets ACTION_CANCEL instead of the up.
    if (additionalInterceptor?.invoke(e) == true) {
      return when(e.action) {
        MotionEvent.ACTION_UP -> if (additionalInterceptor != null) true else super.onInterceptTouchEvent(e)
        else -> super.onInterceptTouchEvent(e)
      }
    } else if (e.action != MotionEvent.ACTION_UP) updateParentIntercept(e)
    // Interception here is left to FrameLayout; the work above only changes the parent's disallow
    // flag.
    return super.onInterceptTouchEvent(e)
  }
}
