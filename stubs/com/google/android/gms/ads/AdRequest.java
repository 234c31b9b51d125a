package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest (an ad service, not served here): the stand-in ads need no request details. */
public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
