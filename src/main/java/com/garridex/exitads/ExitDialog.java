/*
 * Activity that shows a custom exit screen; ExitAd.show starts it when show_exit_dialog is 1. It
 * displays StartAdInfo.image if one is set. A click opens Constants.exit_ad_url in a browser,
 * quits the whole app, or simply closes the screen.
 */
package com.garridex.exitads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

import com.garridex.motorival3d.R;
import com.garridex.setup.Constants;
import com.garridex.startads.StartAdInfo;

public class ExitDialog extends Activity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// This must come before setContentView; Android throws if a window feature is requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.exit_dialog);
		
		ImageView adImage = findViewById(R.id.adImage);
		
		// With no image, the layout's own content for adImage stays as it is.
		if(StartAdInfo.image != null)
		{
			adImage.setImageBitmap(StartAdInfo.image);
		}
		
	}



	@Override
	public void onClick(View v) 
	{
	
		switch(v.getId())
		{
			case R.id.adImage:		
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.exit_ad_url));
				startActivity(browserIntent);
			break;
			
			case R.id.quit:
				// Closes this screen, then QuitApp finishes the stored game activity and
				// terminates the process.
				finish();
				ExitAd.QuitApp();
			break;
			
			case R.id.cancel:
				finish();
			break;
			
			
		}
		
	}
	
	@Override
    public void onBackPressed() 
	{
		// Back acts like cancel: it closes the screen without quitting.
		finish();
	}
	
}
