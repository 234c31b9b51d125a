/*
 * A preference row that swaps the default row view for the ad layout. When tapped, it opens a
 * store listing through an app chooser. The package id is a fixed prefix joined with
 * Settings.adUri, which Settings.onCreate fills from resources.
 */
package com.telmetor.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmetor.sunflower.R;

public class Ad extends Preference implements Preference.OnPreferenceClickListener {
	public Ad(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPreferenceClickListener(this);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		return li.inflate(R.layout.ad, null);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.telmetor."
					+ Settings.adUri));
			// Any failure to build or start the chooser is swallowed, so the tap then does
			// nothing.
			getContext().startActivity(Intent.createChooser(intent, null));
		} catch (Exception e) {
		}
		// Returning false leaves the click unhandled, so Settings.onPreferenceTreeClick still
		// receives it afterwards.
		return false;
	}
}
