/*
 * A ViewHolder whose whole item view is a TextView inflated from a section-title layout; bind only
 * replaces its text.
 */
package com.m360.android.design.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R

/**
 * A list row showing a section's title.
 */
class SectionTitleViewHolder(private val titleView: TextView) : RecyclerView.ViewHolder(titleView) {

    fun bind(title: String) {
        titleView.text = title
    }

    companion object {
        /**
         * The layout's root must be a TextView, or the cast throws. With attachToRoot false,
         * RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup) = SectionTitleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_section_title, parent, false) as TextView
        )
    }
}
