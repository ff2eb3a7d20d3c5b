/*
 * Robolectric tests of the main screen's language handling and of the ad banner calls. The int
 * preference "lang" selects Russian (0) or Kyrgyz (any other value), and the main screen shows
 * that language's titles and focused flag. A flag tap switches the language at once and stores the
 * choice, so it survives lifecycle steps and new instances. The static helpers are shared with
 * ScreensTest, which imports text.
 */
package kg.johnyzak.kgconst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Casts the found view to TextView, so an id missing from the layout makes getText throw a
     * NullPointerException and fails the test.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void assertLanguage(Activity a, int lang) {
        // Index 0 is the constitution title (tv1), 1 the flag title (tv3) and 2 the info title
        // (tv5).
        int[] titles = lang == 0
                ? new int[] {R.string.title_const_ru, R.string.title_flag_ru, R.string.title_info_ru}
                : new int[] {R.string.title_const_kg, R.string.title_flag_kg, R.string.title_info_kg};
        assertEquals(a.getString(titles[0]), text(a, R.id.tv1));
        assertEquals(a.getString(titles[1]), text(a, R.id.tv3));
        assertEquals(a.getString(titles[2]), text(a, R.id.tv5));
        // Only the selected language's flag uses its focused drawable. With lang 1, buttonru must
        // show icon_flag_ru_nofocus and buttonkg must show icon_flag_kg.
        assertFlag(a, R.id.buttonru, lang == 0 ? R.drawable.icon_flag_ru : R.drawable.icon_flag_ru_nofocus);
        assertFlag(a, R.id.buttonkg, lang == 1 ? R.drawable.icon_flag_kg : R.drawable.icon_flag_kg_nofocus);
    }

    static void assertFlag(Activity a, int button, int drawable) {
        // Each getDrawable call returns a new instance, but drawables loaded from the same
        // resource share one ConstantState, so the check compares states rather than the objects.
        assertEquals(a.getDrawable(drawable).getConstantState(),
                a.findViewById(button).getBackground().getConstantState());
    }

    static int storedLang() {
        // Reads 0 when nothing is stored, so a fresh install counts as Russian.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("lang", 0);
    }

    @Test
    public void startShowsStoredLanguageFontAndBanner() {
        // commit writes the value before the activity is created, so its startup reads 1.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("lang", 1).commit();
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        assertLanguage(a, 1);
        for (int id : new int[] {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5}) {
            // Each title must carry a typeface set by the activity, not the platform default.
            assertNotEquals(Typeface.DEFAULT, ((TextView) a.findViewById(id)).getTypeface());
        }
        assertNotNull(a.findViewById(R.id.adViewconstads));
    }

    @Test
    public void flagTapSwitchesAndKeepsLanguage() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // Preferences start empty in each test, so the screen opens in Russian.
        assertLanguage(a, 0);

        a.findViewById(R.id.buttonkg).performClick();
        assertLanguage(a, 1);
        assertEquals(1, storedLang());
        // A full pause-to-resume cycle must not reset the shown language to the default.
        c.pause().stop().restart().start().resume();
        assertLanguage(a, 1);
        // A second, new instance reads the stored 1.
        assertLanguage(Robolectric.setupActivity(MainActivity.class), 1);

        a.findViewById(R.id.buttonru).performClick();
        assertLanguage(a, 0);
        assertEquals(0, storedLang());
    }

    @Test
    public void bannersFollowEachActivityLifecycle() {
        for (Class<? extends Activity> type : new Class[] {MainActivity.class, ConstActivity.class,
                ConstItemActivity.class, SimbolsActivity.class}) {
            // Runs each activity's pause, resume and destroy callbacks, which pass the calls on to
            // the banner. The test passes if no step throws.
            Robolectric.buildActivity(type).setup().pause().resume().pause().stop().destroy();
        }
    }
}
