/*
 * Two buttons decide: leaving closes the whole task's stack, while staying opens a fresh main
 * screen.
 */
package com.dratara.locations.routemap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Asks whether to leave the app: yes closes all of its screens, no goes back to the main screen.
 */
public class ExitScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_screen);
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this activity and every one below it in the task with the same
                // affinity, so back has nothing left to return to.
                finishAffinity();
            }
        });
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ExitScreen.this, MainActivity.class));
                // Finished so that this screen is not left behind the new main screen.
                finish();
            }
        });
    }
}
