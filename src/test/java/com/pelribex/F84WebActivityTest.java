/*
 * Checks that F84WebActivity.Show starts the web screen for a result from the host activity. The
 * test then builds that screen from the very intent Show sent, so the URL can only reach the
 * screen through that intent. It digs out the WebView and asserts it loaded the URL with
 * JavaScript, DOM storage and a WebViewClient set.
 */
package com.pelribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith( RobolectricTestRunner.class )
public class F84WebActivityTest
{
	@Test
	public void showLoadsTheUrlFullScreen()
	{
		Activity l_host = Robolectric.buildActivity( Activity.class ).setup().get();
		UnityPlayer.currentActivity = l_host;

		F84WebActivity.Show( "https://www.example.com/news" );

		ShadowActivity.IntentForResult l_started = shadowOf( l_host ).getNextStartedActivityForResult();
		// Show must start the screen with request code 0.
		assertEquals( 0, l_started.requestCode );
		F84WebActivity l_activity = Robolectric.buildActivity( F84WebActivity.class, l_started.intent ).setup().get();
		// The layout must be the content view's first child and the WebView the layout's first
		// child; reordering the view tree breaks these casts.
		ViewGroup l_layout = (ViewGroup) ( (ViewGroup) l_activity.findViewById( android.R.id.content ) ).getChildAt( 0 );
		WebView l_webView = (WebView) l_layout.getChildAt( 0 );
		assertEquals( "https://www.example.com/news", shadowOf( l_webView ).getLastLoadedUrl() );
		assertTrue( l_webView.getSettings().getJavaScriptEnabled() );
		assertTrue( l_webView.getSettings().getDomStorageEnabled() );
		assertNotNull( shadowOf( l_webView ).getWebViewClient() );
	}
}
