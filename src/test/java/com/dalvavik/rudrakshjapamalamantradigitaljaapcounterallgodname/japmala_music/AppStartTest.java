/*
 * Checks the app's start path end to end under Robolectric. It finds the launcher activity from
 * the manifest rather than naming it, taps that activity's sound-and-notification button, and then
 * builds the activity the tap asked for, checking that its main views exist.
 */
package com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
    @Test
    public void launcherOpensSettingsScreenWhoseEntryOpensSoundAndNotification() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        // If the manifest declares no launcher activity, this returns null and the next statement
        // throws, which fails the test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity settings = Robolectric.buildActivity(launcher, launch).setup().get();

        settings.findViewById(R.id.btnsoundandnotification).performClick();
        // Robolectric only records the Intent and starts nothing, so the target screen is built by
        // hand below from that same Intent.
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(SoundAndNotification.class.getName(), started.getComponent().getClassName());

        // Passing the recorded Intent gives the new activity the same extras and component it
        // would get from a real start.
        Activity screen = Robolectric.buildActivity(SoundAndNotification.class, started).setup().get();
        assertNotNull(screen.findViewById(R.id.btnback));
        assertNotNull(screen.findViewById(R.id.chkboxvibrateoneachbead));
        assertNotNull(screen.findViewById(R.id.chkboxonmalacomp));
        assertNotNull(screen.findViewById(R.id.adaptiveMain));
    }
}
