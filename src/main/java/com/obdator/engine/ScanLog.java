/*
 * Writes a plain-text scan log to a fixed file on external storage. open recreates the file and
 * opens a PrintWriter, logDetection and logLine append timestamped lines, and close releases the
 * writer. Every write is skipped while the writer is null, so logging stays silent if open was
 * never called or failed.
 */
package com.obdator.engine;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import hooks.android.w;

class ScanLog
{
	private static String logPath = Environment.getExternalStorageDirectory().getPath() + w.a(29980);
	private static PrintWriter writer = null;

	public static void open(Context context)
	{
		String errorMsg = w.a(29981);

		try
		{
			File persistentLog = new File(logPath);

			// Deleted and recreated so that each open starts an empty log.
			if (persistentLog.exists())
			{
				persistentLog.delete();
			}
			persistentLog.createNewFile();

			writer = new PrintWriter(logPath);
		}
		catch (FileNotFoundException e)
		{
			Logger2.verbose(errorMsg);
		}
		catch (IOException e)
		{
			Logger2.verbose(errorMsg);
		}
	}

	/**
	 * Builds a new SimpleDateFormat on each call, so concurrent callers never share one formatter.
	 */
	private static String timestamp()
	{
		String format = w.a(29988);
		return new SimpleDateFormat(format).format(new Date());
	}

	/**
	 * Detected entries use the detection formats with the name and category, and clean ones use
	 * the clean formats. In both cases a single identifier is printed when path or pkg is null,
	 * and a two-field format is used when both are set.
	 */
	public static void logDetection(String path, String pkg, DefinitionMetadata metadata)
	{
		if (writer == null) return;

		if (metadata != null)
		{
			int category = metadata.getCategory().getValue();
			String detectedName = w.a(29983) + metadata.getName();
			String singleFormat = w.a(29984);

			if (path == null)
			{
				writer.println(String.format(singleFormat, timestamp(), detectedName, pkg, category));
			}
			else
			{
				if (pkg == null)
				{
					writer.println(String.format(singleFormat, timestamp(), detectedName, path, category));
				}
				else
				{
					writer.println(String.format(w.a(29985), timestamp(), detectedName, path, pkg, category));
				}
			}
			return;
		}

		//metadata null = clean
		String cleanFormat = w.a(29986);

		if (path == null) //clean package
		{
			writer.println(String.format(cleanFormat, timestamp(), pkg));
			return;
		}
		else if (pkg == null)
		{
			writer.println(String.format(cleanFormat, timestamp(), path));
			return;
		}

		//clean file via package
		writer.println(String.format(w.a(29987), timestamp(), path, pkg));
	}

	public static void logLine(String line)
	{
		if (writer == null) return;

		writer.println(String.format(w.a(29982), timestamp(), line));
		// Only this method flushes, so detection lines reach the file on a later logLine or on
		// close.
		writer.flush();
	}

	public static void close()
	{
		if (writer != null) writer.close();
	}
}
