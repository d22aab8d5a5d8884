/*
 * Drives the voice screen end to end: tapping speak must start a speech recognizer, the test hands
 * back a chosen result through Robolectric, and it then reads what the screen launched in reply.
 * It covers a heard destination, which becomes a navigation intent, and a cancelled recognition,
 * which only shows a toast.
 */
package com.dratara.locations.routemap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    /** Taps the button and answers the recognizer that it starts. */
    private static Intent hear(Activity voice, int result, Intent heard) {
        voice.findViewById(R.id.speak).performClick();
        Intent recognizer = shadowOf(voice).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        // Delivers the result to the screen's onActivityResult with the request code that it used
        // for this launch.
        shadowOf(voice).receiveResult(recognizer, result, heard);
        // Null when the result led the screen to start nothing.
        return shadowOf(voice).getNextStartedActivity();
    }

    @Test
    public void spokenDestinationStartsNavigation() throws Exception {
        // Two candidates are offered, and only the first ends up in the navigation address.
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Eiffel Tower", "I fell tower")));
        // Position 5 is VoiceActivity in the menu order.
        Intent navigation = hear(Screens.menu(5), Activity.RESULT_OK, heard);
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        // The space is encoded: "Eiffel Tower" becomes Eiffel%20Tower.
        assertEquals("google.navigation:q=Eiffel%20Tower", navigation.getDataString());
    }

    @Test
    public void cancelledRecognitionStartsNothing() {
        Activity voice = Screens.start(VoiceActivity.class);
        // A cancelled result with null data must start nothing.
        assertEquals(null, hear(voice, Activity.RESULT_CANCELED, null));
        assertEquals(voice.getString(R.string.nothing_heard), ShadowToast.getTextOfLatestToast());
    }
}
