/*
 * A preference row that inflates the ad3 layout in place of the standard row and, on a tap, opens
 * a store listing via an app chooser. The package id is built from a fixed prefix plus
 * Settings.ad3Uri, set by Settings.onCreate.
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

public class Ad3 extends Preference implements Preference.OnPreferenceClickListener {
	public Ad3(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPreferenceClickListener(this);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		return li.inflate(R.layout.ad3, null);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.telmetor."
					+ Settings.ad3Uri));
			// Exceptions from starting the chooser are dropped, so a failed tap has no effect.
			getContext().startActivity(Intent.createChooser(intent, null));
		} catch (Exception e) {
		}

		// Not consuming the click lets the screen's own onPreferenceTreeClick run too.
		return false;
	}
}
