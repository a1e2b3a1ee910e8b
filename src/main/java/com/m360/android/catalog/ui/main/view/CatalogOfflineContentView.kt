/*
 * Lists offline trainings as horizontal training rows in a vertical list, backed by one
 * TrainingAdapter made with the view. Only trainings are ever set, so the adapter never adds its
 * discover card or its loading row. The listener goes straight to the adapter and reaches each row
 * bound after it is set.
 */
package com.m360.android.catalog.ui.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.design.TrainingUiModel

/**
 * Offline, the catalog is the list of trainings kept on the device.
 */
class CatalogOfflineContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private val trainingAdapter = TrainingAdapter(TrainingViewHolder.Mode.HORIZONTAL)

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = trainingAdapter
    }

    fun setListener(listener: Listener) {
        trainingAdapter.listener = listener
    }

    fun setContent(trainings: List<TrainingUiModel>) {
        trainingAdapter.trainings = trainings
    }

    interface Listener : TrainingAdapter.Listener
}
