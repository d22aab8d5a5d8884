/*
 * Registers for accelerometer and magnetic field updates only while the screen is in front and
 * keeps the latest reading of each. On every event it turns the pair into a rotation matrix and
 * then an azimuth. The azimuth drives both the heading text and the image's rotation, so the two
 * always show the same value. Nothing is drawn until each sensor has reported at least once.
 */
package com.dratara.locations.routemap.Compass;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dratara.locations.routemap.R;

/**
 * GPS compass: the heading from the accelerometer and the magnetic field sensor, shown in whole
 * degrees with its direction, and a compass image turned by it.
 */
public class CompassMainActivity extends AppCompatActivity implements SensorEventListener {
    /**
     * Eight 45° sectors clockwise from north; the index computed in onSensorChanged depends on
     * this order.
     */
    private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
    SensorManager mSensorManager;
    Sensor accelerometer, magnetometer;
    float[] gravity, geomagnetic;
    ImageView compass;
    TextView heading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        compass = (ImageView) findViewById(R.id.compass_image);
        heading = (TextView) findViewById(R.id.heading);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Without either sensor the screen stays open with the toast, and onResume never registers
        // a listener.
        if (accelerometer == null || magnetometer == null) {
            Toast.makeText(this, R.string.no_compass, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (accelerometer != null && magnetometer != null) {
            mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            mSensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes this listener from every sensor at once, which also covers the case where
        // onResume registered nothing.
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Cloned because the system may reuse the event's array for later events, which would
            // silently change the stored reading.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when it cannot compute a matrix, such as in free fall;
        // the last heading then stays on screen.
        if (gravity == null || geomagnetic == null
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // The azimuth lies in -180°..180°; adding 360 before % 360 maps it to 0..359, so -90
        // becomes 270 (W).
        int degrees = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
        // Turned opposite to the heading so that the image's north keeps pointing at magnetic
        // north.
        compass.setRotation(-degrees);
        // round(degrees / 45) picks the nearest sector, and % 8 folds 338..359 back onto N, since
        // those round to 8: 350 gives round(7.78) = 8, then 0.
        heading.setText(degrees + "° " + DIRECTIONS[(int) Math.round(degrees / 45.0) % 8]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
