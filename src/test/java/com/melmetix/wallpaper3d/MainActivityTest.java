/*
 * These tests drive MainActivity under Robolectric with native graphics, so bitmaps are really
 * decoded and drawn and their pixels can be checked. Each test builds a fresh activity with
 * external storage mounted. The picker is faked by pick: it clicks a face button, takes the intent
 * that was started, writes a one-colour PNG where that intent's EXTRA_OUTPUT points and delivers
 * the result code. The checks then read the grid from the result ImageView, the saved PNG,
 * UserPrefs, toasts and the next started activity.
 */
package com.melmetix.wallpaper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	/**
	 * Face numbers run from 1 to 4, so face N's button is at index N-1.
	 */
	private static final int[] FACE_IDS = {R.id.btn_face_1, R.id.btn_face_2, R.id.btn_face_3, R.id.btn_face_4};
	/**
	 * Each face gets its own colour, so every row of the saved grid can be traced back to the
	 * photo it came from.
	 */
	private static final int[] PHOTO_COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
	/**
	 * This is expected 2 pixels inside a cell corner, where the frame is drawn over the photo.
	 */
	private static final int FRAME_COLOR = 0xFFE65100;

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() {
		// This is set before the activity is built, since the picker files and the saved grid live
		// in the external storage directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The directory has to exist in the test sandbox, or writing the pic_tem files would fail.
		Environment.getExternalStorageDirectory().mkdirs();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/** Clicks face N's button, lets the picker write a photo of one colour and delivers resultCode. */
	private void pick(int face, int color, int resultCode) throws Exception {
		activity.findViewById(FACE_IDS[face - 1]).performClick();
		// This takes the intent off the queue, so each pick sees only the picker it has just
		// started.
		ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		// The request code is the 1-based face number, for example 3 for btn_face_3.
		assertEquals(face, picker.requestCode);
		Uri output = picker.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Each face has its own temp file, for example pic_tem_3.png for face 3.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "pic_tem_" + face + ".png").getPath(),
				output.getPath());
		Bitmap photo = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
		photo.eraseColor(color);
		// The file is written even when resultCode is RESULT_CANCELED, so a cancelled face shows
		// that the file alone is not enough.
		try (FileOutputStream out = new FileOutputStream(output.getPath())) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The photo travels through the file, not the result Intent, which is left empty.
		shadowOf(activity).receiveResult(picker.intent, resultCode, new Intent());
	}

	private Bitmap shownResult() {
		// This assumes the result ImageView holds a BitmapDrawable; anything else makes the cast
		// throw.
		return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.result)).getDrawable()).getBitmap();
	}

	@Test
	public void opensTheScreenAndAsksForAnImage() {
		for (int id : FACE_IDS) {
			assertTrue(activity.findViewById(id) instanceof Button);
		}
		assertTrue(activity.findViewById(R.id.processing) instanceof Button);
		assertTrue(activity.findViewById(R.id.sourceuri1) != null);
		assertTrue(activity.findViewById(R.id.result) instanceof ImageView);
		// Opening the screen with no photos is expected to raise this toast.
		assertEquals("Select image!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pickedPhotosFillTheirOwnRowsUnderTheFrame() throws Exception {
		pick(2, Color.RED, Activity.RESULT_OK);
		// Face 3 has a file, but its result is cancelled, so its row must stay empty.
		pick(3, Color.BLUE, Activity.RESULT_CANCELED);
		pick(1, Color.GREEN, Activity.RESULT_OK);
		// Face 4's picker returns OK but leaves its temp file empty, so no photo can be decoded.
		activity.findViewById(R.id.btn_face_4).performClick();
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, new Intent());
		// A pause and resume cycle runs before the checks; the "Done" toast and the grid are
		// expected after it.
		controller.pause().resume();

		assertEquals("Done", ShadowToast.getTextOfLatestToast());
		Bitmap grid = shownResult();
		assertEquals(1024, grid.getWidth());
		// x takes the values 128, 384, 640 and 896, the centre of each 256-pixel column, and each
		// y is the centre of a row, so face 1's row is green, face 2's is red, and the rows of the
		// cancelled face 3 and the undecodable face 4 stay transparent.
		for (int x = 128; x < 1024; x += 256) {
			assertEquals(Color.GREEN, grid.getPixel(x, 128));
			assertEquals(Color.RED, grid.getPixel(x, 256 + 128));
			assertEquals(Color.TRANSPARENT, grid.getPixel(x, 512 + 128));
			assertEquals(Color.TRANSPARENT, grid.getPixel(x, 768 + 128));
		}
		assertEquals(FRAME_COLOR, grid.getPixel(256 + 2, 256 + 2));
		// An accepted photo turns its button text black, and the cancelled face 3 does not.
		assertEquals(Color.BLACK, ((Button) activity.findViewById(R.id.btn_face_2)).getCurrentTextColor());
		assertFalse(Color.BLACK == ((Button) activity.findViewById(R.id.btn_face_3)).getCurrentTextColor());
	}

	@Test
	public void processingSavesTheGridAndOffersTheWallpaperOnlyWithFourFaces() throws Exception {
		File saved = new File(Environment.getExternalStorageDirectory(), "gallery3Dshow.png");
		for (int face = 1; face <= 3; face++) {
			pick(face, PHOTO_COLORS[face - 1], Activity.RESULT_OK);
		}
		activity.findViewById(R.id.processing).performClick();
		// With three faces the grid is rejected, and no file may be written.
		assertEquals("Not enough photos | chon chua du hinh ", ShadowToast.getTextOfLatestToast());
		assertFalse(saved.exists());

		pick(4, PHOTO_COLORS[3], Activity.RESULT_OK);
		activity.findViewById(R.id.processing).performClick();

		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		Bitmap png = BitmapFactory.decodeFile(saved.getPath());
		// 1024 is four rows of 256, one row for each face.
		assertEquals(1024, png.getHeight());
		for (int face = 1; face <= 4; face++) {
			// x 640 is inside the third column, and (face-1)*256+128 is the centre of a row, for
			// example 640 for face 3.
			assertEquals(PHOTO_COLORS[face - 1], png.getPixel(640, (face - 1) * 256 + 128));
		}
		// Once the grid is saved, its path becomes the wallpaper that Service reads.
		assertEquals(saved.getPath(), UserPrefs.getInstance(activity).getWallpaperPath());
		// The next activity is the live-wallpaper chooser, preset to this app's Service.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		assertEquals(new ComponentName(activity, Service.class),
				chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}

	@Test
	public void backAndPauseReachTheAdSdkAndBackFinishes() {
		activity.onBackPressed();
		controller.pause();
		// Only the finishing is checked here; the test does not observe the ad calls.
		assertTrue(activity.isFinishing());
	}
}
