package cn.drametro.droid.util;

import java.io.File;

/**
 * SD card helper: where the app keeps its pictures on the card.
 */
public class GetSDSize {

	/**
	 * Returns the image folder (MySettings.IMGFOLDER) under the given card root, creating it if
	 * missing.
	 */
	public static File setSdCardImgPath(File sdDir) {
		File dir = new File(sdDir, MySettings.IMGFOLDER);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
}
