/*
 * These tests run the wallpaper engine against a 100x200 bitmap. drawWallpaper stores a path
 * through UserPrefs, fills the bitmap white and passes onSurfaceChanged a holder whose lockCanvas
 * draws into that bitmap, so the pixels the engine draws can be read back. Starting from white
 * tells a surface cleared to black apart from one that was never drawn.
 */
package com.melmetix.wallpaper3d;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceTest {

	/**
	 * A new bitmap is made for each test instance, and drawWallpaper fills it white again anyway.
	 */
	private final Bitmap surface = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);

	/** Stores path as MainActivity does and lets the wallpaper engine draw on a 100x200 surface. */
	private void drawWallpaper(String path) {
		UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setWallpaperPath(path);
		surface.eraseColor(Color.WHITE);
		// A new Service and engine are built for each call, while UserPrefs stays the one shared
		// instance.
		WallpaperService.Engine engine = Robolectric.setupService(Service.class).onCreateEngine();
		engine.onSurfaceChanged(new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas(surface);
			}
		}, PixelFormat.RGBA_8888, 100, 200);
	}

	@Test
	public void drawsTheStoredPictureFillingTheSurface() throws Exception {
		Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		// Rows 0 and 1 stay red and rows 2 and 3 turn blue. Stretched to a height of 200, each
		// source row covers 50 surface rows, so y 10 falls in row 0 (red) and y 190 falls in row 3
		// (blue).
		for (int x = 0; x < 4; x++) {
			picture.setPixel(x, 3, Color.BLUE);
			picture.setPixel(x, 2, Color.BLUE);
		}
		File file = File.createTempFile("gallery3Dshow", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		drawWallpaper(file.getPath());
		assertEquals(Color.RED, surface.getPixel(50, 10));
		assertEquals(Color.BLUE, surface.getPixel(90, 190));
	}

	@Test
	public void anUnreadablePictureLeavesAClearedSurface() {
		// The file does not exist, so decodeFile gives null and only the black clear is left.
		drawWallpaper(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png").getPath());
		assertEquals(Color.BLACK, surface.getPixel(50, 100));
	}
}
