/*
 * Robolectric tests that check the app's packaged manifest entries and resources: its label and
 * icon, a declared permission, resource IDs, strings, drawables, layouts and the file paths XML.
 * Every test reads from one shared application context and its Resources.
 */
package com.norrirel.shootemdownfree;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void startsWithItsLabelAndIcon() {
        assertEquals(res.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
    }

    @Test
    public void declaresC2dMessagePermission() throws Exception {
        // getPermissionInfo throws NameNotFoundException when the permission is not declared, so
        // this test passes just by returning.
        app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
    }

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // getResourceName yields "package:type/name"; the part after the colon, such as
                // "string/app_name", must match the R nested class and field that produced the ID.
                assertEquals(type.getSimpleName() + "/" + f.getName(), res.getResourceName(f.getInt(null)).split(":")[1]);
            }
        }
    }

    @Test
    public void valuesLoad() throws Exception {
        for (Field f : R.string.class.getFields()) {
            assertFalse(res.getString(f.getInt(null)).isEmpty());
        }
        // These lookups assert nothing; they fail only by throwing if the value is missing or has
        // the wrong type.
        res.getBoolean(R.bool.ga_autoActivityTracking);
        res.getBoolean(R.bool.ga_reportUncaughtExceptions);
        res.getInteger(R.integer.google_play_services_version);
    }

    @Test
    public void drawablesLoad() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            assertNotNull(res.getDrawable(f.getInt(null), null));
        }
    }

    @Test
    public void layoutsHoldEveryViewId() throws Exception {
        // All layouts are inflated into one shared parent so a single findViewById can search
        // every layout for each ID.
        TableLayout all = new TableLayout(app);
        for (Field f : R.layout.class.getFields()) {
            LayoutInflater.from(app).inflate(f.getInt(null), all);
        }
        for (Field f : R.id.class.getFields()) {
            assertNotNull(f.getName(), all.findViewById(f.getInt(null)));
        }
    }

    @Test
    public void filePathsParse() throws Exception {
        var parser = res.getXml(R.xml.file_paths);
        // These two advances should leave the parser on the root element, which must be paths; the
        // next tag is its first child.
        parser.next();
        parser.nextTag();
        assertEquals("paths", parser.getName());
        parser.nextTag();
        assertEquals(".", parser.getAttributeValue(null, "path"));
    }
}
