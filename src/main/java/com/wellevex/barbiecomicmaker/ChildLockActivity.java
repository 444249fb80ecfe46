/*
 * Shows a three-digit challenge written as words and reports RESULT_OK to the caller only when the
 * user types the matching digits. onCreate fills a list of ten strings from resources. Each
 * onStart draws three random indexes into that list, shows the words and keeps the digits as the
 * answer. The key, clear, submit and close handlers edit the input or finish the activity.
 */
package com.wellevex.barbiecomicmaker;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class ChildLockActivity extends FragmentActivity
{
	private TextView            m_digitsTextView;
	private EditText            m_digitsEditText;
	private ArrayList<String>   m_digitsString;
	private String              m_answerString;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_child_lock);
		
	
		// get the References of views
		m_digitsTextView  = (TextView) findViewById(R.id.numbersTextView);
		m_digitsEditText  = (EditText) findViewById(R.id.digitsEdit);
	
		// List position equals digit value, from R.string.zero at index 0 to R.string.nine at
		// index 9, which initRndString relies on.
		m_digitsString    = new ArrayList<String>();
		m_digitsString.add(getString(R.string.zero));
		m_digitsString.add(getString(R.string.one));
		m_digitsString.add(getString(R.string.two));
		m_digitsString.add(getString(R.string.three));
		m_digitsString.add(getString(R.string.four));
		m_digitsString.add(getString(R.string.five));
		m_digitsString.add(getString(R.string.six));
		m_digitsString.add(getString(R.string.seven));
		m_digitsString.add(getString(R.string.eight));
		m_digitsString.add(getString(R.string.nine));
	}
	
	public void submitAction(View v) { 
		
		String _digitsEditString = m_digitsEditText.getText().toString();
		// A wrong entry does nothing: the activity stays open and the typed text stays for the
		// user to clear.
		if ( _digitsEditString.equalsIgnoreCase(m_answerString))
		{
			setResult(Activity.RESULT_OK);
			finish();
		}
	}
	
	public void closeAction(View v) { 
		setResult(Activity.RESULT_CANCELED);
		finish();
	}
	
	public void clearAction(View v) { 
		m_digitsEditText.setText("");
	}
	
	// initRndString
	@Override
	public void onStart()
	{
		super.onStart();
		// A new challenge replaces the old answer on every start, including a return from the
		// background.
		initRndString();
	}
	
	void initRndString()
	{
		int    _idx0  = 0;
		int    _idx1  = 0;
		int    _idx2  = 0;
		Random _rnd   = new Random();

		// nextInt(10) returns 0 to 9, one for each word in the list.
		_idx0         = _rnd.nextInt( 10 );
		_idx1         = _rnd.nextInt( 10 );
		_idx2         = _rnd.nextInt( 10 );
		
		String _rndStr = m_digitsString.get(_idx0) + ", " + m_digitsString.get(_idx1) + ", " + m_digitsString.get(_idx2);
		m_digitsTextView.setText( _rndStr );
		// The answer is the three indexes joined as text, so 4, 0 and 7 give "407", which is
		// compared with what the key buttons append.
		m_answerString  = ""+_idx0+_idx1+_idx2;  
	}
	
	public void keyAction( View v )
	{
		// Each key button's tag is appended to the current input.
		String _keyDigit = (String)v.getTag();
		m_digitsEditText.setText( m_digitsEditText.getText() + _keyDigit );
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
	}
}
