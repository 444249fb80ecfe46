// Stand-in for the video SDK's player domain, which no registry serves: it holds its domain.
package com.ooyala.android;

public class PlayerDomain
{
	private final String m_domain;

	public PlayerDomain( String domain )
	{
		m_domain = domain;
	}

	@Override
	public String toString()
	{
		return m_domain;
	}
}
