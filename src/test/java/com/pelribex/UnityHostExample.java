package com.pelribex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.pelribex.f84ooyala.Ooyala;
import com.unity3d.player.UnityPlayer;
import com.wellevex.barbiecomicmaker.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the Unity host's part under Robolectric. It makes a plain activity Unity's
 * player activity, calls the entry point given in -Dcall (its arguments split by '|'), starts
 * the screen that the call asked for and prints what it holds. The test command does not run it:
 * mvn -q test -Dtest=UnityHostExample -Dcall="F84AlertView.ShowAlert|Title|Message|OK|Cancel"
 */
@RunWith( RobolectricTestRunner.class )
public class UnityHostExample
{
	@Test
	public void run() throws Exception
	{
		ShadowLog.stream = System.out;
		Activity l_host = Robolectric.buildActivity( Activity.class ).setup().get();
		UnityPlayer.currentActivity = l_host;

		String[] l_call = System.getProperty( "call", "" ).split( "\\|", -1 );
		switch ( l_call[0] )
		{
		case "F84AlertView.ShowAlert":
			F84AlertView.ShowAlert( l_call[1], l_call[2], l_call[3], l_call[4] );
			AlertDialog l_dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			System.out.println( "dialog title: " + shadowOf( l_dialog ).getTitle() );
			System.out.println( "dialog message: " + shadowOf( l_dialog ).getMessage() );
			printButton( "positive", l_dialog.getButton( AlertDialog.BUTTON_POSITIVE ) );
			printButton( "negative", l_dialog.getButton( AlertDialog.BUTTON_NEGATIVE ) );
			return;
		case "F84WebActivity.Show":
			F84WebActivity.Show( l_call[1] );
			break;
		case "Ooyala.Show":
			Ooyala.Show( l_call[1], l_call[2], l_call[3] );
			break;
		case "WebActivity.launch":
			WebActivity.launch();
			break;
		default:
			throw new IllegalArgumentException( "-Dcall: F84AlertView.ShowAlert|title|message|positive|negative, F84WebActivity.Show|url, Ooyala.Show|pcode|videoId|playerDomain or WebActivity.launch" );
		}

		// As Android would, start the screen that the call asked for, from that very intent.
		Intent l_intent = shadowOf( l_host ).getNextStartedActivity();
		Class<? extends Activity> l_class = Class.forName( l_intent.getComponent().getClassName() ).asSubclass( Activity.class );
		Activity l_screen = Robolectric.buildActivity( l_class, l_intent ).setup().get();
		WebView l_webView = findWebView( l_screen.getWindow().getDecorView() );
		if ( l_webView != null )
			System.out.println( "WebView loaded: " + shadowOf( l_webView ).getLastLoadedUrl() );
		System.out.println( l_class.getSimpleName() + ( l_screen.isFinishing() ? " is finishing" : " is open" ) );
	}

	private static void printButton( String which, Button button )
	{
		System.out.println( which + " button: " + ( button.getVisibility() == View.VISIBLE ? button.getText() : "(not shown)" ) );
	}

	private static WebView findWebView( View view )
	{
		if ( view instanceof WebView )
			return (WebView) view;
		if ( view instanceof ViewGroup )
		{
			for ( int _i = 0; _i < ( (ViewGroup) view ).getChildCount(); _i++ )
			{
				WebView l_found = findWebView( ( (ViewGroup) view ).getChildAt( _i ) );
				if ( l_found != null )
					return l_found;
			}
		}
		return null;
	}
}
