package com.raltavik.link.core.data.response.success

/**
 * Marker interface for possible success response types
 */
interface SuccessResponse
