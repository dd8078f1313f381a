/*
 * Answers search intents by filtering the inherited items for entries containing the query, saving
 * each query as a recent suggestion and putting it in the screen title.
 */
package com.alsavo.hajiumrah.carian;

import android.app.SearchManager;
import android.content.Intent;
import android.provider.SearchRecentSuggestions;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchInterface extends SearchInterfaceBase {
	

	@Override
	ListAdapter makeMeAnAdapter(Intent intent) {
		ListAdapter adapter = null;
		// Any action other than ACTION_SEARCH returns a null adapter and leaves the title
		// unchanged.
		if (intent.getAction().equals(Intent.ACTION_SEARCH)) {
			String query = intent.getStringExtra(SearchManager.QUERY);
			List<String> results = searchItems(query);

			adapter =
					new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
							results);

			setTitle("Carian : "+query);
		}
		return adapter;
	}
	
	private List<String> searchItems(String query) {
		SearchRecentSuggestions suggestions=
			        SearchSuggestionProvider.getBridge(this);

		    // Saving comes before filtering, so a query with no matches is still recorded.
		    suggestions.saveRecentQuery(query, null);
		List<String> results = new ArrayList<String>();

		// An empty query matches every item, because indexOf of an empty string returns 0.
		for (String item : items) {
			// The words were lowercased when loaded, so the query is too: "Doa" and "doa" find
			// the same entries.
			if (item.indexOf(query.toLowerCase()) > -1) {
				results.add(item);
			}
		}

		return (results);
	}
	

}
