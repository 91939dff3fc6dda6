/*
 * Shows one news item that the list screen stored in StaticStorage just before starting this
 * activity. The back button finishes it, returning to the list.
 */
package com.pelvitec.caracasfcpremium;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class SingleNews extends Activity {

	ImageButton backToNews;
	TextView titleView;
	TextView textView;
	TextView createdView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	
		setContentView(R.layout.singlenews);
		
		backToNews = (ImageButton) findViewById(R.id.backToNews);
		backToNews.setOnClickListener(new GoBackListener());
		
		titleView = (TextView) findViewById(R.id.titleView);
		// Title, text and date are read once here, so they reflect the last row tapped.
		titleView.setText(StaticStorage.newSelectedTitle);
		
		textView = (TextView) findViewById(R.id.textView);
		textView.setText(StaticStorage.newSelectedText);
		
		createdView = (TextView) findViewById(R.id.createdView);
		createdView.setText(StaticStorage.newSelectedCreated);
	}
		
	class GoBackListener implements View.OnClickListener {
		public void onClick(View v) {
			
			// The list activity was not finished when this one opened, so it is shown again.
			SingleNews.this.finish();
		}
	}
	
}
