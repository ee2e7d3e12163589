// Stands in for the flow list library's adapter base: a plain list adapter for CustomListView.
package com.custom.vg.list;

import android.widget.BaseAdapter;

public abstract class CustomAdapter extends BaseAdapter {
}
