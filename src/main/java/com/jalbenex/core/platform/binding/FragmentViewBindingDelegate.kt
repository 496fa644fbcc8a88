package com.jalbenex.core.platform.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for a [Fragment] that initializes an instance of a [ViewBinding] class given
 * a function that gets a view and returns a [ViewBinding] (usually its `bind` method). This ensures
 * that we don't have to create a new binding every time the [Fragment] needs it. It also
 * automatically clears the binding when the [Fragment]'s view is destroyed. Consider it
 * as a sort of memoization of the observable implementation.
 *
 * For example:
 *
 * ```
 * class BlankFragment : Fragment(R.layout.fragment_blank) {
 *
 *     private val binding by fragmentViewBinding(
 *         { view -> FragmentBlankBinding.bind(view) }
 *     )
 *
 *     override fun onCreateView(
 *         inflater: LayoutInflater?,
 *         container: ViewGroup?,
 *         savedInstanceState: Bundle?
 *     ): View? {
 *         return inflater?.inflate(R.layout.fragment_blank, container, false)
 *     }
 *
 *     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
 *         binding.fullNameEditText.editText?.setText("John")
 *         binding.ageTextInput.editText?.setText(30.toString())
 *     }
 * }
 * ```
 * @param T the ViewBinding type
 * @param binder function that returns the binding over the view received as a parameter
 *
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val binder: (View) -> T
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var binding: T? = null

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A cached binding is returned without checks; the cache is cleared only in onDestroy.
        binding?.let { return it }

        // Reading viewLifecycleOwner throws if the fragment has no view, before the state check
        // below runs.
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get bindings when Fragment views are destroyed."
        }

        // requireView throws when the view is null; the binder runs only when nothing is cached.
        return binder(thisRef.requireView()).also { newBinding ->
            setBinding(thisRef, newBinding)
        }
    }

    private fun setBinding(fragment: Fragment, newBinding: T) {
        fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
        binding = newBinding
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Dropping the binding here keeps a destroyed view from being held; the next read binds again.
     */
    override fun onDestroy(owner: LifecycleOwner) = Unit.also { binding = null }
}
