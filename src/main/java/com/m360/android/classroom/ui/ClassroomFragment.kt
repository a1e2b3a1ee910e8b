/*
 * Shows a classroom module as one text block built only from its fragment arguments, so the page
 * rebuilds from its bundle when recreated.
 */
package com.m360.android.classroom.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * The page of a classroom module in a program: its name, then its dates, place and message.
 */
class ClassroomFragment : Fragment() {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as dagger.android expects, so members are set
        // before the rest of the lifecycle runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            val arguments = requireArguments()
            // The title comes first, then each detail on its own line: Module 1 with details Mon
            // and Room 4 gives three lines. A missing title gives an empty first line, and missing
            // details add nothing.
            text = (listOf(arguments.getString(ARG_TITLE).orEmpty()) + arguments.getStringArrayList(ARG_DETAILS).orEmpty()).joinToString("\n")
        }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DETAILS = "details"

        fun newInstance(title: String, details: List<String>) = ClassroomFragment().apply {
            // The details are copied into an ArrayList before they go into the bundle.
            arguments = bundleOf(ARG_TITLE to title, ARG_DETAILS to ArrayList(details))
        }
    }
}
