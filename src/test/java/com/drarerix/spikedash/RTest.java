/*
 * Robolectric tests that check the generated R constants against the resources the app really
 * loads. Every constant must resolve back to its own name, the manifest must give the expected
 * label, icon and theme, and inflating all layouts must produce every declared id.
 */
package com.drarerix.spikedash;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdFindsItsResource() throws Exception {
        // Each nested class of R holds one resource type, and its static int fields are read by
        // reflection with a null receiver.
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // The expected name has the form package:type/entry.
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(),
                        app.getResources().getResourceName(f.getInt(null)));
            }
        }
    }

    @Test
    public void deviceShowsTheGame() {
        assertEquals("Spike Dash", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
    }

    @Test
    public void adScreensHoldTheirViews() throws Exception {
        // All layouts go into one parent so that a single findViewById search covers every id.
        FrameLayout screens = new FrameLayout(app);
        for (Field f : R.layout.class.getFields()) {
            screens.addView(LayoutInflater.from(app).inflate(f.getInt(null), null));
        }
        for (Field f : R.id.class.getFields()) {
            // The field name becomes the failure message, which identifies the missing id.
            assertNotNull(f.getName(), screens.findViewById(f.getInt(null)));
        }
        TextView prefix = screens.findViewById(R.id.unityAdsVideoTimeLeftPrefix);
        TextView suffix = screens.findViewById(R.id.unityAdsVideoTimeLeftSuffix);
        // The prefix and suffix texts must surround an inserted count, here 30, to form one
        // sentence.
        assertEquals("Video ends in 30 seconds", prefix.getText() + "30" + suffix.getText());
    }
}
