/*
 * A button starts the system speech recognizer for free-form speech, and its answer comes back in
 * onActivityResult under the SPEECH request code. The first transcript is sent as a destination
 * through the google.navigation scheme. A missing recognizer or an empty answer ends with a toast
 * instead.
 */
package com.dratara.locations.routemap;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Voice navigation: the phone's speech recognizer hears a destination, and the maps app starts
 * navigating to it.
 */
public class VoiceActivity extends AppCompatActivity {
    /**
     * Request code checked in onActivityResult to tell this result apart from any other.
     */
    private static final int SPEECH = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice);
        findViewById(R.id.speak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                try {
                    // Throws ActivityNotFoundException when no installed app handles speech
                    // recognition; it is caught so the button shows a toast instead of crashing.
                    startActivityForResult(i, SPEECH);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(VoiceActivity.this, R.string.no_recognizer, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SPEECH) {
            return;
        }
        // A cancelled recognizer, or one that returns no data, gives null here, which is handled
        // with the empty cases below.
        ArrayList<String> heard = resultCode == RESULT_OK && data != null
                ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
        // The recognizer's list puts the best match first, so only entry 0 is used; a blank best
        // match counts as nothing heard.
        if (heard == null || heard.isEmpty() || heard.get(0).trim().isEmpty()) {
            Toast.makeText(this, R.string.nothing_heard, Toast.LENGTH_SHORT).show();
            return;
        }
        // Encoded so that spaces and punctuation survive in the URI: "plaza mayor" becomes
        // q=plaza%20mayor.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(heard.get(0)))));
    }
}
