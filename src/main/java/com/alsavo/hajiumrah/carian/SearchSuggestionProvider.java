/*
 * Keeps recent search queries, text only, for suggestions; getBridge returns a writer built with
 * the same authority and mode the constructor sets, so queries saved through it land in this
 * provider's store.
 */
package com.alsavo.hajiumrah.carian;

import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;
import android.provider.SearchRecentSuggestions;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {
	  static SearchRecentSuggestions getBridge(Context ctxt) {
			 return(new SearchRecentSuggestions(ctxt,"com.alsavo.hajiumrah.carian",
			                                    DATABASE_MODE_QUERIES));
			}
			
			public SearchSuggestionProvider() {
			 setupSuggestions("com.alsavo.hajiumrah.carian", DATABASE_MODE_QUERIES);
			}

}
