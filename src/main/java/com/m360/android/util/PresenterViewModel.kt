/*
 * Keeps a presenter in a ViewModel, so it survives configuration changes and runs in
 * viewModelScope, which is cancelled when the screen is finished. presenterInViewModel gives a
 * lazy presenter created by Factory, and startBinding collects its flows while the owner is
 * started. The presenter is created and started once per ViewModel; later lookups return the same
 * instance.
 */
package com.m360.android.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps a presenter across configuration changes. The presenter runs in the view model's scope, so
 * it is cancelled when the screen is gone for good.
 */
class PresenterViewModel : ViewModel() {

    /**
     * Typed as Any so one ViewModel class can hold any presenter; presenterInViewModel casts it
     * back to P.
     */
    lateinit var presenter: Any
        private set

    /**
     * Creates the presenter with the view model's scope, then starts it, once per view model.
     */
    class Factory<P : Any>(
        private val createPresenter: (CoroutineScope) -> P,
        private val startPresenter: P.() -> Unit,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PresenterViewModel().apply {
            // Start runs inside the factory, so it runs once when the presenter is created, not on
            // each configuration change.
            presenter = createPresenter(viewModelScope).apply(startPresenter)
        } as T
    }
}

/**
 * The presenter of this screen, kept in a PresenterViewModel under the presenter's class name.
 * bind, when given, collects from the presenter while the screen is started.
 */
inline fun <reified P : Any> ViewModelStoreOwner.presenterInViewModel(
    noinline createPresenter: (CoroutineScope) -> P,
    noinline startPresenter: P.() -> Unit,
    noinline bind: (suspend P.() -> Unit)? = null,
): Lazy<P> {
    val owner = this
    // No locking, since the lazy value is only read on the main thread.
    val lazyPresenter = lazy(LazyThreadSafetyMode.NONE) {
        // The key is P's class name, so presenters of different classes on one owner get separate
        // ViewModels, while two of the same class share one.
        ViewModelProvider(owner, PresenterViewModel.Factory(createPresenter, startPresenter))[P::class.java.name, PresenterViewModel::class.java]
            .presenter as P
    }
    // Binding happens only for a LifecycleOwner, with no navigation and no error views.
    if (bind != null && owner is LifecycleOwner) lazyPresenter.startBinding(owner, bind, null, emptyList())
    return lazyPresenter
}

/**
 * Each time the owner is started, runs every collector on the presenter until it stops: the ui
 * model, the navigation when given, then the others.
 */
fun <P> Lazy<P>.startBinding(
    viewLifecycleOwner: LifecycleOwner,
    bindUiModel: suspend P.() -> Unit,
    bindNavigation: (suspend P.() -> Unit)?,
    errorViews: List<suspend P.() -> Unit>,
): Lazy<P> {
    // Returns the receiver, so the call can be chained.
    val lazyPresenter = this
    viewLifecycleOwner.lifecycleScope.launch {
        // Collectors are cancelled when the owner drops below STARTED and relaunched on the next
        // start.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The first read here creates the ViewModel and presenter, if nothing read them
            // earlier.
            val presenter = lazyPresenter.value
            (listOfNotNull(bindUiModel, bindNavigation) + errorViews).forEach { collector ->
                launch { presenter.collector() }
            }
        }
    }
    return lazyPresenter
}
