package com.m360.mobile.validations.ui.list

/**
 * The tabs of the validations list, in display order.
 */
enum class Tab { PENDING, DONE }
