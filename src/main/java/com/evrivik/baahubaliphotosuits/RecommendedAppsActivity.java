package com.evrivik.baahubaliphotosuits;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Exit screen that HomePageSuits opens on back. It lists the apps that home recommends; each
 * tile opens its store page, and back leaves the app.
 */
public class RecommendedAppsActivity extends Activity implements View.OnClickListener {

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommended_apps);

		findViewById(R.id.recom_app1_id).setOnClickListener(this);
		findViewById(R.id.recom_app2_id).setOnClickListener(this);
		findViewById(R.id.recom_app3_id).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String app;
		switch (v.getId()) {
			case R.id.recom_app1_id:
				app = "com.evrivik.weightlosstips.guide";
				break;
			case R.id.recom_app2_id:
				app = "com.evrivik.prank.fakecurrencyscanner";
				break;
			default:
				app = "com.evrivik.mathtricks";
				break;
		}
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
	}
}
