/*
 * A padded tab item whose layout is inflated into the LinearLayout itself; callers fill its icon
 * view directly and its label through setContent.
 */
package com.m360.android.design.reactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.m360.android.design.R

class ReactionsTabCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    init {
        LayoutInflater.from(context).inflate(R.layout.view_reaction_tab_item, this)

        val tabPadding = resources.getDimensionPixelSize(R.dimen.reactions_tab_custom_view_padding)
        setPadding(tabPadding, tabPadding, tabPadding, tabPadding)
    }

    /**
     * Looked up on every access, not cached; init has already inflated the layout by then.
     */
    val icon: ImageView
        get() = findViewById(R.id.icon)

    fun setContent(text: String) {
        findViewById<TextView>(R.id.text).text = text
    }
}
