/*
 * Mutable holder for a session id, a concurrent map of file sessions keyed by string, and a list
 * of parts.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionFileStore
{
	public final Map<String, FileSession> fileSessions = new ConcurrentHashMap<String, FileSession> (16);
	public List<FilePart> parts = new ArrayList<FilePart> (16);
	public String sessionId;
}
