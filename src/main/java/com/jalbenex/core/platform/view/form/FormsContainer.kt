package com.jalbenex.core.platform.view.form

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import android.widget.LinearLayout
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil

/**
 *  Is container of form elements which are all in one view.
 *
 *  Clears the focus of the focused input and hides the keyboard when the user touches outside of it.
 */
class FormsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     *  Interface for forming views (e.g. input editbox), which is able to validate it's value and tell whether this
     *  form view is filled.
     *
     *  Is checked on all children views of this container.
     */
    interface FormInterface {

        /**
         *  Returns whether this element is filled by user.
         */
        fun isFilled(): Boolean

        /**
         *  Validates form element.
         *
         *  Returns true if value is valid, or false if value is invalid.
         */
        fun validate(): Boolean

    }


    /**
     *  Returns view elements filtered to FormInterface.
     */
    private val formsViews: List<FormInterface>
        get() = getChildViews().filterIsInstance<FormInterface>()


    /**
     *  Returns true if all form elements inside this container view are filled.
     */
    fun allFormsValid(): Boolean {
        // An empty container returns true.
        return formsViews.all { it.isFilled() }
    }


    /**
     *  Validates all elements in form and returns whether all elements are filled.
     */
    fun validateAll(): Boolean {

        // Every element is validated, even after one fails. The results are dropped, and the
        // return value comes from isFilled only.
        formsViews.forEach { formView ->
            formView.validate()
        }

        return allFormsValid()
    }


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked.
        if(event.action == MotionEvent.ACTION_DOWN) {
            // Null when the context gives no activity or nothing has focus. In that case nothing
            // is cleared.
            val view = context.getAppCompatActivity()?.currentFocus;
            if(view is EditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                // The focused field's visible bounds are compared with the raw touch position.
                // Focus is cleared only for touches outside the field.
                if(!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus();
                    KeyboardUtil.hideKeyboard(view.context)
                }
            }
        }
        // The event is always passed on, so a tap on another field still reaches it.
        return super.dispatchTouchEvent(event);
    }
}
