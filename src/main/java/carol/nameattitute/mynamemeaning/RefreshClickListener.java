/*
 * Rebuilds the name and quote text from the activity's charList and draws a fresh random quote for
 * each character, the same way onCreate first built it.
 */
package carol.nameattitute.mynamemeaning;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	
	final NameMeaningActivity activity;
	
	RefreshClickListener(NameMeaningActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Both views are cleared first, because the loop below only appends.
		activity.nameText.setText("");
		activity.quoteText.setText("");
		
		for (int i = 0; i < activity.charList.size(); i++) {
			if (!(((String) activity.charList.get(i)).equalsIgnoreCase(" ")))
				activity.nameText.append(activity.charList.get(i).toString().concat(" -"));
			
			// Spaces are still queried, so every character adds exactly one line to both views and
			// the lines stay aligned.
			String nameChar = (String) activity.charList.get(i);
			
			activity.cursor = activity.dbHelper.queryQuotes(nameChar);
            activity.quotes.clear();
            
			if (activity.cursor.moveToFirst()) {
                do {
                	activity.quotes.add(activity.cursor.getString(activity.cursor.getColumnIndex("quote")));
                } while (activity.cursor.moveToNext());

                // quotes is not empty here, so nextInt gets a positive bound; the same quote can
                // come up again by chance.
                activity.quoteIndex = activity.random.nextInt(activity.quotes.size());
                activity.quoteText.append(activity.quotes.get(activity.quoteIndex).toString());
            }
			activity.cursor.close();
			
			activity.nameText.append("\n");
	        activity.quoteText.append("\n");
		}
	}
}
