/*
 * Shows one constitution section in a zoomable WebView, loaded from bundled HTML assets. The page
 * is picked from the 1-based "position" and the "lang_type" extras that ConstActivity sends. The
 * header follows the language, and a banner ad follows the activity lifecycle as in the list
 * screen.
 */
package kg.johnyzak.kgconst;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ConstItemActivity extends Activity {

    int position;
    int lang_type;
    WebView webpen;
    TextView tvSimbHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simbols);

        tvSimbHeader = (TextView) findViewById(R.id.tvSimbHeader);

        Intent simbol = getIntent();
        // Defaults to 1, the first entry, when no position was sent.
        position = simbol.getIntExtra("position", 1);
        lang_type = simbol.getIntExtra("lang_type", 0);

        if(lang_type == 0) tvSimbHeader.setText(R.string.const_header_ru);
        if(lang_type == 1) tvSimbHeader.setText(R.string.const_header_kg);

        webpen = (WebView) findViewById(R.id.webViewsimb);
        final WebSettings settings = webpen.getSettings();
        // Pages that declare no charset are read as UTF-8, so the Cyrillic text shows correctly.
        settings.setDefaultTextEncodingName("utf-8");
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);

        String file_start = "file:///android_asset/const_";
        String file_end_ru = "_ru.html";
        String file_end_kg = "_kg.html";


        // A language code other than 0 or 1 loads no page.
        if(lang_type == 0) {
            if (position == 1) webpen.loadUrl(file_start.concat(String.valueOf(position)).concat(file_end_ru));
            if (position == 2) webpen.loadUrl("file:///android_asset/const_2016_ru.html");
            // Position 2 is the law page, held in its own file, so later positions step back by
            // one: position 3 (preamble) loads const_2_ru.html and position 12 (section 9) loads
            // const_11_ru.html.
            if (position > 2) webpen.loadUrl(file_start.concat(String.valueOf(position-1)).concat(file_end_ru));
        }
        else if(lang_type == 1) {
            if (position == 1) webpen.loadUrl(file_start.concat(String.valueOf(position)).concat(file_end_kg));
            if (position == 2) webpen.loadUrl("file:///android_asset/const_2016_kg.html");
            if (position > 2) webpen.loadUrl(file_start.concat(String.valueOf(position-1)).concat(file_end_kg));
        }

        adViewsimbads = (AdView) findViewById(R.id.adViewsimbads);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewsimbads.loadAd(adRequest);

    }

    private AdView adViewsimbads;

    @Override
    public void onPause() {
        super.onPause();
        adViewsimbads.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adViewsimbads.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        adViewsimbads.resume();
    }

}
