/*
 * Wires a MentionsEditText so the create-post screen hears of every edit and of every "@word"
 * being typed. init sets a word tokenizer whose query callback reports an explicit "@" token or
 * hides the suggestions, and a text watcher that sends the text with the stored mentions after
 * each edit. The mentions live in the view's tag: setMessage writes them, and the private mentions
 * getter reads them back. The two meet only through that tag, so setMessage is what keeps the
 * mentions the watcher reports up to date.
 */
package com.m360.android.forum.ui.createpost.view.mentions

import android.text.Editable
import android.text.TextWatcher
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel

/**
 * Reports the typed message and the "@word" being typed. Mentions are chosen in the app's own
 * suggestion list, so the field keeps the mentions of the last message set on it.
 */
class MentionsEditTextInitializer {

    interface Listener {
        fun onMessageChanged(message: CreatePostUiModel.Message)
        fun onPossibleMentionStarted(word: String)
        fun onMentionSuggestionHidden()
    }

    fun init(editText: MentionsEditText, listener: Listener) {
        // Only tokens that begin with "@" are explicit; any other word under the cursor yields an
        // implicit token, which the receiver turns into a hide call.
        editText.tokenizer = WordTokenizer(WordTokenizerConfig.Builder().setExplicitChars("@").setThreshold(1).build())
        editText.setQueryTokenReceiver { queryToken ->
            if (queryToken.isExplicit) listener.onPossibleMentionStarted(queryToken.keywords)
            else listener.onMentionSuggestionHidden()
            // No suggestion buckets are returned, so the field waits on nothing; the listener
            // decides what to show.
            emptyList()
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // The mentions are not parsed from the text: they are whatever setMessage last
                // stored in the tag, or empty if it never ran.
                listener.onMessageChanged(CreatePostUiModel.Message(s?.toString().orEmpty(), editText.mentions))
            }
        })
    }
}

@Suppress("UNCHECKED_CAST")
private val MentionsEditText.mentions: List<CreatePostUiModel.Mention>
    get() = getTag(com.m360.android.forum.R.id.messageView) as? List<CreatePostUiModel.Mention> ?: emptyList()

/**
 * Shows the message, cursor at its end, unless the field already holds that text.
 */
fun MentionsEditText.setMessage(message: CreatePostUiModel.Message) {
    // The tag is written before the early return, so new mentions are kept even when the text is
    // unchanged.
    setTag(com.m360.android.forum.R.id.messageView, message.mentions)
    // Echoing back the text the user just typed would otherwise call setText, move the cursor, and
    // fire afterTextChanged again.
    if (text?.toString() == message.text) return
    setText(message.text)
    setSelection(message.text.length)
}
