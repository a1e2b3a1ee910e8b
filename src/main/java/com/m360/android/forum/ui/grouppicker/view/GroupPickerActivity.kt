/*
 * Shows the groups passed in the intent as a single-choice list with the current group checked. A
 * tap returns that group's id as the result and closes the screen. Callers build the intent with
 * createIntent and read the result with getSelectedGroupId. Both use the same extra key, which
 * carries the current id in and the chosen id out.
 */
package com.m360.android.forum.ui.grouppicker.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.forum.databinding.ActivityGroupPickerBinding
import com.m360.android.forum.ui.grouppicker.model.PickableGroup
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id

/**
 * Lists the groups a post may go to, the current one checked; a tap returns that group.
 */
class GroupPickerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_GROUPS = "groups"
        private const val EXTRA_SELECTED_GROUP_ID = "selectedGroupId"
        private const val EXTRA_THEME = "themeResId"

        /**
         * The list is copied into an ArrayList, which is Serializable, to pick that putExtra
         * overload. A themeResId of 0 means keep the activity's own theme.
         */
        fun createIntent(context: Context, groups: List<PickableGroup>, selectedGroupId: Id<Group>, themeResId: Int = 0): Intent =
            Intent(context, GroupPickerActivity::class.java)
                .putExtra(EXTRA_GROUPS, ArrayList(groups))
                .putExtra(EXTRA_SELECTED_GROUP_ID, selectedGroupId.raw)
                .putExtra(EXTRA_THEME, themeResId)

        /**
         * Meant for RESULT_OK data, which onGroupPicked always fills; other data throws on !!.
         */
        fun getSelectedGroupId(data: Intent): Id<Group> = Id(data.getStringExtra(EXTRA_SELECTED_GROUP_ID)!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the views inflated below use it.
        intent.getIntExtra(EXTRA_THEME, 0).takeIf { it != 0 }?.let(::setTheme)
        super.onCreate(savedInstanceState)
        val binding = ActivityGroupPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val groups = intent.getSerializableExtra(EXTRA_GROUPS) as List<PickableGroup>
        val selectedId = intent.getStringExtra(EXTRA_SELECTED_GROUP_ID)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = groups.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                layoutInflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false)
            ) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val group = groups[position]
                (holder.itemView as CheckedTextView).apply {
                    text = group.name
                    // Raw id strings are compared, so every group whose id matches the selected
                    // one is checked.
                    isChecked = group.id == selectedId
                    // The tap returns at once; the checkmark is never moved to the tapped row.
                    setOnClickListener { onGroupPicked(group) }
                }
            }
        }
    }

    private fun onGroupPicked(group: PickableGroup) {
        // The raw id goes under the same key that getSelectedGroupId reads.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_SELECTED_GROUP_ID, group.id))
        finish()
    }
}
