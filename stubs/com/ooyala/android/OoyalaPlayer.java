// Stand-in for the video SDK's player and its video service, which no registry serves. It plays
// nothing and uses no network: it keeps the embed code and its state, logs each change and
// notifies its observers with the new state.
package com.ooyala.android;

import android.text.TextUtils;
import android.util.Log;

import java.util.Observable;

public class OoyalaPlayer extends Observable
{
	private final String        m_pcode;
	private final PlayerDomain  m_domain;
	private String              m_embedCode;
	private String              m_state = "INIT";
	private String              m_suspendedState;

	public OoyalaPlayer( String pcode, PlayerDomain domain )
	{
		m_pcode = pcode;
		m_domain = domain;
	}

	/** An empty embed code is rejected. */
	public boolean setEmbedCode( String embedCode )
	{
		if ( TextUtils.isEmpty( embedCode ) )
			return false;
		m_embedCode = embedCode;
		setState( "READY" );
		return true;
	}

	public void play()
	{
		setState( "PLAYING" );
	}

	public void suspend()
	{
		m_suspendedState = m_state;
		setState( "SUSPENDED" );
	}

	/** Returns to the state that suspend() left. */
	public void resume()
	{
		if ( m_suspendedState != null )
		{
			setState( m_suspendedState );
			m_suspendedState = null;
		}
	}

	private void setState( String state )
	{
		m_state = state;
		Log.i( "F84", "OoyalaPlayer " + m_pcode + " @ " + m_domain + " " + m_embedCode + ": " + m_state );
		setChanged();
		notifyObservers( m_state );
	}
}
