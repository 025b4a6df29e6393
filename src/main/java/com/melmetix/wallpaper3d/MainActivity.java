/*
 * Lets the user pick four photos and combines them into one 1024x1024 image for a live wallpaper.
 * Each face button opens a gallery picker that asks for a square 256x256 crop, written to a fixed
 * temp file on external storage. On a successful return, onActivityResult records that file's path
 * and calls ProcessingBitmap, which puts a frame over the photo and paints the tile four times
 * across that face's 256-pixel row of the shared bitmapResult. The processing button needs all
 * four paths set; it saves bitmapResult as a PNG, stores its path in UserPrefs and opens the live
 * wallpaper picker for Service.
 */
package com.melmetix.wallpaper3d;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MainActivity extends Activity implements View.OnClickListener{

	/**
	 * These values are both the request codes for the pickers and the row selectors in
	 * ProcessingBitmap, where face N is drawn at y = (N - 1) * 256.
	 */
	final int FACE_1 = 1;
	final int FACE_2 = 2;
	final int FACE_3 = 3;
	final int FACE_4 = 4;
	
	/**
	 * These names sit in the external storage root; getTempFile creates the files and
	 * onActivityResult rebuilds the same paths, so both must use these constants.
	 */
	private static final String TEMP_FACE_1 = "pic_tem_1.png";
	private static final String TEMP_FACE_2 = "pic_tem_2.png";
	private static final String TEMP_FACE_3 = "pic_tem_3.png";
	private static final String TEMP_FACE_4 = "pic_tem_4.png";

	
	Button btnFace1, btnFace2, btnFace3, btnFace4, btnProcessing;
	TextView textSource1;
	ImageView imageResult;
	Uri source1, source2;

	final int RQS_IMAGE2 = 2;
	/**
	 * Shared 1024x1024 grid of four rows of 256 pixels: ProcessingBitmap draws into it,
	 * save2SDCard writes it out and onResume displays it.
	 */
	Bitmap bitmapResult;
	/**
	 * Each path is set once its picker returns RESULT_OK, even when decoding that photo then
	 * fails.
	 */
	String filePathFace1,filePathFace2,filePathFace3,filePathFace4 ;
	/**
	 * Created in onCreate and used by onBackPressed and onPause, so it must exist before either
	 * runs.
	 */
	public static StartAppAd startAppAd;
	private UserPrefs mUserPrefs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		 startAppAd = new StartAppAd(this);
		 StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		 
		setContentView(R.layout.activity_main);


		// Made before any pick, so rows for faces not yet chosen stay transparent in the grid and
		// in the saved PNG.
		bitmapResult = Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
	    
        mUserPrefs = UserPrefs.getInstance(this);

		btnFace1 = findViewById(R.id.btn_face_1);
		btnFace2 = findViewById(R.id.btn_face_2);
		btnFace3 = findViewById(R.id.btn_face_3);
		btnFace4 = findViewById(R.id.btn_face_4);
		textSource1 = findViewById(R.id.sourceuri1);
		btnProcessing = findViewById(R.id.processing);
		imageResult = findViewById(R.id.result);

		
		// The four face listeners differ only in the face number passed to getTempUri and used as
		// the request code.
		btnFace1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("image/*");
				// These extras ask the picker for a square crop of 256x256, which is the tile size
				// ProcessingBitmap draws.
				intent.putExtra("crop", "true");
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				intent.putExtra("outputX", 256);
				intent.putExtra("outputY", 256);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, getTempUri(FACE_1));
				// BitmapFactory.decodeFile detects the format from the file's content, not its
				// extension, so JPEG data in the .png temp file still decodes.
				intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
				startActivityForResult(intent, FACE_1);
			}});
		
		btnFace2.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("image/*");
				intent.putExtra("crop", "true");
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				intent.putExtra("outputX", 256);
				intent.putExtra("outputY", 256);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, getTempUri(FACE_2));
				intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
				startActivityForResult(intent, FACE_2);
			}});
		
		btnFace3.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("image/*");
				intent.putExtra("crop", "true");
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				intent.putExtra("outputX", 256);
				intent.putExtra("outputY", 256);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, getTempUri(FACE_3));
				intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
				startActivityForResult(intent, FACE_3);
			}});
		
		btnFace4.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("image/*");
				intent.putExtra("crop", "true");
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				intent.putExtra("outputX", 256);
				intent.putExtra("outputY", 256);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, getTempUri(FACE_4));
				intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
				startActivityForResult(intent, FACE_4);
			}});

		btnProcessing.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// A single missing face blocks processing; a face counts as chosen as soon as its
				// picker returns RESULT_OK.
				if (filePathFace1 != null &&
						filePathFace2 != null &&
						filePathFace3 != null &&
						filePathFace4 != null) {
					
					// save2SDCard stores the same path through setPath, and here it is also stored
					// through setWallpaperPath.
					save2SDCard();
					mUserPrefs.setWallpaperPath(Environment.getExternalStorageDirectory()
							.toString() + "/gallery3Dshow.png");

						// The package name and canonical name of Service form the ComponentName
						// sent with the wallpaper intent.
						String wallpaperService = Service.class
								.getPackage().getName();
						String wallpaperClass = Service.class
								.getCanonicalName();

						Intent intent = new Intent();

						// From API 16 the intent can name the wallpaper component directly. Older
						// versions only open the general chooser, so a toast built from the
						// prefix, the wallpaper name and the suffix tells the user which entry to
						// pick.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						    intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
						    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						            new ComponentName(wallpaperService, wallpaperClass));
						} else {
						    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

					        Resources res = getResources();
					        StringBuilder sb = new StringBuilder();
					        sb.append(res.getString(R.string.picker_toast_prefix));
					        sb.append(res.getString(R.string.lwp_name));
					        sb.append(res.getString(R.string.picker_toast_suffix));
					        String toast = sb.toString();
					        Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
					        
						}
						// Request code 0 matches no FACE case, so onActivityResult ignores this
						// return.
						startActivityForResult(intent, 0);
					
					
				}else{
					Toast.makeText(getApplicationContext(), "Not enough photos | chon chua du hinh ", Toast.LENGTH_LONG).show();

				}

			}});

	}

	
    private Uri getTempUri(int face) {
        // The file: Uri gives the picker the temp file to write, and onActivityResult later reads
        // that file by path.
        return Uri.fromFile(getTempFile(face));
    }
	 private void save2SDCard(){
	    	//luu bitmap hinh vua chon vao SDCard
	    	String PATH =  Environment.getExternalStorageDirectory().toString();
	    	OutputStream outStream = null;
	    	// java.io.File joins the parent and the child with a leading slash into the same path
	    	// string passed to setPath below.
	    	File file = new File(PATH,"/gallery3Dshow"+ ".png");
	    	// The path is stored before the write, so it is kept even if the write fails.
	    	mUserPrefs.setPath(PATH+"/gallery3Dshow"+ ".png");

	    	try {
	    	    outStream = new FileOutputStream(file);
	    	    // For PNG the quality value of 100 is ignored, because the format is lossless.
	    	    bitmapResult.compress(Bitmap.CompressFormat.PNG, 100, outStream);
	    	    outStream.flush();
	    	    outStream.close();
	    	    Toast.makeText(this, "Saved", Toast.LENGTH_LONG).show();
	    	} catch (FileNotFoundException e) {
	    	    e.printStackTrace();
	    	    Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();

	    	} catch (IOException e) {
	    	    e.printStackTrace();
	    	    Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();

	    	}
	    }
	    /**
	     * Returns null when external storage is not mounted or face is not 1 to 4. A
	     * createNewFile failure is ignored, and the File is still returned.
	     */
	    private File getTempFile(int face) {
	        File file = null;
	       
	        
	        if (face == FACE_1 && Environment.getExternalStorageState().equals(
	                Environment.MEDIA_MOUNTED)) {
	            file = new File(Environment.getExternalStorageDirectory(), TEMP_FACE_1);
	            try {
	                // createNewFile returns false and does nothing if the file already exists, so
	                // a later pick for the same face overwrites the earlier file.
	                file.createNewFile();
	            } catch (IOException e) {}
	        }
	        else if (face == FACE_2 && Environment.getExternalStorageState().equals(
	                Environment.MEDIA_MOUNTED)) {
	            file = new File(Environment.getExternalStorageDirectory(), TEMP_FACE_2);
	            try {
	                file.createNewFile();
	            } catch (IOException e) {}
	        }
	        else if (face == FACE_3 && Environment.getExternalStorageState().equals(
	                Environment.MEDIA_MOUNTED)) {
	            file = new File(Environment.getExternalStorageDirectory(), TEMP_FACE_3);
	            try {
	                file.createNewFile();
	            } catch (IOException e) {}
	        }
	        else if (face == FACE_4 && Environment.getExternalStorageState().equals(
	                Environment.MEDIA_MOUNTED)) {
	            file = new File(Environment.getExternalStorageDirectory(), TEMP_FACE_4);
	            try {
	                file.createNewFile();
	            } catch (IOException e) {}
	        }

	        return file;
	    }
	@Override
	public void onBackPressed() {
		// The back press goes to the ad SDK first, then to the default handling that finishes the
		// activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick leaves the path null and the button colour unchanged.
		if(resultCode == RESULT_OK){
			switch(requestCode){
			case FACE_1:
				// Black button text marks the face as chosen.
				btnFace1.setTextColor(Color.parseColor("#000000"));
				filePathFace1 = Environment.getExternalStorageDirectory() + "/" + TEMP_FACE_1;
				 // Exceptions are only logged; filePathFace1 is already set, so this face still
				 // passes the check in the processing button.
				 try {
					ProcessingBitmap(filePathFace1, FACE_1);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case FACE_2:
				btnFace2.setTextColor(Color.parseColor("#000000"));
				filePathFace2 = Environment.getExternalStorageDirectory() + "/" + TEMP_FACE_2;
				try {
					ProcessingBitmap(filePathFace2, FACE_2);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case FACE_3:
				btnFace3.setTextColor(Color.parseColor("#000000"));
				filePathFace3 = Environment.getExternalStorageDirectory() + "/" + TEMP_FACE_3;
				 try {
					ProcessingBitmap(filePathFace3, FACE_3);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case FACE_4:
				btnFace4.setTextColor(Color.parseColor("#000000"));
				filePathFace4 = Environment.getExternalStorageDirectory() + "/" + TEMP_FACE_4;
				try {
					ProcessingBitmap(filePathFace4, FACE_4);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// Android calls onActivityResult before onResume, so coming back from a picker shows the
		// grid with the new row already drawn.
		if (filePathFace1 == null && 
				filePathFace2 == null &&
				filePathFace3 == null &&
				filePathFace4 == null){
			Toast.makeText(
					getApplicationContext(), 
					"Select image!", 
					Toast.LENGTH_LONG).show();
		}else if (bitmapResult != null){
			imageResult.setImageBitmap(bitmapResult);
			Toast.makeText(
					getApplicationContext(), 
					"Done", 
					Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(
					getApplicationContext(), 
					"Something wrong in processing!", 
					Toast.LENGTH_LONG).show();
		}

	}

	
	
	/**
	 * For example, iFace 3 draws the tile at y 512 and x 0, 256, 512 and 768, replacing only that
	 * row of bitmapResult.
	 */
	private void ProcessingBitmap(String filePath, int iFace) throws FileNotFoundException{
		
		
		// The photo is drawn at its decoded size from the top-left corner of a 256x256 tile, so
		// larger photos are clipped and smaller ones leave transparent space.
		Bitmap photo = BitmapFactory.decodeFile(filePath);

		// khung anh
		Bitmap frame = BitmapFactory.decodeResource(getResources(), R.drawable.frame2);
		// Scaling without filtering stretches the frame to exactly cover the tile.
		frame = Bitmap.createScaledBitmap(frame, 256, 256, false);
				
		// decodeFile returns null when the file cannot be decoded, and getConfig then throws. Every
		// caller catches that, so the face's row is left as it was.
		Bitmap.Config config = photo.getConfig();
		// getConfig can return null for bitmaps whose config is not one of the public ones;
		// ARGB_8888 is used then.
		if(config == null){
			config = Bitmap.Config.ARGB_8888;
		}

	
		Bitmap tile = Bitmap.createBitmap(256, 256, config);
		Canvas tileCanvas = new Canvas(tile);

		tileCanvas.drawBitmap(photo, 0, 0, null);
		// The frame is drawn after the photo so it sits on top.
		tileCanvas.drawBitmap(frame, 0, 0, null);
	
		// This Canvas draws straight into bitmapResult, so the earlier rows stay as they were.
		Canvas gridCanvas = new Canvas(bitmapResult);
		
		// hang is the x offset of the next tile and grows by 256 per copy: 0, 256, 512, 768.
		int hang=0;
		// These are separate ifs, but the FACE values differ, so at most one of them matches.
		if (iFace == FACE_1){
		 	for(int j=0;j<4;j++){
			 	gridCanvas.drawBitmap(tile, 0+hang, 0, null);
			 	hang+=256;
			}
		}
		if (iFace == FACE_2){
		 	for(int j=0;j<4;j++){
			 	gridCanvas.drawBitmap(tile, 0+hang, 256, null);
			 	hang+=256;
			}
		}
		if (iFace == FACE_3){
		 	for(int j=0;j<4;j++){
			 	gridCanvas.drawBitmap(tile, 0+hang, 512, null);
			 	hang+=256;
			}
		}
		if (iFace == FACE_4){
		 	for(int j=0;j<4;j++){
			 	gridCanvas.drawBitmap(tile, 0+hang, 768, null);
			 	hang+=256;
			}
		}

				
	}
	@Override
	 public void onPause(){
	  super.onPause();
	  startAppAd.onPause();
	 }

/**
 * Required by View.OnClickListener; each button uses its own anonymous listener, so this one does
 * nothing.
 */
@Override
public void onClick(View arg0) {
	
}
	
}
