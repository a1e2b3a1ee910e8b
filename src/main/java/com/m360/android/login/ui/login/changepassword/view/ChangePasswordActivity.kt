/*
 * Hosts ChangePasswordFragment in R.id.fragment_container. Callers start it with the plain intent
 * from newIntent.
 */
package com.m360.android.login.ui.login.changepassword.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.m360.android.login.R

class ChangePasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reset_password_activity)

        val fragmentManager = supportFragmentManager
        // This runs only on first creation. After recreation, the restored fragment is
        // kept as it is.
        if (savedInstanceState == null) fragmentManager.beginTransaction().run {
            replace(
                R.id.fragment_container,
                ChangePasswordFragment.Factory.newInstance(),
                CHANGE_PASSWORD_FRAGMENT_TAG
            )
            commit()
        }
    }

    companion object {
        /**
         * Tag under which the fragment is added, so it can be found again by tag.
         */
        private const val CHANGE_PASSWORD_FRAGMENT_TAG = "change_password_fragment_tag"

        /**
         * The intent carries no extras, and the screen needs no arguments.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, ChangePasswordActivity::class.java)
    }
}
