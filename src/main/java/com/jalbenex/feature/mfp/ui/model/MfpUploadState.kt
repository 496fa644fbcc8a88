/*
 * Upload states. Completed groups NotRequired and Success so that callers can test for either end
 * state with one type check.
 */
package com.jalbenex.feature.mfp.ui.model

/**
 * MFP checks upload states.
 */
public sealed interface MfpUploadState {
    public sealed interface Completed

    public object Uploading : MfpUploadState

    public object NotRequired : MfpUploadState, Completed

    public object Success : MfpUploadState, Completed
}
