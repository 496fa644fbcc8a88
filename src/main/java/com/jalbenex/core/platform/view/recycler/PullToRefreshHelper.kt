/*
 * Adds a pull gesture to a view that reveals a header and fires an action once the pull passes a
 * set distance. installOnTopOf inflates the header into the parent, builds one top OverDrag and
 * the helper, and returns a holder that switches the pull on or off and drives the progress
 * indicator. The helper waits for the first layout of the first over-drag's view, prepares each
 * over-drag, then attaches its touch handler. On move it picks an over-drag, locks the gesture and
 * disables pagers; updateDrag turns distance into a spring position. On up or cancel releaseDrag
 * unlocks and runs the action if the last move passed the trigger distance.
 */
package com.jalbenex.core.platform.view.recycler

import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.core.databinding.PullToRefreshLayoutBinding
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.vibrate
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.refreshprogress.RefreshProgress

@SuppressLint("ClickableViewAccessibility")
class PullToRefreshHelper private constructor(
  private val targetView: View,
  private val overDrags: MutableList<OverDrag>,
  private val pagerToDisableOnPulling: List<ViewPager2>?,
  private val isLoadingProvider: () -> Boolean,
) {
  // Pull distance past which releasing fires the over-drag action.
  private val triggerDistance: Float = run {
    val context = targetView.context
    context.dpToPixels(56f)
  }

  /**
   * Set by updateDrag on each locked move and read by releaseDrag. It reflects only the latest
   * move, so pulling past the trigger and back below it clears it.
   */
  private var isOverDragTriggered: Boolean = false
  private var hasReleasedDrag: Boolean = false
  /**
   * True from the first matched move until release or until the pull returns to its start. While
   * true, moves go to updateDrag and are consumed.
   */
  private var isLocked: Boolean = false

  /**
   * Origin for measureDrag, recorded when the gesture locks. updateDrag unwraps it with !!, so it
   * must only run while locked.
   */
  private var downPoint: PointF? = null
  private var lastPoint: PointF? = null
  private var dragOffset: Float = 0f

  /**
   * The over-drag the current gesture drives. It is cleared on release and when the pull returns
   * past its origin.
   */
  var activeOverDrag: OverDrag? = null

  init {
    // first() throws on an empty list. Setup is deferred to this view's first layout and then runs
    // only once, because the listener removes itself.
    overDrags.first().viewToDisplay.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
      ) {
        view.removeOnLayoutChangeListener(this)
        overDrags.forEach { overDrag ->
          overDrag.applyPivot()
          overDrag.viewToDisplay.show()
          overDrag.setTranslation(overDrag.startTranslation)
          overDrag.initialiseSpring(targetView)
        }

        // Raw screen point where the gesture began, used by canStartDrag to judge direction.
        var touchDown: PointF? = null

        // Picks the over-drag matching the gesture and drives it while the pull is locked.
        val touchListener: (event: MotionEvent) -> Boolean = touchListener@{ event ->
          when (event.action) {
            MotionEvent.ACTION_DOWN -> {
              touchDown = PointF(event.rawX, event.rawY)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
              releaseDrag(activeOverDrag)
              touchDown = null
            }

            MotionEvent.ACTION_MOVE -> {
              // A move with no recorded down, for example after the down went elsewhere, uses this
              // move as the origin.
              if (touchDown == null) {
                touchDown = PointF(event.rawX, event.rawY)
              }

              // The list order sets priority: the first over-drag that accepts the gesture, is
              // enabled and is not loading wins.
              val resolvedDrag = overDrags.firstOrNull { overDrag ->
                overDrag.canStartDrag(targetView, touchDown!!, PointF(event.rawX, event.rawY)) &&
                  overDrag.enabled && !isLoadingProvider()
              }

              if (resolvedDrag != null) {
                // Switching to another over-drag resets the old one so two headers never stay
                // partly shown.
                if (resolvedDrag != activeOverDrag) activeOverDrag?.reset()
                activeOverDrag = resolvedDrag
              } else {
                // No over-drag matches, so the active one is told it is not pulling, but it stays
                // active.
                activeOverDrag?.onPullingListener?.invoke(false)
              }

              val overDrag = activeOverDrag
              when {
                // The first matching move only locks and records the origin, and returns false so
                // the view still gets it.
                !isLocked && overDrag != null -> {
                  overDrag.onPullingListener?.invoke(true)
                  setLocked(locked = true)
                  downPoint = PointF(event.rawX, event.rawY)
                }

                // Later moves are consumed so the view does not scroll while the header follows
                // the finger.
                isLocked && overDrag != null -> {
                  updateDrag(overDrag = overDrag, currentPoint = PointF(event.rawX, event.rawY))
                  return@touchListener true
                }
              }
            }
          }
          false
        }

        if (targetView is NestedScrollableHost) {
          (targetView as? NestedScrollableHost)?.additionalInterceptor = touchListener
        } else {
          targetView.setOnTouchListener { _, event -> touchListener(event) }
        }
      }
    })
  }

  private fun updateDrag(overDrag: OverDrag, currentPoint: PointF) {
    val downPoint = downPoint!!
    val dragDistance = overDrag.measureDrag(downPoint, currentPoint)
    if (dragDistance > triggerDistance) {
      val context = targetView.context
      val spacerPx = context.getDimension2(R.dimen.spacer_sm)
      overDrag.updateStartPoint(
        minDistanceToTriggerTheReturnAction = spacerPx,
        actionTriggerDistance = triggerDistance,
        startPoint = downPoint,
        currentPoint = currentPoint,
        lastPoint = lastPoint,
      )
      overDrag.spring.animateToFinalPosition(1f)
      isOverDragTriggered = true
    } else if (dragDistance > 0f) {
      // Maps distance to a 0..1 spring fraction. With currentOffset 200 and startTranslation -100
      // the span is 300, so a 150 px pull gives 0.5.
      val distance = dragDistance / (overDrag.currentOffset - overDrag.startTranslation)
      overDrag.spring.animateToFinalPosition(distance)
      isOverDragTriggered = false
    } else {
      overDrag.reset()
      isOverDragTriggered = false
      setLocked(locked = false)
      activeOverDrag = null
    }
    lastPoint = currentPoint
  }

  /**
   * Clears all gesture state before running the action, so the callback sees an unlocked, idle
   * helper.
   */
  private fun releaseDrag(overDrag: OverDrag?) {
    overDrag?.onPullingListener?.invoke(false)
    dragOffset = 0f
    setLocked(locked = false)
    downPoint = null
    lastPoint = null
    activeOverDrag = null
    when {
      isOverDragTriggered -> {
        // An over-drag with keepExpandedOnRelease stays open after its action, and the others
        // collapse at once.
        hasReleasedDrag = when (overDrag != null && !overDrag.keepExpandedOnRelease) {
          true -> {
            overDrag.reset()
            true
          }

          false -> hasReleasedDrag
        }
        overDrag?.onActionTriggered?.invoke(overDrag)
        isOverDragTriggered = false
      }

      else -> overDrag?.reset()
    }
  }

  private fun setLocked(locked: Boolean) {
    // Pagers lose user input while locked so a sideways drift cannot swipe pages mid-pull.
    pagerToDisableOnPulling?.forEach { viewPager ->
      viewPager.isUserInputEnabled = when (locked) {
        true -> false
        false -> true
      }
    }
    isLocked = locked
  }

  class PullToRefreshHolder internal constructor(
    private val progress: RefreshProgress?,
    private val overDrag: OverDrag,
  ) {
    private var refreshing: Boolean = false

    /**
     * Only makes the over-drag skip new gesture matching. It does not move a header that is
     * already showing.
     */
    fun collapse() {
      overDrag.enabled = false
    }

    fun expand() {
      overDrag.enabled = true
    }

    fun setRefreshing(value: Boolean) {
      refreshing = value
      if (refreshing) {
        progress?.beginLoading()
      } else {
        progress?.success()
      }
    }
  }

  companion object {
    // Inserts the pull-to-refresh header behind the target view and wires the pull gesture to it.
    fun installOnTopOf(
      targetView: ViewGroup,
      pullToRefreshParent: ViewGroup,
      headerProgress: RefreshProgress? = null,
      pagersToDisableDuringPullToRefresh: List<ViewPager2>? = null,
      pullingStartMargin: Float = 0f,
      pulling: ((Float) -> Unit)? = null,
      onPullToRefresh: () -> Unit,
    ): PullToRefreshHolder {
      val context = targetView.context
      val binding = PullToRefreshLayoutBinding.inflate(context.getLayoutInflater(), pullToRefreshParent, false)
      // Index 0 puts the header under the parent's other children, behind the target view.
      pullToRefreshParent.addView(binding.root, 0)
      val root = binding.root
      val topOverDrag = OverDrag.Top(
        viewToDisplay = root,
        onActionTriggered = {
          targetView.context.vibrate(20L)
          onPullToRefresh()
        },
        additionalSpringSetter = { _, fraction ->
          binding.pullToRefreshProgress.setPercent(100f * fraction)
          pulling?.invoke(fraction)
        },
        keepExpandedOnRelease = false,
        pullingStartMargin = pullingStartMargin,
      )
      // The helper is not stored. It stays reachable through the layout and touch listeners it
      // registers.
      PullToRefreshHelper(targetView, mutableListOf<OverDrag>(topOverDrag), pagersToDisableDuringPullToRefresh) {
        // Without a progress view the pull is never treated as loading.
        headerProgress?.loading ?: false
      }
      return PullToRefreshHolder(headerProgress, topOverDrag)
    }
  }
}
