// Stand-in for the Unity engine's player, the host that loads and calls this plugin; no registry
// serves Unity. It holds only what the plugin uses, and logs each message sent to the game.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer
{
	/** The host's running activity; the host sets it before calling the plugin. */
	public static Activity currentActivity;

	public static void UnitySendMessage( String gameObject, String methodName, String message )
	{
		Log.i( "F84", "UnitySendMessage " + gameObject + "." + methodName + "( " + message + " )" );
	}
}
