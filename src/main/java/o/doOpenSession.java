/*
 * Pairs a name with a session map keyed by string.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class doOpenSession
{

	public String name;

	/**
	 * ConcurrentHashMap rejects null keys and values.
	 */
	public final Map<String, deleteSessionPartFilesFor> sessions = new ConcurrentHashMap<String, deleteSessionPartFilesFor>(16);

}
