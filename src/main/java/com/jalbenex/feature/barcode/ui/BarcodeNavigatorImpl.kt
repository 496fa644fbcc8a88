/*
 * Empty singleton implementation of BarcodeNavigator, created by Hilt through its injectable
 * constructor.
 */
package com.jalbenex.feature.barcode.ui

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BarcodeNavigatorImpl @Inject constructor() : BarcodeNavigator
