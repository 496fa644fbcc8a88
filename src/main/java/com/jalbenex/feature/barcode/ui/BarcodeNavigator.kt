/*
 * Declares an empty navigation contract that BarcodeModule binds to BarcodeNavigatorImpl.
 */
package com.jalbenex.feature.barcode.ui

interface BarcodeNavigator
