/*
 * Shows the filters screen and carries out its presenter's orders. It wires the two buttons,
 * starts the presenter with the search text passed in the intent, and rebuilds the whole list of
 * check boxes each time the presenter sends a model. Apply and reset go straight to the presenter,
 * and close ends the activity.
 */
package com.m360.android.search.ui.filter.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.m360.android.search.R
import com.m360.android.search.ui.filter.SearchFiltersContract
import com.m360.android.search.ui.filter.model.FiltersListUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class SearchFiltersActivity : DaggerAppCompatActivity(), SearchFiltersContract.View, SearchFiltersContract.Navigator {

    @Inject
    lateinit var presenter: SearchFiltersContract.Presenter

    private lateinit var filtersContainer: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_filters)
        filtersContainer = findViewById(R.id.filtersContainer)
        findViewById<Button>(R.id.resetButton).setOnClickListener { presenter.onResetClick() }
        findViewById<Button>(R.id.applyButton).setOnClickListener { presenter.onApplyClick() }
        // Injection runs in DaggerAppCompatActivity's onCreate, so the presenter is already set
        // here. A missing extra starts it with empty text.
        presenter.start(intent.getStringExtra(EXTRA_TEXT).orEmpty())
    }

    override fun setUiModel(uiModel: FiltersListUiModel) {
        findViewById<TextView>(R.id.title).text = uiModel.title
        findViewById<Button>(R.id.applyButton).text = uiModel.applyLabel
        // The list is rebuilt from scratch, so every tick shown comes from the model and no old
        // box or listener stays behind.
        filtersContainer.removeAllViews()
        uiModel.filters.forEach { filter ->
            filtersContainer.addView(
                CheckBox(this).apply {
                    text = filter.label
                    isChecked = filter.isSelected
                    // The box toggles itself when clicked, but the presenter's update redraws the
                    // list right away, so the tick shown ends up as the presenter's own.
                    setOnClickListener { presenter.onFilterClick(filter.filter) }
                }
            )
        }
    }

    override fun close() {
        finish()
    }

    companion object {
        private const val EXTRA_TEXT = "text"

        /**
         * The screen has to be opened through this intent so that start receives the text whose
         * results are counted.
         */
        fun newIntent(context: Context, text: String) =
            Intent(context, SearchFiltersActivity::class.java).putExtra(EXTRA_TEXT, text)
    }
}
