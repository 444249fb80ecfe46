// Stand-in for the video SDK's player layout, which no registry serves: the FrameLayout that
// activity_ooyala inflates and the video surface goes into.
package com.ooyala.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OoyalaPlayerLayout extends FrameLayout
{
	public OoyalaPlayerLayout( Context context, AttributeSet attrs )
	{
		super( context, attrs );
	}
}
