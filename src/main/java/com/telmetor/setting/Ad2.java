/*
 * A preference row shown with the ad2 layout that, when tapped, opens a store listing through an
 * app chooser. The listing's package id joins a fixed prefix with Settings.ad2Uri, which
 * Settings.onCreate sets from a string resource.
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

public class Ad2 extends Preference implements Preference.OnPreferenceClickListener {
	public Ad2(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPreferenceClickListener(this);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		return li.inflate(R.layout.ad2, null);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.telmetor."
					+ Settings.ad2Uri));
			// If the chooser cannot be started, the exception is ignored and nothing opens.
			getContext().startActivity(Intent.createChooser(intent, null));
		} catch (Exception e) {
		}
		// False lets the click continue on to Settings.onPreferenceTreeClick.
		return false;
	}
}
