/*
 * Sets the search layout and the "Carian" title, and supplies an adapter over the whole inherited
 * items list, unfiltered and without reading the intent it is handed.
 */
package com.alsavo.hajiumrah.carian;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.alsavo.hajiumrah.R;

public class SearchActivity extends SearchInterfaceBase{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setTitleFromActivityLabelCustom("Carian");
    }

	@Override
	ListAdapter makeMeAnAdapter(Intent intent) {
		return new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, items);
	}
}
