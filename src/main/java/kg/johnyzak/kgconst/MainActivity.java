/*
 * Home screen. Two flag buttons switch between Russian (0) and Kyrgyz (1), store the choice as
 * "lang" in the default SharedPreferences and relabel the screen. Five text views open the
 * constitution list, SimbolsActivity with a "simb_type" of 1, 2 or 3, or the settings screen, each
 * passing the current language code as "lang_type". RefreshText reads the stored language in
 * onCreate and again in every onResume, so the labels and flag highlights match the saved choice
 * whenever the screen returns. A banner ad is paused, resumed and destroyed with the activity.
 */
package kg.johnyzak.kgconst;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity implements View.OnClickListener
{

    TextView tv1, tv2, tv3, tv4, tv5;
    Button buttonru, buttonkg;

    SharedPreferences sp;

    int langtype;

    public static Context cont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This must be set before RefreshText runs, both below and from onResume.
        sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        buttonru = (Button)findViewById(R.id.buttonru);
        buttonru.setOnClickListener(this);
        buttonkg = (Button)findViewById(R.id.buttonkg);
        buttonkg.setOnClickListener(this);

        // tv2 and tv4 are clickable, but RefreshText never sets their text, so they keep their
        // layout text in both languages.
        tv1 = (TextView)findViewById(R.id.tv1); tv1.setOnClickListener(this);
        tv2 = (TextView)findViewById(R.id.tv2); tv2.setOnClickListener(this);
        tv3 = (TextView)findViewById(R.id.tv3); tv3.setOnClickListener(this);
        tv4 = (TextView)findViewById(R.id.tv4); tv4.setOnClickListener(this);
        tv5 = (TextView)findViewById(R.id.tv5); tv5.setOnClickListener(this);

        tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/baron.ttf"));
        tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/baron.ttf"));
        tv3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/baron.ttf"));
        tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/baron.ttf"));
        tv5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/baron.ttf"));

        // Called only after all views are bound, because it writes to them.
        RefreshText();

        adViewconstads = (AdView) findViewById(R.id.adViewconstads);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewconstads.loadAd(adRequest);
    }

    public void RefreshText()
    {
        // Defaults to 0 (Russian) on first launch. A stored value other than 0 or 1 matches no
        // case and leaves the labels unchanged, but langtype still holds it and it is passed on to
        // the other screens.
        langtype = sp.getInt("lang", 0);
        switch (langtype) {
            case 0: {
                tv1.setText(R.string.title_const_ru);
                tv3.setText(R.string.title_flag_ru);
                tv5.setText(R.string.title_info_ru);
                buttonru.setBackgroundResource(R.drawable.icon_flag_ru);
                buttonkg.setBackgroundResource(R.drawable.icon_flag_kg_nofocus);
                break;
            }
            case 1: {
                tv1.setText(R.string.title_const_kg);
                tv3.setText(R.string.title_flag_kg);
                tv5.setText(R.string.title_info_kg);
                buttonru.setBackgroundResource(R.drawable.icon_flag_ru_nofocus);
                buttonkg.setBackgroundResource(R.drawable.icon_flag_kg);
                break;
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {

            // This repeats RefreshText's case 0 inline. apply() writes in the background, so
            // langtype is set directly instead of being read back; keep both copies of the label
            // logic in step.
            case R.id.buttonru: {
                SharedPreferences.Editor editlangru = sp.edit();
                editlangru.putInt("lang", 0);
                editlangru.apply();
                langtype = 0;
                tv1.setText(R.string.title_const_ru);
                tv3.setText(R.string.title_flag_ru);
                tv5.setText(R.string.title_info_ru);
                buttonru.setBackgroundResource(R.drawable.icon_flag_ru);
                buttonkg.setBackgroundResource(R.drawable.icon_flag_kg_nofocus);
                break;
            }
            case R.id.buttonkg: {
                SharedPreferences.Editor editlangkg = sp.edit();
                editlangkg.putInt("lang", 1);
                editlangkg.apply();
                langtype = 1;
                tv1.setText(R.string.title_const_kg);
                tv3.setText(R.string.title_flag_kg);
                tv5.setText(R.string.title_info_kg);
                buttonru.setBackgroundResource(R.drawable.icon_flag_ru_nofocus);
                buttonkg.setBackgroundResource(R.drawable.icon_flag_kg);
                break;
            }
            case R.id.tv1: {
                Intent intentconst = new Intent(this, ConstActivity.class);
                // Sends the field value, which reflects the last flag tap or the value read in
                // RefreshText.
                intentconst.putExtra("lang_type", langtype);
                startActivity(intentconst);
                break;
            }
            case R.id.tv2: {
                // The three symbol entries differ only in simb_type: tv2 sends 1, tv3 sends 2 and
                // tv4 sends 3.
                Intent intentgerb = new Intent(this, SimbolsActivity.class);
                intentgerb.putExtra("simb_type", 1);
                intentgerb.putExtra("lang_type", langtype);
                startActivity(intentgerb);
                break;
            }
            case R.id.tv3: {
                Intent intentflag = new Intent(this, SimbolsActivity.class);
                intentflag.putExtra("simb_type", 2);
                intentflag.putExtra("lang_type", langtype);
                startActivity(intentflag);
                break;
            }
            case R.id.tv4: {
                Intent intentgimn = new Intent(this, SimbolsActivity.class);
                intentgimn.putExtra("simb_type", 3);
                intentgimn.putExtra("lang_type", langtype);
                startActivity(intentgimn);
                break;
            }
            case R.id.tv5: {
                Intent intentset = new Intent(this, SettingsActivity.class);
                intentset.putExtra("lang_type", langtype);
                startActivity(intentset);
                break;
            }
        }
    }

    private AdView adViewconstads;

    @Override
    public void onPause() {
        super.onPause();
        adViewconstads.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adViewconstads.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The labels are refreshed before the ad resumes, so the screen shows the stored language
        // each time it comes back into view.
        RefreshText();
        adViewconstads.resume();
    }
}
