/*
 * Shows one of three symbol pages chosen by the launching Intent: a header string and a bundled
 * HTML asset, both picked by the simb_type (1 to 3) and lang_type (0 or 1) extras. A banner ad is
 * requested on creation, and the lifecycle callbacks below pass pause, resume and destroy on to
 * it.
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

public class SimbolsActivity extends Activity {

	TextView tvSimbHeader;
	WebView webpen;
	private AdView adViewsimbads;
	int simb_type;
	int lang_type;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simbols);
		
		tvSimbHeader = (TextView) findViewById(R.id.tvSimbHeader);
		
		Intent simbol = getIntent();
		// A missing simb_type defaults to 1 and a missing lang_type to 0, so an Intent with no
		// extras shows the gerb_ru page.
		simb_type = simbol.getIntExtra("simb_type", 1);
		lang_type = simbol.getIntExtra("lang_type", 0);
		
		// If either value falls outside its range, the header keeps its layout text and no page is
		// loaded.
		if (lang_type == 0) {
			if (simb_type == 1)
				tvSimbHeader.setText(R.string.const_gerb_ru);
			if (simb_type == 2)
				tvSimbHeader.setText(R.string.const_flag_ru);
			if (simb_type == 3)
				tvSimbHeader.setText(R.string.const_gimn_ru);
		}
		
		if (lang_type == 1) {
			if (simb_type == 1)
				tvSimbHeader.setText(R.string.const_gerb_kg);
			if (simb_type == 2)
				tvSimbHeader.setText(R.string.const_flag_kg);
			if (simb_type == 3)
				tvSimbHeader.setText(R.string.const_gimn_kg);
		}
		
		
		webpen = (WebView)findViewById(R.id.webViewsimb);
		WebSettings websettings = webpen.getSettings();
		// This encoding applies to asset pages that declare no charset of their own.
		websettings.setDefaultTextEncodingName("utf-8");
		websettings.setSupportZoom(true);
		websettings.setBuiltInZoomControls(true);
		
		
		// This mirrors the header choice above; for example, simb_type 2 with lang_type 1 loads
		// flag_kg.html.
		switch (simb_type) {
		case 1:
			if (lang_type == 0)
				webpen.loadUrl("file:///android_asset/gerb_ru.html");
			if (lang_type == 1)
				webpen.loadUrl("file:///android_asset/gerb_kg.html");
			break;
		case 2:
			if (lang_type == 0)
				webpen.loadUrl("file:///android_asset/flag_ru.html");
			if (lang_type == 1)
				webpen.loadUrl("file:///android_asset/flag_kg.html");
			break;
		case 3:
			if (lang_type == 0)
				webpen.loadUrl("file:///android_asset/gimn_ru.html");
			if (lang_type == 1)
				webpen.loadUrl("file:///android_asset/gimn_kg.html");
			break;
			
		default:
			break;
		}
		
		
		adViewsimbads = (AdView)this.findViewById(R.id.adViewsimbads);
		AdRequest adRequest = new AdRequest.Builder().build();
		adViewsimbads.loadAd(adRequest);
	}
	@Override
	public void onPause() {
	  super.onPause();   
	  // Relies on adViewsimbads having been assigned in onCreate; a null here would throw.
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
