/*
 * Encodes a collection of elements as a constructed SET: each element is written into a buffer,
 * then the tag, the length and the buffered bytes follow.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;

public class doWriteToLog extends getReasonCode
{
	public doWriteToLog()
	{
	}

	public doWriteToLog(getOperatingSystemType vector)
	{
		for (int i = 0; i != vector.valueOf.size(); i++)
		{
			// Each element is cast to NativeFileUtils; any other type raises ClassCastException.
			elements.addElement((NativeFileUtils) vector.valueOf.elementAt(i));
		}
	}

	@Override
	public void writeTo(shouldAlwaysSendReports out) throws IOException
	{
		// The elements are written to a buffer first because the length has to be known before any
		// content is written.
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		shouldAlwaysSendReports aOut = new shouldAlwaysSendReports(bOut);
		Enumeration e = elements.elements();

		while (e.hasMoreElements())
		{
			Object o = e.nextElement();

			aOut.writeObject(o);
		}

		aOut.close();

		byte[] bytes = bOut.toByteArray();

		// constructed SET tag
		out.write(49);
		out.writeLength(bytes.length);
		out.write(bytes);
	}
}
