package kg.johnyzak.kgconst;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows each section title of the constitution as one row of the given layout.
 */
public class ConstAdapter extends ArrayAdapter<String> {

    public ConstAdapter(Context context, int resource, String[] items) {
        super(context, resource, items);
    }
}
