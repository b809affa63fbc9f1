/*
 * Shows the settings layout and wires its single sound-and-notification button so that a tap
 * starts SoundAndNotification on top of this activity.
 */
package com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.R;

/**
 * The launcher screen. Its one entry opens SoundAndNotification, whose back button returns here.
 */
public class SettingsScreen extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookup below, or findViewById returns null and setting
        // the listener throws.
        setContentView(R.layout.settingsscreen);
        findViewById(R.id.btnsoundandnotification).setOnClickListener(new SoundAndNotificationClickListener());
    }
    /**
     * The listener is an inner, non-static class so that it can use SettingsScreen.this as the
     * Intent's context.
     */
    class SoundAndNotificationClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            startActivity(new Intent(SettingsScreen.this, SoundAndNotification.class));
        }
    }
}
