package com.jalbenex.feature.address.data

interface AddressRepository
