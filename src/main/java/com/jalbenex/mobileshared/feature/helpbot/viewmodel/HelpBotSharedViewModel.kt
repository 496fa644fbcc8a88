package com.jalbenex.mobileshared.feature.helpbot.viewmodel

/**
 * Shared ViewModel for HelpBot functionality.
 */
interface HelpBotSharedViewModel
