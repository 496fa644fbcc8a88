package com.jalbenex.core.platform.view.dialog.popup

/**
 * Implementation of holder for progress dialog
 *
 */
class ProgressDialogHolderImpl : ProgressDialogHolder
