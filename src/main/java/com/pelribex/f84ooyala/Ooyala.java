/*
 * Plays one Ooyala video for the Unity game. Show packs the provider code, video id and player
 * domain into an intent and starts this activity. onCreate inflates a layout found by name, builds
 * an OoyalaPlayer from those extras, attaches the library's layout controller and starts playback.
 * The activity lifecycle then suspends and resumes the player, and doneAction closes the screen.
 */
package com.pelribex.f84ooyala;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;
import com.ooyala.android.PlayerDomain;
import com.ooyala.android.ui.OoyalaPlayerLayoutController;
import com.unity3d.player.UnityPlayer;

import java.util.Observable;
import java.util.Observer;

public class Ooyala extends FragmentActivity implements Observer
{
	private OoyalaPlayer m_player;

	public static void Show( String pcode, String videoId, String playerDomain )
	{
		Intent l_intent = new Intent( UnityPlayer.currentActivity, Ooyala.class );
		l_intent.putExtra( "pcode", pcode );
		l_intent.putExtra( "videoId", videoId );
		l_intent.putExtra( "playerDomain", playerDomain );
		UnityPlayer.currentActivity.startActivity( l_intent );
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate( savedInstanceState );

		Intent l_intent = getIntent();
		String pcode = l_intent.getStringExtra( "pcode" );
		String videoId = l_intent.getStringExtra( "videoId" );
		String playerDomain = l_intent.getStringExtra( "playerDomain" );

		// Layout and view IDs are looked up by name at run time rather than through a generated R
		// class, so resources named "activity_ooyala" and "ooyalaPlayer" must exist in the running
		// app's package.
		int id = getResources().getIdentifier( "activity_ooyala", "layout", getPackageName() );
		setContentView( id );

		id = getResources().getIdentifier( "ooyalaPlayer", "id", getPackageName() );
		OoyalaPlayerLayout playerLayout = (OoyalaPlayerLayout) findViewById( id );

		m_player = new OoyalaPlayer( pcode, new PlayerDomain( playerDomain ) );

		new OoyalaPlayerLayoutController( playerLayout, m_player );

		// Observe the player for notifications about player state changes
		m_player.addObserver( this );

		// Set the embed code of the asset to play
		boolean success = m_player.setEmbedCode( videoId );
		// When setEmbedCode returns false the asset could not be set, so the activity logs and
		// closes instead of showing a player with nothing to play.
		if ( success )
		{
			m_player.play();
		}
		else
		{
			Log.d( "F84", "Ooyala Asset failed" );
			finish();
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Playback is suspended while the activity is paused and resumed when it returns.
		if ( m_player != null )
			m_player.suspend();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if ( m_player != null )
			m_player.resume();
	}

	// Player notifications are not handled
	public void update( Observable observable, Object arg )
	{
		if ( observable != m_player )
		{
		}
	}

	/**
	 * The View parameter gives this method the signature of a layout click handler; it simply
	 * closes the player screen.
	 */
	public void doneAction( View v )
	{
		finish();
	}
}
