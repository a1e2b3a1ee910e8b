/*
 * Runs the access helper on every call and unwraps its Either to a Boolean; nothing is cached
 * between calls.
 */
package com.m360.mobile.validations.core.interactor

import com.m360.mobile.util.getOrDefault
import com.m360.mobile.validations.core.interactor.helper.GetAccessToValidationsHelper

/**
 * Whether the validations screen is offered: false when the access cannot be read.
 */
class HasAccessToValidationsInteractor internal constructor(
    private val helper: GetAccessToValidationsHelper,
) {
    suspend fun execute(): Boolean = helper.execute().getOrDefault(false)
}
