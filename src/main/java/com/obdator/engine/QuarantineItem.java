package com.obdator.engine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QuarantineItem represents one suspected file that has been sequestered into
 * a special safe location.
 */
public final class QuarantineItem {
	// our item fields.
    private String quarantinePath;
    private String packageName;
    private String packageDisplayName;
    private String originalFilePath;
    private String iconFilePath;
    private String quarantineDirectory;
    private BitmapDrawable icon = null;
	private boolean loaded = false;
	private MalwareFoundType malwareType;
	private String definitionName;
	private DefinitionMetadata definitionMetadata = null;

    /**
     * a quarantine item for malware that has been found.
     */
    protected QuarantineItem(Context context, String dir, MalwareFoundItem malwareItem)
    				throws IOException, JSONException {
    	// Every string field starts from one shared table value so that none is null, and any
    	// field that neither branch below sets keeps that value.
    	final String initialValue = StringTable.get(5844);
    	quarantinePath = initialValue;
    	packageName = initialValue;
    	packageDisplayName = initialValue;
    	originalFilePath = initialValue;
    	quarantineDirectory = initialValue;
    	iconFilePath = initialValue;
    	definitionName = initialValue;

    	malwareType = malwareItem.getMalwareFoundType();
    	quarantineDirectory = dir;
    	
    	definitionMetadata = malwareItem.getDefMetadata(context);
    	
    	// The found type decides the subclass, so each cast below relies on this check.
    	if (malwareItem.getMalwareFoundType() == MalwareFoundType.InstalledApp) {
    		MalwareFoundItemApp appItem = (MalwareFoundItemApp) malwareItem;
    		
    		packageName = appItem.getPackageName();
    		packageDisplayName = appItem.getDisplayName();

    		try {    			
    			// grab the package name and its source path!
                final String packageSourcePath = context.getPackageManager()
                		.getPackageInfo(packageName, 0).applicationInfo.sourceDir;
    			// The icon is read before writeQuarantineFile runs so that it can be saved beside
    			// the quarantine file.
    			final Drawable appIcon = context.getPackageManager()
					.getApplicationIcon(packageName);
    			if (appIcon instanceof BitmapDrawable) {
    				icon = (BitmapDrawable) appIcon;
    			} else if (appIcon.getIntrinsicWidth() > 0 && appIcon.getIntrinsicHeight() > 0) {
    				Bitmap bitmap = Bitmap.createBitmap(appIcon.getIntrinsicWidth(),
    						appIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    				Canvas canvas = new Canvas(bitmap);
    				appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    				appIcon.draw(canvas);
    				icon = new BitmapDrawable(context.getResources(), bitmap);
    			}
                // An installed app's package file is copied but never removed.
                writeQuarantineFile(context, packageSourcePath, false);
            } catch (PackageManager.NameNotFoundException e) {
    			// When the package is no longer installed, nothing is written and quarantinePath
    			// keeps its initial value.
    			e.printStackTrace();
    		}
    	} else {
    		MalwareFoundItemFile fileItem = (MalwareFoundItemFile) malwareItem;
    		originalFilePath = fileItem.getFilePath();
    		// A loose file is removed once its copy has been written.
    		writeQuarantineFile(context, originalFilePath, true);
    	}
    }
	
    /**
     * a quarantine item, already on the disk in a quarantine file given by path.
     */
    protected QuarantineItem(Context context, String dir, String path) {
    	final String initialValue = StringTable.get(5845);
    	packageName = initialValue;
    	packageDisplayName = initialValue;
    	originalFilePath = initialValue;
    	quarantineDirectory = initialValue;
    	iconFilePath = initialValue;
    	definitionName = initialValue;

    	quarantinePath = path;
    	// The path must contain the table separator. If it does not, lastIndexOf returns -1 and
    	// substring throws.
    	iconFilePath = path.substring(0, path.lastIndexOf(StringTable.get(5846))) + StringTable.get(5847);
    	quarantineDirectory = dir;
    	// Records whether the header could be read; isLoaded reports this value.
    	loaded = loadFromFile(context);
    }
    
    /**
     * Create a unique name to use for the file/package quarantined
     * so that name collisions will be minimized.  name will have a unique
     * number/suffix added to the given quarantined file name.
     * 
     * @param quarantineName the suggested name of the file/package to quarantine.
     * @return a string file name that should be unique to minimize name collisions.
     */
    private String createUniqueName(String quarantineName) {
    	// The base name joins the given name with System.nanoTime(). A counter is added only when
    	// files derived from that name already exist, giving base, then base plus separator plus
    	// 1, then plus 2, and so on.
    	final String baseName = String.format(StringTable.get(5878), quarantineName, System.nanoTime());
    	String uniqueName = baseName;
    	
    	for (int i = 1; hasConflictingFiles(uniqueName); ++i) {
    		uniqueName = baseName + StringTable.get(5879) + i;
    	}

    	return uniqueName;
    }
    
    /**
     * A name conflicts if the quarantine file, the icon file or the file named after the icon name
     * plus a further suffix exists.
     */
    private boolean hasConflictingFiles(String uniqueName) {
    	String quarantinedFilename = uniqueName + StringTable.get(5880);
    	String iconFilename = uniqueName + StringTable.get(5881);
    	String contentFilename = iconFilename + StringTable.get(5882);
    	
    	File quarantinedFile = new File(quarantinedFilename);
    	File iconFile = new File(iconFilename);
    	File contentFile = new File(contentFilename);
    	
    	return quarantinedFile.exists() || iconFile.exists() || contentFile.exists();
    }
    
    /**
     * take a source file and copy it into the infrastructure's quarantine
     * directory.  (Note that we have special case for an individual (non-installed-app)
     * file vs. installed app malware: only the individual file's original is removed.)
     * 
     * @return true if we could write the quarantine file, false otherwise.
     */
    private boolean writeQuarantineFile(Context context, String sourcePath,
    		boolean removeOriginal) throws IOException, JSONException {
    	// The quarantine directory is passed in as the name. The result becomes the path prefix of
    	// both output files.
    	final String quarantineName = createUniqueName(quarantineDirectory);
    	
    	try {
	    	// get all of our file references!  get ready to copy this file.
	    	File sourceFile = new File(sourcePath);
	    	File quarantinedIconFile = new File(quarantineName + StringTable.get(5863));
	    	File quarantinedFile = new File(quarantineName + StringTable.get(5864));
	    	// This is set before anything is written, so it points at the new file even when a
	    	// later step throws.
	    	quarantinePath = quarantinedFile.getAbsolutePath();
	    	
	    	Logger2.debug(String.format(StringTable.get(5865),
					sourcePath, quarantinePath));
	    	
			// The directory must exist before the FileOutputStreams below open files inside it.
			new File(quarantineDirectory).mkdirs();
	    	
	    	// write the icon bitmap.
	    	if (icon != null) {
	    		// iconFilePath is set only when there is an icon. deleteQuarantineFile checks icon
	    		// before deleting this file.
	    		iconFilePath = quarantinedIconFile.getAbsolutePath();
	    		OutputStream iconOutputStream = new FileOutputStream(quarantinedIconFile);
	    		try {
	    			// PNG is lossless, so the quality argument of 0 has no effect.
	    			icon.getBitmap().compress(Bitmap.CompressFormat.PNG, 0, iconOutputStream);
	    		} finally {
	    			try {iconOutputStream.close();} catch (Exception e) {}
	    		}
	    	}
	    	
	    	// the quarantine file holds a two-byte header length, the JSON header,
	    	// and then the contents of the source file.
	    	InputStream fileInputStream = new FileInputStream(sourceFile);
	    	try {
		    	OutputStream fileOutputStream = new FileOutputStream(quarantinedFile);
		    	
		    	try {
			    	// write in our JSON support data, including the format version.
		    		JSONObject jsonObject = new JSONObject();
		    		// This is format version 2. loadFromFile accepts versions 1 and 2 and reads
		    		// metadata only from version 2.
		    		jsonObject.put(StringTable.get(5866), 2);
		    		jsonObject.put(StringTable.get(5867), malwareType.toString());
		    		jsonObject.put(StringTable.get(5868), sourcePath);
		    		if (definitionName != null && definitionName.length() > 0) {
		    			jsonObject.put(StringTable.get(5869), definitionName);
		    		}
		    		if (malwareType == MalwareFoundType.InstalledApp) {
		    			jsonObject.put(StringTable.get(5870), packageName);
		    			jsonObject.put(StringTable.get(5871), packageDisplayName);	    			
		    		}
		    		if (definitionMetadata != null) {
		    			jsonObject.put(StringTable.get(5872), definitionMetadata.toJSON());
		    		}
		    		
		    		// write the JSON support data and its length.
		    		byte[] headerBytes = jsonObject.toString().getBytes();
			    	// The length is stored in the two bytes below. A longer header makes the
			    	// method return false after closing both streams; the finally blocks close
			    	// them again.
			    	if (headerBytes.length > 65536) {
			    		Logger2.warn(StringTable.get(5873));
			    		fileInputStream.close();
			    		fileOutputStream.close();
			    		return false;
			    	}
			    	// The length is written big-endian. For example, 300 (0x012C) is written as
			    	// 0x01 and then 0x2C. loadFromFile and restoreFile read it back the same way.
			    	fileOutputStream.write((headerBytes.length & 0xff00) >> 8);
			    	fileOutputStream.write(headerBytes.length & 0x00ff);
			    	fileOutputStream.write(headerBytes);
		    		
			    	// write the contents of the file.
		    		byte[] buffer = new byte[1024];
		    		int read;
		
		    		while ((read = fileInputStream.read(buffer)) > 0) {
		    			fileOutputStream.write(buffer, 0, read);
		    		}
		    	} finally {
		    		fileOutputStream.close();
		    	}
	    	} finally {
	    		fileInputStream.close();
	    	}
	
	    	if (removeOriginal) {
		    	// only once the quarantine file has been written
		    	// do we delete the source file; if that fails the
		    	// original file is left where it is.
		    	if (sourceFile.exists() && !sourceFile.delete()) {
		    		// The copy stays in quarantine, and the found-file list still holds this path.
		    		Logger2.debug(String.format(
		    				StringTable.get(5874),
		    				sourcePath, quarantinedFile.getAbsolutePath()));
		    		
		    		return false;
		    	} 
	    		// The path leaves the found-file list only after the original file is gone.
	    		MalwareFoundFileList.removeFile(context, sourcePath);
	    	}
	    
	    	// return success.
	    	return true;
    	}catch (FileNotFoundException e) {
    		Logger2.warn(StringTable.get(5877) + e.getMessage());
    		// Each exception is logged and then rethrown, so the first constructor fails as well.
    		throw e;
    	} catch (IOException e) {
    		Logger2.error(StringTable.get(5876), e);
    		throw e;
    	} catch (JSONException e) {
    		Logger2.error(StringTable.get(5875), e);
    		throw e;
    	}
    }

    public final DefinitionMetadata getDefMetadata(Context context) {
    	// Every call replaces the stored metadata with the adjusted result.
    	definitionMetadata = DefinitionSource.adjustMetadata(context, definitionMetadata, definitionName);
    	return definitionMetadata;
    }

    // ================
    // = loading code =
    // ================

    private String stripSuffix(String path) {
    	// Exactly five characters are cut when the suffix matches. A null or non-matching path is
    	// returned unchanged.
    	if (path != null && path.endsWith(StringTable.get(5883))) {
    		return path.substring(0, path.length() - 5);
    	}
    	
    	return path;
    }
    
    protected final void renameWithoutSuffix() {
    	final String stripped = stripSuffix(quarantinePath);
    	File oldFile = new File(quarantinePath);
    	// If the rename fails, quarantinePath keeps the old name.
    	if (oldFile.renameTo(new File(stripped))) {
    		quarantinePath = stripped;
    	}
    }
    
    /**
     * Returns true once the header has been parsed, even for a version it does not know.
     */
    private boolean loadFromFile(Context context) {
    	// a quarantine file holds a two-byte header length, a JSON header with
    	// what we need to describe the threat, and then the original contents.
    	// an optional icon file sits beside it.
    	final String metadataKey = StringTable.get(5848);
    	final String versionKey = StringTable.get(5849);
    	Logger2.debug(StringTable.get(5850) + quarantinePath);
    	
    	final File quarantinedFile = new File(quarantinePath);
    	final File quarantinedIconFile = new File(quarantinePath.substring(0,
    			quarantinePath.length() - 3) + StringTable.get(5851));
    	
    	if (quarantinedIconFile.exists()) {
    		icon = new BitmapDrawable(quarantinedIconFile.getAbsolutePath());
    	}
    	
    	if (quarantinedFile.exists()) {
	    	try {
		    	InputStream fileInputStream = new FileInputStream(quarantinedFile);
		    	
		    	// first, we need to read the header length.
		    	int hdrlen = (fileInputStream.read() << 8);
		    	hdrlen += fileInputStream.read();
		    	if (hdrlen < 0) {
		    		// there isn't enough data here, so delete the files!
		    		quarantinedFile.delete();
		    		quarantinedIconFile.delete();
		    		fileInputStream.close();
		    		return false;
		    	}
		    	byte[] headerBytes = new byte[hdrlen];
		    	fileInputStream.read(headerBytes, 0, hdrlen);
		    	
		    	final String jsonHeaderString = new String(headerBytes);
		    	final JSONObject jsonObject = new JSONObject(jsonHeaderString);
		    	
		    	// we now support two formats.
		    	switch (jsonObject.getInt(versionKey)) {
		    	// Versions 1 and 2 share these fields. Only version 2 may carry metadata.
		    	case 1:
		    	case 2:
			    	malwareType = MalwareFoundType.valueOf(jsonObject.getString(StringTable.get(5853)));
			    	originalFilePath = jsonObject.getString(StringTable.get(5854));
			    	if (malwareType == MalwareFoundType.InstalledApp) {
				    	packageName = jsonObject.getString(StringTable.get(5855));
				    	packageDisplayName = jsonObject.getString(StringTable.get(5856));
			    	}
			    	// The definition name is optional, and a table default is used when it is
			    	// absent.
			    	definitionName = jsonObject.optString(StringTable.get(5857), StringTable.get(5858));
			    	if (jsonObject.getInt(versionKey) == 2 &&
			    			jsonObject.has(metadataKey)) {
			    		definitionMetadata = new DefinitionMetadata(jsonObject.getJSONObject(metadataKey));
			    	}

			    	// This is called only for its side effect of adjusting definitionMetadata.
			    	getDefMetadata(context);
			    	break;
	    		// An unknown version is only logged. The fields stay at their initial values, and
	    		// true is still returned.
	    		default:
	    			Logger2.debug(StringTable.get(5852) + quarantinePath);
		    	}
		    	
		    	fileInputStream.close();
		    	return true;
	    	} catch (FileNotFoundException e) {
	    		Logger2.error(StringTable.get(5861), e);
	    	} catch (IOException e) {
	    		Logger2.error(StringTable.get(5860), e);
	    	} catch (JSONException e) {
	    		Logger2.error(StringTable.get(5859), e);
	    	}
	    	
	    	return false;
    	} else {
    		Logger2.debug(String.format(StringTable.get(5862), quarantinePath));
    		return false;
    	}
    }

    protected final boolean isLoaded() {
		return loaded;
	}

	public final String getOriginalFilePath() {
		return originalFilePath;
	}
	
	public final String getPackageName() {
		return packageName;
	}
	
	public final String getPackageDisplayName() {
		return packageDisplayName;
	}
	
	public final Drawable getIcon() {
		return icon;
	}

	public final MalwareFoundType getMalwareFoundType() {
		return malwareType;
	}

	public final String getQuarantineFilePath() {
		return quarantinePath;
	}

	/**
	 * The icon file is removed only when the main file was deleted and the item has an icon.
	 */
	protected final boolean deleteQuarantineFile() {
		File file = new File(quarantinePath);
		
		if (file.delete()) {
			if (icon != null) {
				new File(iconFilePath).delete();
			}
			
			return true;
		}
		
		return false;
	}

	/**
	 * copy the original contents of the quarantine file back out to outputPath.
	 */
	protected final void restoreFile(String outputPath) throws IOException {
		Logger2.debug(StringTable.get(5884) + outputPath);
		
		File inputFile = new File(quarantinePath);
		File outputFile = new File(outputPath);
		
		// can't restore a file that already exists!
		if (outputFile.exists()) return;
		
		outputFile.getParentFile().mkdirs();
		
		try {
			InputStream fileInputStream = new FileInputStream(inputFile);
			OutputStream fileOutputStream = new FileOutputStream(outputFile);
			
			// This skips the same big-endian two-byte length and JSON header so that only the
			// original contents are copied out.
			int datalen = fileInputStream.read() << 8;
			datalen += fileInputStream.read();
			
			fileInputStream.skip(datalen);
			
	    	byte[] buffer = new byte[1024];
	    	int read;
	
	    	while ((read = fileInputStream.read(buffer)) > 0) {
	    		fileOutputStream.write(buffer, 0, read);
	    	}
	    	
	    	fileInputStream.close();
	    	fileOutputStream.close();
	    	
	    	Logger2.debug(StringTable.get(5885) + outputPath);
		} catch (FileNotFoundException e) {
			Logger2.error(StringTable.get(5887), e);
			throw e;
		} catch (IOException e) {
			Logger2.error(StringTable.get(5886), e);
			throw e;			
		}
	}
}
