package com.pelribex;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

public class F84AlertView
{
	public static void ShowAlert( final String title, final String message, final String positiveButton, final String negativeButton)
	{
		// Dialogs must be built and shown on the UI thread, so the whole setup is posted there.
		UnityPlayer.currentActivity.runOnUiThread( new Runnable() {
			public void run() {
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Only the two button indexes report back; any other index sends no
						// message to Unity.
						switch (which){						
						case AlertDialog.BUTTON_POSITIVE:
							// Positive button clicked
							onAlertViewDismissed("1");
							break;
						case AlertDialog.BUTTON_NEGATIVE:
							// Negative button clicked
							onAlertViewDismissed("0");
							break;
						}
					}
				};
				
				AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
				
				// If either label is empty, only the negative button is added, under the label
				// that is given, so a tap always reports "0".
				if( positiveButton.isEmpty() || negativeButton.isEmpty() ){
					builder.setTitle(title)
						.setMessage(message)
						.setNegativeButton(negativeButton.isEmpty() ? positiveButton : negativeButton, listener)
						.show();
				}else{
					builder.setTitle(title)
						.setMessage(message)
						.setPositiveButton(positiveButton, listener)
						.setNegativeButton(negativeButton, listener)
						.show();
				}
			}
		});		
	}
	
	// Sends a Unity message back to the F84AlertView game object
	protected static void onAlertViewDismissed( String in )
	{
		// Unity routes this by object and method name, so both strings must match the scene
		// exactly.
		UnityPlayer.UnitySendMessage( "F84AlertView", "OnAlertViewDismissed", in );
	}	
}
