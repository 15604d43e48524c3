/*
 * Dialog button listener that compares the text typed into a field with a given password and, when
 * they differ, shows an error toast and closes the preferences activity.
 */
package com.zenvatra.backgroundvideorecorder;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class PasswordCheckListener implements DialogInterface.OnClickListener {
    final PreferencesActivity activity;
    final EditText text;
    final String password;

    PasswordCheckListener(PreferencesActivity activity, EditText text, String password) {
        this.activity = activity;
        this.text = text;
        this.password = password;
    }

    /**
     * Only an exact, case-sensitive match passes, because compareTo returns zero only for
     * identical strings. On a match nothing runs here, so the preferences activity stays open.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A wrong password closes the preferences screen
        if (text.getText().toString().compareTo(password) != 0) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.invalid_password), Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
