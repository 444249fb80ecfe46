/*
 * Shows a privacy page in the user's language and puts an age check in front of every link on it.
 * The page is chosen from the default locale and loaded into a WebView. CustomWebViewClient
 * catches each navigation the page starts, stores the URL and opens ChildLockActivity.
 * onActivityResult loads the stored URL only when that check returns RESULT_OK. launch starts this
 * activity from the Unity activity.
 */
package com.wellevex.barbiecomicmaker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public class WebActivity extends FragmentActivity 
{
	
	private class CustomWebViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading( WebView _view, String _url )
		{
			WebActivity.this.m_selectedURL = _url;
			showAgeGate();	
			
			// Returning true cancels the navigation, so the link opens only after the age gate
			// passes.
			return true;
		}
	}
	
	public static void launch()
	{
		Intent i = new Intent( UnityPlayer.currentActivity, WebActivity.class );
		UnityPlayer.currentActivity.startActivityForResult( i, 0 );
	}
	
	/**
	 * Request code that lets onActivityResult tell the age gate's result apart from any other.
	 */
	public static final int AGE_GATE = 48;
	private WebView         m_webView;
	private String          m_selectedURL;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		int id = getResources().getIdentifier("activity_web", "layout", getPackageName() );
		setContentView( id );
		
		id = getResources().getIdentifier( "webView", "id", getPackageName() );
		m_webView = (WebView)findViewById( id );
		
		Log.i( "F84", "ID: " + id + " - " + m_webView );
		
		m_webView.setWebViewClient( new CustomWebViewClient() );
		WebSettings settings = m_webView.getSettings();
		settings.setBuiltInZoomControls(true);
		settings.setLayoutAlgorithm( WebSettings.LayoutAlgorithm.NORMAL );
		settings.setUseWideViewPort( false );
		settings.setLoadWithOverviewMode( true );
		settings.setJavaScriptEnabled( true );
		settings.setDomStorageEnabled( true );
		
		m_webView.loadUrl( getLanguageSpecificFile() );
	}
	
	private String getLanguageSpecificFile()
	{
		String file = "file:///android_asset/privacy.html";
		Locale locale = Locale.getDefault();
		
		// The three-letter code is matched against one or two forms per language. For example, a
		// Spanish locale gives "spa" and privacy_es.html, while a code that matches no branch
		// keeps privacy.html.
		String iso3 = locale.getISO3Language();
		
		if ( iso3.equalsIgnoreCase( "spa" ) )
			file = "file:///android_asset/privacy_es.html";
		else if ( (iso3.equalsIgnoreCase("gem")) || (iso3.equalsIgnoreCase("deu")) )
			file = "file:///android_asset/privacy_de.html";
		else if ( (iso3.equalsIgnoreCase("fre")) || (iso3.equalsIgnoreCase("fra")) )
			file = "file:///android_asset/privacy_fr.html";
		else if ( iso3.equalsIgnoreCase( "ita" ) )
			file = "file:///android_asset/privacy_it.html";
		else if ( iso3.equalsIgnoreCase( "por" ) )
			file = "file:///android_asset/privacy_pt.html";
		
		return file;
	}
	
	private void showAgeGate()
	{
	    Intent i = new Intent( this, ChildLockActivity.class );
		startActivityForResult( i, AGE_GATE );
	}

	@Override
	public void onActivityResult( int _requestCode, int _resultCode, Intent _data )
	{
		Log.i( "F84", "WebActivity.onActivityResult()" );
		super.onActivityResult( _requestCode, _resultCode, _data );
		
		// Closing the gate with its close button or back gives RESULT_CANCELED, which leaves the
		// current page unchanged.
		if ( (_resultCode == RESULT_OK) && (_requestCode == AGE_GATE) )
			m_webView.loadUrl( m_selectedURL );
	}
}
