// Stand-in for the SmartImageView library (not served by Maven Central): an ImageView that loads
// the image at a URL off the main thread and shows it.
package com.loopj.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class SmartImageView extends ImageView {
	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageUrl(final String url) {
		// Unpooled and uncached, unlike the library.
		new Thread(new Runnable() {
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					post(new Runnable() {
						public void run() {
							setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					// the image stays empty when it can't be fetched
				}
			}
		}).start();
	}
}
