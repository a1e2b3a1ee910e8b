/*
 * Resolves LoginFlowController to a FlowController, which implements it, without using any
 * parameters or scoped dependencies.
 */
package com.m360.android.di

import com.m360.android.flowcontroller.FlowController
import com.m360.android.login.ui.LoginFlowController
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginFlowControllerFactory : Function2<Scope, ParametersHolder, LoginFlowController> {

    /**
     * Each call constructs a fresh FlowController, and both holder and scope are ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): LoginFlowController =
        FlowController()
}
