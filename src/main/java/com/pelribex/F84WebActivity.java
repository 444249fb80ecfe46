/*
 * Opens an in-app web page for the Unity game. The static Show call starts this activity with a
 * "path" extra, and onCreate builds a layout in code, adds a WebView that fills it and loads that
 * path.
 */
package com.pelribex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

public class F84WebActivity extends FragmentActivity
{
	private WebView m_webView;
	
	public static void Show( String path )
	{
		Activity l_activity = UnityPlayer.currentActivity;
		Intent l_intent = new Intent(l_activity, F84WebActivity.class);
		l_intent.putExtra("path", path );
		// Show launches from UnityPlayer.currentActivity with request code 0, so it needs a live
		// Unity activity to start from.
		l_activity.startActivityForResult( l_intent, 0 );
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		RelativeLayout layout = new RelativeLayout( this );
		WindowManager.LayoutParams params = new WindowManager.LayoutParams( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT );
		setContentView( layout, params );

		m_webView = new WebView( this );
		layout.addView( m_webView, new WindowManager.LayoutParams( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT ) );

		// A plain WebViewClient keeps links the page follows inside this WebView instead of
		// passing them to another app.
		m_webView.setWebViewClient( new WebViewClient() );
		
		WebSettings settings = m_webView.getSettings(); 
		settings.setBuiltInZoomControls(true);
	    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
	    settings.setUseWideViewPort( false );
	    settings.setLoadWithOverviewMode(true);
	    settings.setJavaScriptEnabled(true);
	    settings.setDomStorageEnabled(true);

		// The value Show stored under "path" is passed to loadUrl unchanged.
		String l_path = getIntent().getStringExtra( "path" );
		m_webView.loadUrl( l_path );
	}
}
