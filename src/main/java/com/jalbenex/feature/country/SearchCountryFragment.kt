/*
 * Full-screen country picker. show() adds it to the back stack with slide animations, passes the
 * options as bundle arguments and passes a callback that pops the back stack before it reports the
 * pick. onViewCreated wires the list, with a leading "none" row through ConcatAdapter when the
 * choice is optional. It then asks GetAllCountries for the countries and filters them as the user
 * types, with the filtering debounced through a Handler. The loaded list is kept in countries as
 * the unfiltered source for every search, and each choice, null meaning no country, goes out
 * through onCountrySelected.
 */
package com.jalbenex.feature.country

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.normalizeForSearch
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.country.usecase.GetAllCountries
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FragmentSearchCountryBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SearchCountryFragment :
    Hilt_SearchCountryFragment(R.layout.fragment_search_country) {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            context: Context,
            containerId: Int,
            countryListFile: CountryListFile?,
            isMandatory: Boolean,
            resetCountryText: String?,
            setUpCountryListOrderBasedOnLocale: Boolean,
            onCountrySelected: (CountryDisplay?) -> Unit
        ) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    com.jalbenex.core.R.anim.animation_translate_up,
                    com.jalbenex.core.R.anim.animation_translate_down
                )
                .add(
                    containerId,
                    SearchCountryFragment().apply {
                        // These keys must match the reads in onViewCreated. The reset text falls
                        // back to a default string, so the key always holds a non-null value,
                        // which the !! in the optional branch relies on.
                        arguments = bundleOf(
                            "Params:CountryListFile" to countryListFile,
                            "Params:IsMandatory" to isMandatory,
                            "Params:ResetCountryText" to (resetCountryText ?: context.getString(com.jalbenex.core.R.string.form_country_none)),
                            "Params:SetUpCountryListOrderBasedOnLocale" to setUpCountryListOrderBasedOnLocale
                        )
                        // The caller's callback is wrapped so the picker leaves the back stack
                        // first. It is held in a field, not in arguments, so it exists only on the
                        // instance built here.
                        this.onCountrySelected = { country ->
                            fragmentManager.popBackStack()
                            onCountrySelected.invoke(country)
                        }
                    },
                    "SearchCountryFragment"
                )
                .addToBackStack("SearchCountryFragment")
                .commit()
        }
    }

    @Inject
    lateinit var getCountries: GetAllCountries

    private lateinit var binding: FragmentSearchCountryBinding

    /**
     * Set only by onCountriesLoaded; it holds the full list in its loaded order, and each search
     * filters it.
     */
    private lateinit var countries: List<CountryDisplay>

    private var onCountrySelected: ((CountryDisplay?) -> Unit)? = null

    private val countryAdapter = CountryDisplayAdapter()

    private lateinit var noCountryAdapter: NoCountryDisplayAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSearchCountryBinding.bind(view)

        countryAdapter.setOnItemClickListener { _, country ->
            KeyboardUtil.hideKeyboard(activity)
            onCountrySelected?.invoke(country)
        }

        val setUpCountryListOrderBasedOnLocale = arguments?.getBoolean("Params:SetUpCountryListOrderBasedOnLocale", false) ?: false
        // A mandatory pick shows only the countries. Otherwise the none row precedes them, and
        // tapping it reports null.
        if (arguments?.getBoolean("Params:IsMandatory") == true) {
            binding.recyclerView.adapter = countryAdapter
        } else {
            val noCountryText = requireArguments().getString("Params:ResetCountryText")!!
            noCountryAdapter = NoCountryDisplayAdapter(noCountryText)
            noCountryAdapter.setOnItemClickListener { _, _ ->
                KeyboardUtil.hideKeyboard(activity)
                onCountrySelected?.invoke(null)
            }
            binding.recyclerView.adapter = ConcatAdapter(noCountryAdapter, countryAdapter)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // The list file may be absent; as? turns a missing or differently typed value into null
        // params.
        getCountries.executeWithCallbacks(
            params = arguments?.getSerializable("Params:CountryListFile") as? CountryListFile,
            onSuccess = { loadedCountries: List<CountryDisplay> -> onCountriesLoaded(setUpCountryListOrderBasedOnLocale, loadedCountries) }
        )

        val handler = Handler()
        binding.searchField.binding.searchField.hint = requireContext().getString(com.jalbenex.core.R.string.component_search_country_hint)
        binding.searchField.binding.searchField.addOnTextChangedListener { search ->
            handler.removeCallbacksAndMessages(null)
            val mRunnable = buildSearchTask(search)
            handler.postDelayed(mRunnable, 100L)
        }
        KeyboardUtil.showKeyboard(binding.searchField)
    }

    private fun onCountriesLoaded(setupBasedOnLocale: Boolean, loadedCountries: List<CountryDisplay>) {
        countries = loadedCountries

        // Country part of the device's system locale, for example "FR", compared with codes
        // ignoring case.
        val userCountry = Resources.getSystem().configuration.locale.country
        val userCountryDisplay = if (setupBasedOnLocale) countries.firstOrNull { it.code.equals(userCountry, true) } else null
        // With no locale match, or with locale ordering off, the first loaded country is chosen;
        // moving it to index 0 leaves the order unchanged.
        val countryToPutFirst = userCountryDisplay ?: countries.firstOrNull()

        val orderedCountries = when {
            // For example, [AT, BE, FR] with locale FR becomes [FR, AT, BE]. The result is copied
            // to a read-only list before it is handed to the adapter.
            countryToPutFirst != null -> countries.toMutableList().apply {
                remove(countryToPutFirst)
                add(0, countryToPutFirst)
            }.toList()
            else -> countries
        }

        countryAdapter.setItems(orderedCountries)
    }

    private fun buildSearchTask(search: String) = Runnable {
        // A blank query restores the full unfiltered list.
        if (search.isNotBlank() && search.isNotEmpty()) {
            val list = mutableListOf<CountryDisplay>()
            countries.forEach {
                // Name and query both go through normalizeForSearch before the substring test, so
                // matching follows whatever that normalization folds.
                val s: String = it.localizedName.normalizeForSearch()
                val searchNormalized: String = search.normalizeForSearch()
                if (s.contains(searchNormalized)) {
                    list.add(it)
                }
            }
            countryAdapter.setItems(list)
        } else {
            countryAdapter.setItems(countries)
        }

        // Returns to the top after each filter so the first match is visible.
        binding.recyclerView.scrollToPosition(0)
    }
}
