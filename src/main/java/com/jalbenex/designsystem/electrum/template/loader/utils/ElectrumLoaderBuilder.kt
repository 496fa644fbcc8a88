package com.jalbenex.designsystem.electrum.template.loader.utils

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jalbenex.designsystem.R

class ElectrumLoaderBuilder(
    private val activity: FragmentActivity,
    @StringRes private val textRes: Int?
) {

    private lateinit var loader : ElectrumLoaderDialogFragment

    /**
     * Initialize [loader] with [fragment]
     *
     * @param fragment the new loader
     */
    private fun setLoader(fragment: ElectrumLoaderDialogFragment) {
        loader = fragment
    }

    /**
     * Get the loader already created
     *
     * @return the loader
     */
    private fun getLoader(): ElectrumLoaderDialogFragment {
        return loader
    }

    /**
     * Create a new loader dialog fragment
     *
     * @return the loader
     */
    private fun createLoader(): ElectrumLoaderDialogFragment {
        val params = ElectrumLoaderDialogFragment.ElectrumLoaderDialogFragmentParams(
            textRes = textRes
        )
        val loader = ElectrumLoaderDialogFragment.newInstance(params)
        loader.setStyle(DialogFragment.STYLE_NORMAL, R.style.Electrum_Loader)
        return loader
    }

    /**
     * Show loader of current [activity]
     *
     * @return the shown loader
     */
    fun showLoader(): ElectrumLoaderDialogFragment {
        // Each builder makes at most one loader; later calls return it without showing it again,
        // even after it was dismissed.
        if (::loader.isInitialized) {
            return getLoader()
        } else {
            val newLoader = createLoader()
            // Showing after the state is saved would throw, so the loader is then created but
            // not kept, and a later call will try to show a new one.
            if (!activity.supportFragmentManager.isStateSaved) {
                setLoader(newLoader)
                getLoader().show(
                    activity.supportFragmentManager,
                    "ElectrumLoader"
                )
            }
            return newLoader
        }
    }

    /**
     * Dismiss loader of current [activity]
     */
    fun dismissLoader() {
        // Does nothing while no loader has been shown, since loader is still unset.
        if (::loader.isInitialized) {
            getLoader().dismiss()
        }
    }
}
