/*
 * Fragment that displays a Bongo question. After its view exists it starts the injected presenter
 * with ids read from its arguments, and it renders each UI model the presenter sends back. Content
 * fills the question text, the description button and the placeholder. Loading and error only
 * switch a view flipper and reuse the placeholder. The argument extension at the end lazily reads
 * a typed value from a fragment's arguments bundle, under the key that newInstance writes.
 */
package com.m360.android.player.courseelements.ui.bongo.question.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.bongo.question.BongoQuestionContract
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.databinding.BongoQuestionFragmentBinding
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia
import dagger.android.support.DaggerFragment
import java.io.Serializable
import javax.inject.Inject

class BongoQuestionFragment : DaggerFragment(), BongoQuestionContract.View {
    /**
     * Assigned in onCreateView; setUiModel before that throws. The presenter is started only in
     * onViewCreated, so the binding exists by the first model.
     */
    private lateinit var binding: BongoQuestionFragmentBinding

    @Inject
    lateinit var presenter: BongoQuestionContract.Presenter

    /**
     * Resolved on first access in startPresenter; the fragment must have been created through
     * newInstance, or the check in argument throws.
     */
    private val args: CourseElementFragmentArgs by argument(ARGS)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        binding = BongoQuestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startPresenter()
    }

    private fun startPresenter() {
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    override fun setUiModel(uiModel: BongoQuestionContract.UiModel) = when (uiModel) {
        is BongoQuestionContract.UiModel.Content -> setContent(uiModel)
        is BongoQuestionContract.UiModel.Loading -> setLoading()
        is BongoQuestionContract.UiModel.Error -> setError(uiModel)
    }

    private fun setContent(uiModel: BongoQuestionContract.UiModel.Content) {
        binding.question.text = uiModel.question

        binding.descriptionMediaButton.apply {
            // The button is hidden when there is no description, so the checkNotNull in the
            // listener is only reached when a value exists.
            isVisible = uiModel.descriptionAndMedia != null
            setOnClickListener {
                showDescriptionAndMediaDialog(checkNotNull(uiModel.descriptionAndMedia))
            }
        }

        binding.placeholder.setContent(uiModel.placeholderContent)
        // Content is shown in the placeholder child of the flipper; there is no separate content
        // child.
        binding.displayViews(ViewState.PLACEHOLDER)
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog
            .newInstance(descriptionAndMedia)
            .show(parentFragmentManager, null)
    }

    private fun setLoading() = binding.displayViews(ViewState.LOADING)

    private fun setError(uiModel: BongoQuestionContract.UiModel.Error) {
        binding.displayViews(ViewState.PLACEHOLDER)
        binding.placeholder.setContent(uiModel.placeholderContent)
    }

    /**
     * The enum ordinal is used as the flipper child index, so PLACEHOLDER selects child 0 and
     * LOADING child 1. displayedChild is only reassigned when it differs.
     */
    private fun BongoQuestionFragmentBinding.displayViews(state: ViewState) {
        with(viewFlipper) {
            if (displayedChild != state.ordinal) {
                displayedChild = state.ordinal
            }
        }
    }

    companion object {
        private const val ARGS = "args"

        fun newInstance(args: CourseElementFragmentArgs) =
            BongoQuestionFragment().apply {
                // Stored under ARGS, the same key the args delegate reads back.
                arguments = bundleOf(ARGS to args)
            }
    }

    /**
     * Declaration order matters, because each ordinal is used as a view flipper child index.
     */
    private enum class ViewState { PLACEHOLDER, LOADING }
}

/** Lazily reads the required fragment argument stored under [key]. */
internal inline fun <reified T : Any> Fragment.argument(key: String): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        // Throws IllegalStateException on first access when arguments are null or lack the key.
        check(arguments?.containsKey(key) == true) { "Extra $key is required" }
        val bundle = arguments ?: return@lazy null as T
        // The getter is chosen by T's runtime class. Boxed classes are compared via javaObjectType
        // because a reified Int resolves to java.lang.Integer. Parcelable is tested before
        // Serializable, so a class implementing both is read as Parcelable. Any other type throws
        // IllegalArgumentException on first access.
        when {
            // Bundle returns the default, here Int.MIN_VALUE, only when the stored value has
            // another type. The same holds for the Long, Float, Double and Boolean defaults below.
            T::class.java == Int::class.javaObjectType -> bundle.getInt(key, Int.MIN_VALUE) as T
            T::class.java == Long::class.javaObjectType -> bundle.getLong(key, Long.MIN_VALUE) as T
            T::class.java == Float::class.javaObjectType -> bundle.getFloat(key, Float.NaN) as T
            T::class.java == Double::class.javaObjectType -> bundle.getDouble(key, Double.NaN) as T
            T::class.java == String::class.java -> bundle.getString(key) as T
            T::class.java == Boolean::class.javaObjectType -> bundle.getBoolean(key, false) as T
            T::class.java == Array<String>::class.java -> bundle.getStringArray(key) as T
            Parcelable::class.java.isAssignableFrom(T::class.java) -> bundle.getParcelable<Parcelable>(key) as T
            Serializable::class.java.isAssignableFrom(T::class.java) -> bundle.getSerializable(key) as T
            else -> throw IllegalArgumentException("Extra $key of class ${T::class} is not supported")
        }
    }
