/*
 * Callback for taps on a mention in displayed text, with one method for user mentions and one for
 * group mentions.
 */
package com.m360.android.forum.ui.mentions

import com.m360.mobile.forum.core.entity.Mention

interface OnMentionClickListener {
    fun onUserMentionClick(mention: Mention)
    fun onGroupMentionClick(mention: Mention)
}
