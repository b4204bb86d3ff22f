package com.evrivik.baahubaliphotosuits;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Share screen. It shows the picture that MainActivity's save left in MainActivity.bitmaps and
 * shares it as an image through a chooser.
 */
public class Allshare extends Activity implements View.OnClickListener {
	ImageView saved_image;
	Button share_image;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.allshare);

		saved_image = (ImageView) findViewById(R.id.saved_image_id);
		saved_image.setImageBitmap(MainActivity.bitmaps);
		share_image = (Button) findViewById(R.id.share_image_id);
		share_image.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Other apps read the picture through the gallery's content Uri.
		String path = MediaStore.Images.Media.insertImage(getContentResolver(), MainActivity.bitmaps,
				"image_suits", null);
		if (path == null) {
			Toast.makeText(this, "The picture could not be saved", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
		startActivity(Intent.createChooser(share, "share"));
	}
}
