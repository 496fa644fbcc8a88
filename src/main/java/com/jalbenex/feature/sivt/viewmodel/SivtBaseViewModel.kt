/*
 * Generic marker interface with no members, implemented by SivtBaseViewModelImpl.
 */
package com.jalbenex.feature.sivt.viewmodel

interface SivtBaseViewModel<T>
