/*
 * Gives subclasses the hosting BaseActivity two ways: baseActivity throws when it is missing,
 * while baseActivityIfAdded returns null. navigator is a lateinit field filled by injection, so
 * reading it before injection throws UninitializedPropertyAccessException.
 */
package com.jalbenex.core.platform.view.fragment

import androidx.fragment.app.Fragment
import com.jalbenex.core.platform.Navigator
import com.jalbenex.core.platform.view.activity.BaseActivity
import javax.inject.Inject

/**
 * Fragment hosted by a [BaseActivity], with the app navigator injected by its subclasses'
 * components.
 */
abstract class BaseFragment : Fragment() {

    @Inject
    lateinit var navigator: Navigator

    /** The hosting activity; throws when the fragment is not attached to a [BaseActivity]. */
    val baseActivity: BaseActivity
        get() = requireBaseActivity()

    /** The hosting activity while the fragment is added, null otherwise. */
    val baseActivityIfAdded: BaseActivity?
        get() = if (isAdded) activity as? BaseActivity else null

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached; the cast
     * throws ClassCastException when the host is another activity type.
     */
    fun requireBaseActivity(): BaseActivity = requireActivity() as BaseActivity
}
