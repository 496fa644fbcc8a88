/*
 * On each call, inflates a new ActivityAccountV2Binding from the activity's layout inflater
 * without a parent view and returns it as a ViewBinding.
 */
package com.jalbenex.feature.account.view.v2

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.jalbenex.monolith.databinding.ActivityAccountV2Binding

public class ViewBindingProvider(private val receiver: AppCompatActivity): () -> ViewBinding {

    override fun invoke(): ViewBinding = receiver
        .layoutInflater
        .let { ActivityAccountV2Binding.inflate(it) }
}
