/*
 * Shows the help screen and attaches click handlers to its FAQ and OK buttons. It also offers two
 * package-level actions: one opens the FAQ address from a string resource in whichever app accepts
 * a view intent, and the other starts the preferences screen.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

public class HelpActivity extends Activity
{
    @Override
    public void onCreate(Bundle aSavedInstanceState)
    {
        super.onCreate(aSavedInstanceState);
        setContentView(R.layout.layout_help);

        findViewById(R.id.btnFaqs).setOnClickListener(new HelpClickListener(this));
        findViewById(R.id.btnHelpOk).setOnClickListener(new FinishOnClickListener(this));
    }

    final void openFaqs()
    {
        try
        {
            Intent aIntent = new Intent(Intent.ACTION_VIEW);
            aIntent.setData(Uri.parse(getString(R.string.faqs_uri)));
            startActivity(aIntent);
        }
        catch (Exception aException)
        {
            // Any exception from parsing or starting the intent, such as no app handling it, ends
            // in a short toast instead of a crash.
            Toast.makeText(getApplicationContext(), "Please visit http://helpsite.example for the FAQs", Toast.LENGTH_SHORT).show();
        }
    }

    final void openPreferences()
    {
        Intent aIntent = new Intent(HelpActivity.this, PreferencesActivity.class);
        // This flag is always sent as true, and PreferencesActivity decides what it does.
        aIntent.putExtra("skip_app_rate_activity", true);
        startActivity(aIntent);
    }
}
