package com.jalbenex.core.platform.view.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Custom NestedScrollView with workaround to prevent bottom sheet from dragging while scrolling
 */
class BottomSheetNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs,
        defStyle
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(ev)
        val action = ev.action
        // This is NestedScrollView. Its private drag flag is looked up by name on every
        // intercepted event, and if the field is not found the superclass result is returned
        // unchanged.
        val superclass = BottomSheetNestedScrollView::class.java.superclass
        val fields = superclass?.declaredFields
        var dragField: Field? = null
        if (fields != null) {
            for (field in fields) {
                if (field.name == "mIsBeingDragged") {
                    dragField = field
                    dragField.isAccessible = true
                    break
                }
            }
        }
        if (dragField != null) {
            val isDragging = dragField.get(this) as Boolean

            // If we are already dragging via touch slop, don't do anything here, this will mess up everything.
            if (action == MotionEvent.ACTION_MOVE && isDragging) {
                return intercepted
            }

            // ACTION_MASK drops the pointer index bits, so any down event matches.
            if (action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_DOWN) {
                val touchY = ev.y.toInt()
                try {
                    // ScrollView disables dragging when the drag is intercepted by children that are able to be scrolled.
                    var inChild = false
                    var m: Method? = null
                    val methods = NestedScrollView::class.java.declaredMethods
                    for (method in methods) {
                        if (method.name == "inChild") {
                            m = method
                            break
                        }
                    }
                    if (m != null) {
                        m.isAccessible = true
                        // inChild is a private NestedScrollView method, called with the touch
                        // position in this view's coordinates.
                        inChild = m.invoke(this, ev.x.toInt(), touchY) as Boolean
                    }

                    // If we are in a child that can be scrolled then don't steal the drag from the bottom sheet.
                    if (inChild) {
                        // Clearing the flag undoes the drag start from the super call. Returning
                        // false leaves the gesture to the child and the bottom sheet.
                        dragField.set(this, false)
                        return false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return intercepted
    }

}
