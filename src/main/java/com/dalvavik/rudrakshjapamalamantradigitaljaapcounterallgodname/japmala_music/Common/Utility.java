/*
 * Stores and reads string values in a private shared-preferences file named after the app's
 * package, and shows a message dialog that can only be closed with its OK button. Both key methods
 * use that one file, so getSharedKey reads back what setSharedKey wrote, and a key never stored
 * reads as an empty string.
 */
package com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music.Common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public class Utility
{
    public static String getSharedKey(String key, Context context){
        String sharedPkgName = context.getPackageName();

        SharedPreferences shared =
                context.getSharedPreferences(sharedPkgName, Context.MODE_PRIVATE);
        // Returns an empty string, never null, for a missing key, so callers can call string
        // methods on the result directly.
        return shared.getString(key, "");
    }
    public static void setSharedKey(String key, String keydata, Context context){
        String sharedPkgName = context.getPackageName();
        SharedPreferences shared =
                context.getSharedPreferences(sharedPkgName, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = shared.edit();
        editor.putString(key, keydata);
        // commit writes on the calling thread, so the value is stored before this returns.
        editor.commit();
    }
    /**
     * Holds only the most recently shown dialog. Each call replaces it, and its OK clears it.
     */
    public static AlertDialog myAlertDialog;
    public static void showDialogwithTitle(Context appContext, String message)
    {
        AlertDialog.Builder myAlertDialogBuilder = new AlertDialog.Builder(appContext);
        myAlertDialogBuilder.setMessage(message);
        myAlertDialogBuilder.setPositiveButton("OK", new DialogDismissListener());
        myAlertDialogBuilder.setCancelable(false);
        myAlertDialog = myAlertDialogBuilder.create();
        myAlertDialog.show();
    }
    static class DialogDismissListener implements DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            dialog.dismiss();
            // The identity check stops an older dialog's OK from clearing a newer dialog stored
            // after it.
            if (dialog == myAlertDialog) {
                myAlertDialog = null;
            }
        }
    }
}
