package com.zenvatra.backgroundvideorecorder;

import android.app.AlertDialog;
import android.preference.PreferenceActivity;
import android.text.Html;
import java.util.ArrayList;
import java.util.List;

public class PreferencesActivity extends PreferenceActivity {

  private void showMuteTip(){

    if (!Settings.muteTipShown) {
      AlertDialog.Builder muteTipDialogBuilder = new AlertDialog.Builder(PreferencesActivity.this);

      // Not cancelable, so the dialog can only be closed with Ok.
      muteTipDialogBuilder.setTitle(R.string.tip_mute_title)
      .setMessage(R.string.tip_mute_body)
      .setCancelable(false)
      .setPositiveButton("Ok", new MuteTipClickListener(PreferencesActivity.this));

      AlertDialog muteTipDialog = muteTipDialogBuilder.create();
      muteTipDialog.show();

      // Set as soon as the dialog is shown, not when Ok is pressed, so the tip appears at most
      // once while this flag stays true.
      Settings.muteTipShown = true;
    }
  }

  private void showPreferencesAlert() {

    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PreferencesActivity.this);

    alertDialogBuilder.setTitle(Html.fromHtml(getString(R.string.preferences_alert_title)))
    .setMessage(Html.fromHtml(getString(R.string.preferences_alert_message)))
    .setCancelable(false)
    .setPositiveButton("Ok", new PreferencesAlertListener(this));

    AlertDialog alertDialog = alertDialogBuilder.create();
    alertDialog.show();
  }


  private String[] getCameraOptions() {

    String[] optionsArray;
    List<String> optionsList = new ArrayList<String>();

    if (Settings.hasFrontCamera()) optionsList.add("Front");
    if (Settings.hasBackCamera()) optionsList.add("Back");

    // Front is listed before Back, and the array is empty if neither camera is reported.
    optionsArray = optionsList.toArray(new String[0]);
    return optionsArray;
  }

}
