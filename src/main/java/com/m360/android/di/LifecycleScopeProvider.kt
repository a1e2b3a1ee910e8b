package com.m360.android.di

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Provides the coroutine scope bound to the whole process lifecycle rather than
// any specific Activity.
internal object LifecycleScopeProvider : (Scope, ParametersHolder) -> CoroutineScope {
    /**
     * Both arguments are ignored; every call returns the scope of the single process-wide
     * lifecycle owner, not an Activity's.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CoroutineScope =
        ProcessLifecycleOwner
            .get()
            .lifecycleScope
}
