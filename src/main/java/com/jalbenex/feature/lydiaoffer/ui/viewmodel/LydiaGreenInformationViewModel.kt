/*
 * Supplies the fixed list of rows for the green information page as LiveData. The list is built
 * once, on first access, and mixes text, header, image, button, partner, callout and option items.
 * The project count is passed as a format argument to a grey header. No method updates the list
 * after it is built.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.view.recycler.item.HeaderGrey50Item
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.ui.adapter.LydiaGreenInformationAdapter.CalloutObjectiveLydiaGreen
import com.jalbenex.feature.lydiaoffer.ui.adapter.LydiaGreenInformationAdapter.FurtherOptionItem.BecomeAssociateNef
import com.jalbenex.feature.lydiaoffer.ui.adapter.LydiaGreenInformationAdapter.FurtherOptionItem.GetLydiaSalary
import com.jalbenex.feature.lydiaoffer.ui.adapter.LydiaGreenInformationAdapter.FurtherOptionItem.ShareLydiaGreenFriends
import com.jalbenex.feature.lydiaoffer.ui.adapter.LydiaGreenInformationAdapter.FurtherOptionItem.SubscribeNewsletter
import com.jalbenex.feature.lydiaoffer.ui.adapter.LydiaGreenInformationAdapter.ItemLydiaGreen.ItemImageLydiaGreen
import com.jalbenex.feature.lydiaoffer.ui.adapter.LydiaGreenInformationAdapter.ItemLydiaGreen.ItemTextLydiaGreen
import com.jalbenex.feature.lydiaoffer.ui.adapter.LydiaGreenInformationAdapter.LydiaGreenButtonItem
import com.jalbenex.feature.lydiaoffer.ui.adapter.LydiaGreenInformationAdapter.LydiaGreenHeaderItem
import com.jalbenex.feature.lydiaoffer.ui.adapter.LydiaGreenInformationAdapter.LydiaGreenPartners
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LydiaGreenInformationViewModel @Inject constructor() : BaseViewModel() {

    /**
     * lazy is required here because numberOfProjects is declared below this property. Property
     * initializers run in declaration order, so an eager initializer would read numberOfProjects
     * as 0 and format "0" into the header. With lazy, the list is built after construction, so the
     * header receives "427".
     */
    val listItems: MutableLiveData<List<Any>> by lazy {
        MutableLiveData<List<Any>>().apply {
            // The list order is the order the adapter receives. Each LydiaGreenHeaderItem directly
            // precedes the items of its section, so inserting a row means placing it after the
            // matching header and before the next one.
            value = listOf(
                ItemTextLydiaGreen(
                    resText = R.string.lydia_green_dedicated_page_description,
                    urlText = R.string.lydia_green_dedicated_page_contribute_button,
                    showGreenDot = true
                ),
                LydiaGreenHeaderItem(R.string.lydia_green_financed_projects_header),
                HeaderGrey50Item(
                    R.string.lydia_green_number_projects_header,
                    arrayOf(numberOfProjects.toString())
                ),
                ItemImageLydiaGreen(
                    resImage = com.jalbenex.monolith.R.drawable.map_projects_nef,
                    urlText = com.jalbenex.core.R.string.lydia_green_see_all_projects_button,
                    urlButton = R.string.lydia_green_map_project_url
                ),
                LydiaGreenButtonItem(R.string.lydia_green_map_project_url),
                LydiaGreenPartners,
                LydiaGreenHeaderItem(R.string.lydia_green_community_header),
                CalloutObjectiveLydiaGreen,
                LydiaGreenHeaderItem(R.string.lydia_green_go_further_header),
                GetLydiaSalary,
                ShareLydiaGreenFriends,
                LydiaGreenHeaderItem(R.string.lydia_green_go_even_further_header),
                BecomeAssociateNef,
                SubscribeNewsletter
            )
        }
    }

    /**
     * This value is converted with toString, so it reaches the header as the string argument "427"
     * rather than as a number.
     */
    private val numberOfProjects: Int = 427

    private val smallSpacing = 10f
    private val largeSpacing = 25f
}
