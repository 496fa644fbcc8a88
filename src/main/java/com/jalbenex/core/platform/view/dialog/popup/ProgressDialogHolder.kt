package com.jalbenex.core.platform.view.dialog.popup

/**
 * Holder which holds progress dialog
 *
 */
interface ProgressDialogHolder
