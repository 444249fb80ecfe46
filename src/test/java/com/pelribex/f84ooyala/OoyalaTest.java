/*
 * Drives the Ooyala screen through its life. show() calls Ooyala.Show with a fixed pcode and
 * domain, then builds the screen from the intent that call started. The player logs each state
 * change under "F84" as "OoyalaPlayer pcode @ domain embedCode: STATE", so lastMessage reads the
 * player's current state. One test follows play, pause, resume and Done; the other expects an
 * empty video id to close the screen.
 */
package com.pelribex.f84ooyala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith( RobolectricTestRunner.class )
public class OoyalaTest
{
	private static ActivityController<Ooyala> show( String videoId )
	{
		Activity l_host = Robolectric.buildActivity( Activity.class ).setup().get();
		UnityPlayer.currentActivity = l_host;
		Ooyala.Show( "pcode1", videoId, "https://www.example.com" );
		Intent l_intent = shadowOf( l_host ).getNextStartedActivity();
		// setup() runs create, start and resume, so the player should already be PLAYING here. The
		// controller is returned so a test can pause and resume the screen later.
		return Robolectric.buildActivity( Ooyala.class, l_intent ).setup();
	}

	private static String lastMessage()
	{
		List<ShadowLog.LogItem> l_logs = ShadowLog.getLogsForTag( "F84" );
		return l_logs.get( l_logs.size() - 1 ).msg;
	}

	@Test
	public void playsTheEmbedCodeInTheLayoutUntilDone()
	{
		ActivityController<Ooyala> l_controller = show( "video1" );
		Ooyala l_activity = l_controller.get();
		// The player layout is found by its resource name; exactly one child means the layout
		// controller placed its surface view in it.
		int l_id = l_activity.getResources().getIdentifier( "ooyalaPlayer", "id", l_activity.getPackageName() );
		assertEquals( 1, ( (ViewGroup) l_activity.findViewById( l_id ) ).getChildCount() );
		assertEquals( "OoyalaPlayer pcode1 @ https://www.example.com video1: PLAYING", lastMessage() );

		// Pausing suspends the player, and resuming restores the state it had before, here
		// PLAYING.
		l_controller.pause();
		assertEquals( "OoyalaPlayer pcode1 @ https://www.example.com video1: SUSPENDED", lastMessage() );
		l_controller.resume();
		assertEquals( "OoyalaPlayer pcode1 @ https://www.example.com video1: PLAYING", lastMessage() );

		assertFalse( l_activity.isFinishing() );
		ArrayList<View> l_done = new ArrayList<View>();
		l_activity.getWindow().getDecorView().findViewsWithText( l_done, "Done", View.FIND_VIEWS_WITH_TEXT );
		// Clicks the first view whose text contains "Done", which must finish the screen.
		l_done.get( 0 ).performClick();
		assertTrue( l_activity.isFinishing() );
	}

	@Test
	public void anEmptyVideoIdClosesTheScreen()
	{
		Ooyala l_activity = show( "" ).get();
		assertTrue( l_activity.isFinishing() );
		// An empty embed code is rejected, so the screen logs this failure and finishes without
		// playing.
		assertEquals( "Ooyala Asset failed", lastMessage() );
	}
}
