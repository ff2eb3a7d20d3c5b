/*
 * Robolectric tests that walk from the main screen to each other screen by tapping a title and
 * then starting the activity that the tap fired, with the same intent. On each screen it checks
 * the header, the section list or the asset page loaded into the WebView, so the language chosen
 * by a flag tap is checked on every screen it reaches. Helpers chain as open, then follow, then
 * either contents and tapRow for the section list or assertPage for a single page.
 */
package kg.johnyzak.kgconst;

import static kg.johnyzak.kgconst.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Starts the main screen, picks Kyrgyz when asked, and taps the given title. */
    static Activity open(int title, boolean kyrgyz) {
        // A new main screen is built for every call, and the Kyrgyz flag is tapped each time it is
        // needed.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        if (kyrgyz) main.findViewById(R.id.buttonkg).performClick();
        main.findViewById(title).performClick();
        return follow(main);
    }

    /** Starts the activity that the given one fired, with the intent it fired. */
    static Activity follow(Activity from) {
        // Takes the next recorded start intent off the queue. If the tap started nothing this is
        // null and the cast or build below fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Passing the fired intent keeps its extras, which choose the language and the page.
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        // getIntentClass returns an untyped class, hence the unchecked cast.
        return (Class<? extends Activity>) shadowOf(intent).getIntentClass();
    }

    /** Checks the header and that the WebView loaded the named asset page, which exists. */
    static void assertPage(Activity a, int header, String page) throws Exception {
        assertEquals(a.getString(header), text(a, R.id.tvSimbHeader));
        assertEquals("file:///android_asset/" + page,
                shadowOf((WebView) a.findViewById(R.id.webViewsimb)).getLastLoadedUrl());
        // open throws an IOException when the asset does not exist, failing the test. Closing
        // releases the stream.
        a.getAssets().open(page).close();
    }

    static ListView contents(Activity a, int header, String firstRow, String lastRow) {
        assertEquals(ConstActivity.class, a.getClass());
        assertEquals(a.getString(header), text(a, R.id.tvConstHeader));
        ListView list = a.findViewById(R.id.listViewConst);
        // Twelve rows, so valid positions run 0 to 11.
        assertEquals(12, list.getAdapter().getCount());
        assertEquals(firstRow, list.getAdapter().getItem(0));
        assertEquals(lastRow, list.getAdapter().getItem(11));
        return list;
    }

    static Activity tapRow(ListView list, int row) {
        // Clicks with no row view, passing position and id equal to row, which runs the list's
        // item-click listener.
        list.performItemClick(null, row, row);
        // The list's context is the section screen that hosts it, so that screen's fired intent is
        // the one followed.
        return follow((Activity) list.getContext());
    }

    @Test
    public void constitutionListsSections() {
        contents(open(R.id.tv1, false), R.string.const_header_ru, "Основные сведения",
                "Раздел 9. Порядок внесения изменений в настоящую Конституцию (статья 114)");
    }

    @Test
    public void sectionRowOpensItsPage() throws Exception {
        ListView list = open(R.id.tv1, false).findViewById(R.id.listViewConst);
        assertPage(tapRow(list, 0), R.string.const_header_ru, "const_1_ru.html");
        // Row 1 opens the 2016 page, so later rows are off by one. Row 2 opens const_2 and row 11
        // opens const_11.
        assertPage(tapRow(list, 1), R.string.const_header_ru, "const_2016_ru.html");
        assertPage(tapRow(list, 2), R.string.const_header_ru, "const_2_ru.html");
        assertPage(tapRow(list, 11), R.string.const_header_ru, "const_11_ru.html");
    }

    @Test
    public void symbolTitlesOpenTheirPages() throws Exception {
        assertPage(open(R.id.tv2, false), R.string.const_gerb_ru, "gerb_ru.html");
        assertPage(open(R.id.tv3, false), R.string.const_flag_ru, "flag_ru.html");
        assertPage(open(R.id.tv4, false), R.string.const_gimn_ru, "gimn_ru.html");
    }

    @Test
    public void infoScreenShowsStoredLanguage() {
        Activity info = open(R.id.tv5, false);
        // Without a flag tap the info screen uses the Russian strings.
        assertEquals(info.getString(R.string.set_vers_ru), text(info, R.id.texts1));
        assertEquals(info.getString(R.string.set_const_ru), text(info, R.id.texts5));
        assertEquals(info.getString(R.string.set_plus_ru), text(info, R.id.buttons1));
    }

    @Test
    public void rateButtonOpensStorePage() {
        Activity info = open(R.id.tv5, false);
        info.findViewById(R.id.buttons1).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store URI names the app's package.
        assertEquals(Uri.parse("market://details?id=kg.johnyzak.kgconst"), intent.getData());
    }

    @Test
    public void kyrgyzChoiceReachesEveryScreen() throws Exception {
        // The Kyrgyz rows are checked at the same positions 0 and 11 as the Russian ones.
        ListView list = contents(open(R.id.tv1, true), R.string.const_header_kg,
                "Негизги маалымат",
                "Бөлүм 9. Ушул Конституцияга өзгөртүүлөрдө киргизүүнүн тартиби (114 берене)");
        assertPage(tapRow(list, 0), R.string.const_header_kg, "const_1_kg.html");
        assertPage(tapRow(list, 1), R.string.const_header_kg, "const_2016_kg.html");
        assertPage(tapRow(list, 11), R.string.const_header_kg, "const_11_kg.html");
        assertPage(open(R.id.tv2, true), R.string.const_gerb_kg, "gerb_kg.html");
        assertPage(open(R.id.tv3, true), R.string.const_flag_kg, "flag_kg.html");
        assertPage(open(R.id.tv4, true), R.string.const_gimn_kg, "gimn_kg.html");
        Activity info = open(R.id.tv5, true);
        assertEquals(info.getString(R.string.set_adr_kg), text(info, R.id.texts4));
        assertEquals(info.getString(R.string.set_plus_kg), text(info, R.id.buttons1));
    }

    @Test
    public void intentsWithoutExtrasFallBackToDefaults() throws Exception {
        // Started with no extras, the symbol screen shows the Russian coat-of-arms page and the
        // item screen shows the first Russian section.
        assertPage(Robolectric.setupActivity(SimbolsActivity.class), R.string.const_gerb_ru,
                "gerb_ru.html");
        assertPage(Robolectric.setupActivity(ConstItemActivity.class), R.string.const_header_ru,
                "const_1_ru.html");
    }
}
