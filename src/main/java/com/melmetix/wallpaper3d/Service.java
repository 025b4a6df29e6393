/*
 * The wallpaper service gives each request an engine that redraws when the surface changes size
 * and again each time the wallpaper becomes visible. Every redraw reads the path from UserPrefs
 * again and decodes the file again, so a picture saved later shows on the next redraw without
 * restarting the service.
 */
package com.melmetix.wallpaper3d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper that MainActivity offers. It stands in for the original 3D renderer, which is
 * not rebuilt: the engine draws the picture stored in UserPrefs flat, filling the surface.
 */
public class Service extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new PictureEngine();
	}

	class PictureEngine extends Engine {

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			draw(holder);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// Becoming hidden draws nothing; the surface keeps its last frame until the next draw.
			if (visible) {
				draw(getSurfaceHolder());
			}
		}

		// With nothing stored or a file that can't be decoded, the surface is only cleared.
		private void draw(SurfaceHolder holder) {
			// lockCanvas can give null when there is no surface ready, and then there is nothing
			// to draw and nothing to unlock.
			Canvas canvas = holder.lockCanvas();
			if (canvas == null) {
				return;
			}
			try {
				// Black goes down first, so a missing or undecodable file leaves black rather than
				// the previous frame.
				canvas.drawColor(Color.BLACK);
				String path = UserPrefs.getInstance(Service.this).getWallpaperPath();
				Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
				if (picture != null) {
					// A null source Rect takes the whole bitmap and scales it to the destination
					// without keeping its aspect ratio, so a 1024x1024 grid on a 100x200 surface
					// is stretched twice as far vertically.
					canvas.drawBitmap(picture, null,
							new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
				}
			} finally {
				// This is in finally so the canvas is posted and unlocked even if decoding or
				// drawing throws.
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
