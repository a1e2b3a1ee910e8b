/*
 * Holds a list of module models and draws each one as a plain TextView. submit swaps the whole
 * list, and a row tap passes that row's current index to the presenter of the owning
 * ProgramActivity.
 */
package com.m360.android.navigation.program.main.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.navigation.program.main.model.ProgramMainUiModel

/**
 * The modules of a program session as a list: each row shows the module's title and kind, and a
 * tap opens the modules screen on it.
 */
class ProgramModulesAdapter(
    private val activity: ProgramActivity,
) : RecyclerView.Adapter<ProgramModulesAdapter.ViewHolder>() {

    /**
     * Empty until the first submit, so the list starts with no rows.
     */
    private var modules: List<ProgramMainUiModel.Module> = emptyList()

    fun submit(modules: List<ProgramMainUiModel.Module>) {
        this.modules = modules
        // Rebinds every row, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = modules.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val module = modules[position]
        // Title and kind on two lines, e.g. a title "Intro" and kind "Course" give
        // "Intro\nCourse".
        holder.view.text = "${module.title}\n${module.type}"
        // The index is read at tap time, not at bind time, so it still matches the row after rows
        // shift; the activity's presenter must be set by then.
        holder.view.setOnClickListener { activity.presenter.onModuleClicked(holder.bindingAdapterPosition) }
    }

    class ViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)
}
