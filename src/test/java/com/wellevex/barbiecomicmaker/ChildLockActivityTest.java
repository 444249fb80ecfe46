/*
 * Checks the digit gate in ChildLockActivity. It shows three digits as words in numbersTextView,
 * and the user must press the matching digit buttons, then Submit. The tests turn the words back
 * into digits and press buttons found by tag. A right answer must close the screen with RESULT_OK
 * and Close with RESULT_CANCELED. A wrong answer leaves the screen open, and Clear empties the
 * typed digits.
 */
package com.wellevex.barbiecomicmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith( RobolectricTestRunner.class )
public class ChildLockActivityTest
{
	/**
	 * A word's index in this list is its digit, so indexOf maps "seven" to 7. A word not in the
	 * list gives -1, which would be appended as "-1".
	 */
	private static final List<String> WORDS = Arrays.asList( "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine" );

	private ChildLockActivity m_activity;
	private View              m_root;

	@Before
	public void setUp()
	{
		m_activity = Robolectric.buildActivity( ChildLockActivity.class ).setup().get();
		m_root = m_activity.getWindow().getDecorView();
	}

	private void tap( String text )
	{
		ArrayList<View> l_views = new ArrayList<View>();
		m_root.findViewsWithText( l_views, text, View.FIND_VIEWS_WITH_TEXT );
		l_views.get( 0 ).performClick();
	}

	private void typeDigits( String answer )
	{
		for ( char _digit : answer.toCharArray() )
			m_root.findViewWithTag( String.valueOf( _digit ) ).performClick();
	}

	private String shownDigits()
	{
		String l_digits = "";
		// The shown text is words joined by ", ", so "four, zero, nine" yields "409".
		for ( String _word : ( (TextView) m_activity.findViewById( R.id.numbersTextView ) ).getText().toString().split( ", " ) )
			l_digits += WORDS.indexOf( _word );
		return l_digits;
	}

	@Test
	public void theShownDigitsPassTheGate()
	{
		String l_answer = shownDigits();
		assertEquals( 3, l_answer.length() );
		typeDigits( l_answer );
		assertEquals( l_answer, ( (EditText) m_activity.findViewById( R.id.digitsEdit ) ).getText().toString() );
		tap( "Submit" );
		assertTrue( m_activity.isFinishing() );
		assertEquals( Activity.RESULT_OK, shadowOf( m_activity ).getResultCode() );
	}

	@Test
	public void everyDigitIsAsked()
	{
		String l_asked = "";
		// 200 rounds of three digits give 600 draws. The test fails if any of 0 to 9 never
		// appears, which catches a random range that leaves out an end digit such as 0 or 9.
		for ( int _i = 0; _i < 200; _i++ )
		{
			m_activity.initRndString();
			l_asked += shownDigits();
		}
		for ( int _digit = 0; _digit < 10; _digit++ )
			assertTrue( "never asked: " + _digit, l_asked.contains( "" + _digit ) );
	}

	@Test
	public void aWrongAnswerKeepsTheGateAndClearEmptiesIt()
	{
		String l_answer = shownDigits();
		// Adding 1 to the first digit modulo 10 makes the answer differ in exactly one place; a
		// leading 9 becomes 0.
		String l_wrong = "" + ( ( l_answer.charAt( 0 ) - '0' + 1 ) % 10 ) + l_answer.substring( 1 );
		typeDigits( l_wrong );
		tap( "Submit" );
		assertFalse( m_activity.isFinishing() );

		tap( "Clear" );
		assertEquals( "", ( (EditText) m_activity.findViewById( R.id.digitsEdit ) ).getText().toString() );
	}

	@Test
	public void closeCancels()
	{
		tap( "Close" );
		assertTrue( m_activity.isFinishing() );
		assertEquals( Activity.RESULT_CANCELED, shadowOf( m_activity ).getResultCode() );
	}
}
