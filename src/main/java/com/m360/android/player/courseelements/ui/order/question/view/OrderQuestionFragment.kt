/*
 * Shows an order question as rows, one per item, each with up and down buttons, plus a send
 * button; moves and sends go to the injected presenter. onViewCreated starts the presenter with
 * the fragment arguments, and the presenter then pushes loading, error or content models. Each
 * content model rebuilds every row from scratch. The root switches between its content, loading
 * and placeholder children by the ViewState ordinals.
 */
package com.m360.android.player.courseelements.ui.order.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.bongo.question.view.argument
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract.UiModel
import com.m360.android.player.databinding.ItemsQuestionFragmentBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class OrderQuestionFragment : DaggerFragment(), OrderQuestionContract.View {

    @Inject
    lateinit var presenter: OrderQuestionContract.Presenter

    private lateinit var binding: ItemsQuestionFragmentBinding
    /**
     * Read from the arguments under ARGS, the key that newInstance writes.
     */
    private val args: CourseElementFragmentArgs by argument(ARGS)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemsQuestionFragmentBinding.inflate(inflater, container, false)
        // The hint is fixed text, so it is set once here rather than on each model.
        binding.hint.setText(R.string.order_hint)
        binding.sendButton.setOnClickListener { presenter.onSendAnswer() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after binding is set, because setUiModel writes to it straight away.
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    override fun setUiModel(uiModel: UiModel) {
        when (uiModel) {
            UiModel.Loading -> binding.root.displayedChild = ViewState.LOADING.ordinal
            is UiModel.Error -> {
                binding.placeholder.setContent(uiModel.placeholderContent)
                binding.root.displayedChild = ViewState.PLACEHOLDER.ordinal
            }
            is UiModel.Content -> setContent(uiModel)
        }
    }

    private fun setContent(uiModel: UiModel.Content) {
        binding.question.text = uiModel.question
        binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
        // Replaced on every content model, so the dialog opens with the latest description.
        binding.descriptionMediaButton.setOnClickListener {
            uiModel.descriptionAndMedia?.let { QuestionDescriptionDialog.newInstance(it).show(parentFragmentManager, null) }
        }
        // All rows are dropped and rebuilt on every content model. Each row's listeners capture
        // the position the row was built at, which stays valid only until the next model arrives.
        binding.items.removeAllViews()
        uiModel.items.forEachIndexed { position, item ->
            val row = LinearLayout(requireContext()).apply { orientation = LinearLayout.HORIZONTAL }
            // Width 0 with weight 1 gives the label all the space the two buttons leave.
            row.addView(TextView(requireContext()).apply { text = item }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            // Up is disabled on the first row and down on the last, and both are disabled when not
            // answerable. With three items, row 1 can move to 0 or to 2.
            row.addView(moveButton(R.string.order_move_up, uiModel.isAnswerable && position > 0) { presenter.onItemMoved(position, position - 1) })
            row.addView(moveButton(R.string.order_move_down, uiModel.isAnswerable && position < uiModel.items.lastIndex) { presenter.onItemMoved(position, position + 1) })
            binding.items.addView(row)
        }
        // Follows isAnswerable, which the presenter clears while a send is in progress.
        binding.sendButton.isEnabled = uiModel.isAnswerable
        binding.root.displayedChild = ViewState.CONTENT.ordinal
    }

    /**
     * A plain button showing the given string, enabled or not, that runs onClick when tapped.
     */
    private fun moveButton(textId: Int, isEnabled: Boolean, onClick: () -> Unit) = Button(requireContext()).apply {
        setText(textId)
        this.isEnabled = isEnabled
        setOnClickListener { onClick() }
    }

    override fun showError(popup: PopupUiModel) {
        Popup.safeShow(this, popup)
    }

    // Ordinals are the view flipper's child indexes.
    private enum class ViewState { CONTENT, LOADING, PLACEHOLDER }

    companion object {
        private const val ARGS = "args"

        /**
         * Puts args in the bundle under ARGS, where the args delegate reads them back.
         */
        fun newInstance(args: CourseElementFragmentArgs) = OrderQuestionFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
