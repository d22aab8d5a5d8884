/*
 * Adds fake sensors to Robolectric's SensorManager, starts the compass, and pushes readings
 * straight to the registered listeners. It then checks the heading text and image rotation that
 * onSensorChanged derives. A second test starts the compass with no sensors and checks the toast.
 */
package com.dratara.locations.routemap.Compass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.dratara.locations.routemap.R;
import com.dratara.locations.routemap.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private final SensorManager sensors =
            (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);

    private void send(int type, float x, float y, float z) {
        // The event is delivered straight to the listeners, so the assertion right after it sees
        // the updated views.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensors.getDefaultSensor(type), new float[]{x, y, z}).build());
    }

    @Test
    public void headingOfAPhoneLyingFlat() {
        // Both sensors must exist before the activity starts, since onCreate looks them up and
        // onResume registers only when both are found.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        CompassMainActivity compass = Screens.start(CompassMainActivity.class);
        TextView heading = (TextView) compass.findViewById(R.id.heading);

        // Lying flat, its top pointing east: magnetic north is to its left.
        send(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        // The field's horizontal part points along -x, the phone's left, so the azimuth is +90°:
        // the text reads "90° E" and the image turns -90.
        send(Sensor.TYPE_MAGNETIC_FIELD, -22, 0, -40);
        assertEquals("90° E", heading.getText().toString());
        assertEquals(-90, compass.findViewById(R.id.compass_image).getRotation(), 0.5);

        // Now the horizontal part points along +y, the phone's top, giving azimuth 0 and "0° N";
        // the accelerometer reading from before is reused.
        send(Sensor.TYPE_MAGNETIC_FIELD, 0, 22, -40);
        assertEquals("0° N", heading.getText().toString());
    }

    @Test
    public void phoneWithoutTheSensorsIsTold() {
        // No sensors were added, so getDefaultSensor returns null for both.
        CompassMainActivity compass = Screens.start(CompassMainActivity.class);
        assertEquals(compass.getString(R.string.no_compass), ShadowToast.getTextOfLatestToast());
    }
}
