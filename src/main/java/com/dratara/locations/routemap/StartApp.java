/*
 * The buttons only start the next screen and leave this one open in the stack.
 */
package com.dratara.locations.routemap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Start screen that the splash opens: one button leads on to the main screen, the other to the
 * my-location screen.
 */
public class StartApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_app);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back on the main screen asks about leaving through ExitScreen, whose yes closes
                // this screen too.
                startActivity(new Intent(StartApp.this, MainActivity.class));
            }
        });
        findViewById(R.id.btn_my_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NextActivity is the my-location screen, from which the map at the user's
                // position opens.
                startActivity(new Intent(StartApp.this, NextActivity.class));
            }
        });
    }
}
