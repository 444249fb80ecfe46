/*
 * Checks WebActivity, which the host starts for a result through WebActivity.launch. The screen
 * loads a privacy page from the app's assets, chosen by the default locale, and holds back any
 * tapped link until the ChildLockActivity gate passes. launch sets the default locale before the
 * screen is built. tearDown restores the locale saved when the test instance was made, so later
 * tests don't inherit the change.
 */
package com.wellevex.barbiecomicmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.Locale;

@RunWith( RobolectricTestRunner.class )
public class WebActivityTest
{
	private static final String LINK = "https://www.example.com/contact";

	/**
	 * JUnit builds a new instance for each test, so this holds the locale that was in force before
	 * that test.
	 */
	private final Locale m_locale = Locale.getDefault();

	@After
	public void tearDown()
	{
		Locale.setDefault( m_locale );
	}

	private static WebActivity launch( Locale locale )
	{
		Locale.setDefault( locale );
		Activity l_host = Robolectric.buildActivity( Activity.class ).setup().get();
		UnityPlayer.currentActivity = l_host;
		WebActivity.launch();
		return Robolectric.buildActivity( WebActivity.class, shadowOf( l_host ).getNextStartedActivityForResult().intent ).setup().get();
	}

	private static WebView webView( WebActivity activity )
	{
		return (WebView) activity.findViewById( R.id.webView );
	}

	private static String loadedPage( Locale locale ) throws IOException
	{
		WebActivity l_activity = launch( locale );
		String l_url = shadowOf( webView( l_activity ) ).getLastLoadedUrl();
		// Strips the asset URL prefix and opens the named file, so the test fails if a page such
		// as "privacy_de.html" is missing from assets.
		assertNotNull( l_activity.getAssets().open( l_url.substring( "file:///android_asset/".length() ) ) );
		return l_url;
	}

	@Test
	public void loadsThePrivacyPageOfTheLanguage() throws IOException
	{
		// Japanese has no page of its own and falls back to privacy.html, while German gets
		// privacy_de.html.
		assertEquals( "file:///android_asset/privacy.html", loadedPage( Locale.JAPANESE ) );
		assertEquals( "file:///android_asset/privacy_de.html", loadedPage( Locale.GERMAN ) );
	}

	@Test
	public void aTappedLinkLoadsOnlyAfterTheAgeGatePasses()
	{
		WebActivity l_activity = launch( Locale.ENGLISH );
		WebView l_webView = webView( l_activity );
		// Returning true keeps the WebView from loading the link itself; instead the activity
		// starts the gate with request code AGE_GATE.
		assertTrue( shadowOf( l_webView ).getWebViewClient().shouldOverrideUrlLoading( l_webView, LINK ) );

		ShadowActivity.IntentForResult l_gate = shadowOf( l_activity ).getNextStartedActivityForResult();
		assertEquals( ChildLockActivity.class.getName(), l_gate.intent.getComponent().getClassName() );
		assertEquals( WebActivity.AGE_GATE, l_gate.requestCode );

		// A canceled gate leaves the privacy page in place; only RESULT_OK makes the held link
		// load.
		shadowOf( l_activity ).receiveResult( l_gate.intent, Activity.RESULT_CANCELED, null );
		assertEquals( "file:///android_asset/privacy.html", shadowOf( l_webView ).getLastLoadedUrl() );

		shadowOf( l_activity ).receiveResult( l_gate.intent, Activity.RESULT_OK, null );
		assertEquals( LINK, shadowOf( l_webView ).getLastLoadedUrl() );
	}
}
