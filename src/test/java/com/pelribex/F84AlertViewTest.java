/*
 * Checks that F84AlertView.ShowAlert shows a dialog with the given title, message and button
 * labels, and that a tap reports back to the game through UnityPlayer.UnitySendMessage. That call
 * writes itself to the log under tag "F84". Each test goes through showAndTap, which shows the
 * dialog, taps one button and runs the main looper. lastMessage then reads the newest log entry,
 * so each assertion sees the result of the tap just made.
 */
package com.pelribex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith( RobolectricTestRunner.class )
public class F84AlertViewTest
{
	@Before
	public void setUp()
	{
		// ShowAlert reads the static UnityPlayer.currentActivity, so each test sets a fresh one
		// first. setup() takes the activity through create, start and resume, so the dialog has a
		// live window to attach to.
		UnityPlayer.currentActivity = Robolectric.buildActivity( Activity.class ).setup().get();
	}

	private static AlertDialog showAndTap( String positive, String negative, int which )
	{
		F84AlertView.ShowAlert( "Title", "Message", positive, negative );
		// getLatestAlertDialog returns the most recently shown dialog, so a second call to this
		// helper in the same test gets the new dialog and not the first.
		AlertDialog l_dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals( "Title", shadowOf( l_dialog ).getTitle().toString() );
		assertEquals( "Message", shadowOf( l_dialog ).getMessage().toString() );
		l_dialog.getButton( which ).performClick();
		// Running the main looper until it is idle executes any work the click posted, so the
		// message is logged before lastMessage reads it.
		shadowOf( Looper.getMainLooper() ).idle();
		return l_dialog;
	}

	private static String lastMessage()
	{
		List<ShadowLog.LogItem> l_logs = ShadowLog.getLogsForTag( "F84" );
		// Reads the last entry, so at least one "F84" log must exist; an empty list throws
		// IndexOutOfBoundsException.
		return l_logs.get( l_logs.size() - 1 ).msg;
	}

	@Test
	public void bothButtonsReportTheirTap()
	{
		AlertDialog l_dialog = showAndTap( "OK", "Cancel", AlertDialog.BUTTON_POSITIVE );
		assertEquals( "OK", l_dialog.getButton( AlertDialog.BUTTON_POSITIVE ).getText().toString() );
		assertEquals( "Cancel", l_dialog.getButton( AlertDialog.BUTTON_NEGATIVE ).getText().toString() );
		// A positive tap reports 1 and a negative tap reports 0.
		assertEquals( "UnitySendMessage F84AlertView.OnAlertViewDismissed( 1 )", lastMessage() );

		showAndTap( "OK", "Cancel", AlertDialog.BUTTON_NEGATIVE );
		assertEquals( "UnitySendMessage F84AlertView.OnAlertViewDismissed( 0 )", lastMessage() );
	}

	@Test
	public void anEmptyLabelLeavesOnlyTheNegativeButton()
	{
		AlertDialog l_dialog = showAndTap( "", "Cancel", AlertDialog.BUTTON_NEGATIVE );
		// With an empty positive label, only the negative button stays visible, and tapping it
		// reports 0.
		assertEquals( View.GONE, l_dialog.getButton( AlertDialog.BUTTON_POSITIVE ).getVisibility() );
		assertEquals( View.VISIBLE, l_dialog.getButton( AlertDialog.BUTTON_NEGATIVE ).getVisibility() );
		assertEquals( "UnitySendMessage F84AlertView.OnAlertViewDismissed( 0 )", lastMessage() );

		// With an empty negative label, the "OK" text lands on the negative button, and tapping it
		// reports 0. The one remaining button always takes the negative slot.
		l_dialog = showAndTap( "OK", "", AlertDialog.BUTTON_NEGATIVE );
		assertEquals( "OK", l_dialog.getButton( AlertDialog.BUTTON_NEGATIVE ).getText().toString() );
		assertEquals( View.VISIBLE, l_dialog.getButton( AlertDialog.BUTTON_NEGATIVE ).getVisibility() );
		assertEquals( "UnitySendMessage F84AlertView.OnAlertViewDismissed( 0 )", lastMessage() );
	}
}
