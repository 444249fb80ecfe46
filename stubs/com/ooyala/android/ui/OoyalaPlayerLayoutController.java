// Stand-in for the video SDK's layout controller, which no registry serves: it joins the player to
// the layout by putting a plain view, the video surface's placeholder, into it.
package com.ooyala.android.ui;

import android.graphics.Color;
import android.view.View;

import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;

public class OoyalaPlayerLayoutController
{
	public OoyalaPlayerLayoutController( OoyalaPlayerLayout layout, OoyalaPlayer player )
	{
		View l_surface = new View( layout.getContext() );
		l_surface.setBackgroundColor( Color.BLACK );
		layout.addView( l_surface );
	}
}
