// Stand-in for the ads SDK's ad listener; d() is called once an ad has loaded.
package com.google.android.gms.ads;

public class AdListener {
	public void d() {
	}
}
