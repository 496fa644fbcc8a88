/*
 * Holds help text for observers: init() runs InitHelpBot and posts the returned text into a
 * LiveData, passing any failure to the inherited handleError.
 */
package com.jalbenex.mobileshared.feature.helpbot.viewmodel

import com.jalbenex.mobileshared.core.di.SharedAppInjector
import com.jalbenex.mobileshared.core.functional.SharedViewModel
import com.jalbenex.mobileshared.feature.helpbot.usecase.InitHelpBot
import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.postValue
import io.github.aakira.napier.Napier
import org.kodein.di.instance

/**
 * Cross-platform ViewModel implementation for HelpBot.
 *
 * Fetches help text through InitHelpBot and exposes it as LiveData.
 */
class HelpBotSharedViewModelImpl : SharedViewModel(), HelpBotSharedViewModel {
    private val initHelpBot: InitHelpBot by SharedAppInjector.injector.instance()

    /**
     * Starts as an empty string, so observers see "" until a successful response has been posted.
     */
    private val helpText = MutableLiveData("")

    val helpTextLiveData: LiveData<String>
        get() = helpText

    fun init() {
        Napier.e("HelpBotViewModel:init()")
        // A failure goes to handleError and leaves helpText unchanged, while a successful text
        // replaces any earlier value.
        initHelpBot.invoke(null) { response ->
            response.fold(
                ::handleError,
                { response2 -> helpText.postValue(response2) }
            )
        }
    }
}
