package com.jalbenex.feature.pki.api.domain.model

//PVID, PCI
enum class PkiEnvironment(val id: String) { PVID("pvid"), PCI("pci") }
