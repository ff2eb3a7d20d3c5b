/*
 * Shows the constitution's table of contents as a tappable list in Russian or Kyrgyz, chosen by
 * the "lang_type" intent extra (0 is Russian, 1 is Kyrgyz), and sets the matching header. Tapping
 * a row starts ConstItemActivity with a 1-based "position" and the same language code, and that
 * activity turns the position into an HTML asset name. The two title arrays run in parallel, so
 * index i names the same section in both languages. A banner ad is loaded in onCreate and then
 * paused, resumed and destroyed along with the activity.
 */
package kg.johnyzak.kgconst;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ConstActivity extends Activity {

    TextView tvConstHeader;

    int lang_type;

    ConstAdapter adapter;

    /**
     * Twelve entries in a fixed order; ConstItemActivity maps the row number to an asset file, so
     * reordering or inserting titles here changes which page opens unless that mapping changes
     * too.
     */
    String[] items_list_ru = {"Основные сведения",
            "Закон КР №218 от 28.12.2016",
            "Преамбула",
            "Раздел 1. Основы конституционного строя (статьи 1-15)",
            "Раздел 2. Права и свободы человека и гражданина (статьи 16-59)",
            "Раздел 3. Президент Кыргызской Республики (статьи 60-69)",
            "Раздел 4. Законодательная власть Кыргызской Республики (статьи 70-82)",
            "Раздел 5. Исполнительная власть Кыргызской Республики (статьи 83-92)",
            "Раздел 6. Судебная власть Кыргызской Республики (статьи 93-103)",
            "Раздел 7. Иные государственные органы (статьи 104-109)",
            "Раздел 8. Местное самоуправление (статьи 110-113)",
            "Раздел 9. Порядок внесения изменений в настоящую Конституцию (статья 114)"};

    String[] items_list_kg = {"Негизги маалымат",
            "КР мыйзамы №218 28.12.2016ж.",
            "Преамбула",
            "Бөлүм 1. Конституциялык түзүлүштүн негиздери (1-15 берене)",
            "Бөлүм 2. Адамдын жана жарандын укуктары манен эркиндиктери (16-59 берене)",
            "Бөлүм 3. Кыргыз Республикасынын Президенти (60-69 берене)",
            "Бөлүм 4. Кыргыз Республикасынын мыйзам чыгаруу бийлиги (70-82 берене)",
            "Бөлүм 5. Кыргыз Республикасынын аткаруу бийлиги (83-92 берене)",
            "Бөлүм 6. Кыргыз Республикасынын сот бийлиги (93-103 берене)",
            "Бөлүм 7. Мамлекеттик башка органдар (104-109 берене)",
            "Бөлүм 8. Жергиликтүү өз алдынча башкаруу (110-113 берене)",
            "Бөлүм 9. Ушул Конституцияга өзгөртүүлөрдө киргизүүнүн тартиби (114 берене)"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.constitution);

        Intent constlist = getIntent();
        // With no extra the list falls back to 0, the Russian titles.
        lang_type = constlist.getIntExtra("lang_type", 0);

        tvConstHeader = (TextView)findViewById(R.id.tvConstHeader);

        // Only 0 and 1 are handled; any other code leaves the adapter null and the header as the
        // layout sets it.
        if(lang_type == 0) {
            tvConstHeader.setText(R.string.const_header_ru);
            adapter = new ConstAdapter(this, R.layout.const_item, items_list_ru);
        }

        if(lang_type == 1) {
            tvConstHeader.setText(R.string.const_header_kg);
            adapter = new ConstAdapter(this, R.layout.const_item, items_list_kg);
        }

        ListView listView1 = (ListView)findViewById(R.id.listViewConst);
        listView1.setAdapter(adapter);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intentitem = new Intent(getApplicationContext(), ConstItemActivity.class);
                // The row index is shifted to 1-based: the first row ("basic information", index
                // 0) sends 1, and the preamble row (index 2) sends 3.
                intentitem.putExtra("position", position+1);
                intentitem.putExtra("lang_type", lang_type);
                startActivity(intentitem);
            }

        });

        // The lifecycle methods below use this field without a check, so it must be set here in
        // onCreate.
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
