/*
 * Acts as the Hilt entry point that hosts the communication screen, doing nothing except inflating
 * its view binding and setting it as the content view.
 */
package com.jalbenex.feature.communication.ui.activity

import android.os.Bundle
import com.jalbenex.feature.communication.impl.databinding.ActivityCommunicationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunicationActivity : Hilt_CommunicationActivity() {

    /**
     * The binding is created on first access, which happens in onCreate after super, when
     * layoutInflater can be used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCommunicationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }
}
