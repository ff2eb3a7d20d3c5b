/*
 * About screen. It reads "lang" from the default SharedPreferences and fills five labels and one
 * button with Russian or Kyrgyz strings; a stored value other than 0 or 1 leaves the layout text
 * as it is. It ignores the "lang_type" extra that MainActivity sends, so the saved preference
 * decides the language. The button sends the user to the app's store page.
 */
package kg.johnyzak.kgconst;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class SettingsActivity extends Activity implements View.OnClickListener {

    int langtype;

    SharedPreferences sp;

    Button buttons1, buttons2;

    TextView texts1, texts2, texts3, texts4, texts5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_all);

        buttons1 = (Button)findViewById(R.id.buttons1);
        buttons1.setOnClickListener(this);
        texts1 = (TextView)findViewById(R.id.texts1);
        texts2 = (TextView)findViewById(R.id.texts2);
        texts3 = (TextView)findViewById(R.id.texts3);
        texts4 = (TextView)findViewById(R.id.texts4);
        texts5 = (TextView)findViewById(R.id.texts5);

        // Only the button gets the custom font; the five labels keep the default typeface.
        buttons1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/baron.ttf"));

        // This is the same default preferences file MainActivity writes, so "lang" here is the
        // language last chosen with the flag buttons.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        langtype = sp.getInt("lang", 0);

        // Default 0 (Russian) applies when no language was ever saved.
        switch(langtype) {
            case 0: {
                texts1.setText(R.string.set_vers_ru);
                texts2.setText(R.string.set_upd_ru);
                texts3.setText(R.string.set_dev_ru);
                texts4.setText(R.string.set_adr_ru);
                texts5.setText(R.string.set_const_ru);
                buttons1.setText(R.string.set_plus_ru);
                break;
            }
            case 1: {
                texts1.setText(R.string.set_vers_kg);
                texts2.setText(R.string.set_upd_kg);
                texts3.setText(R.string.set_dev_kg);
                texts4.setText(R.string.set_adr_kg);
                texts5.setText(R.string.set_const_kg);
                buttons1.setText(R.string.set_plus_kg);
                break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttons1: {
                // The market: scheme is handled by the store app. The id must equal the published
                // package name for this app's page to open. Without a store app the tap does
                // nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=kg.johnyzak.kgconst"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                break;
            }
        }
    }
}
