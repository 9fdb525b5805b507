/*
 * Groups cursor rows into a caller-supplied map from the job id in column 0 to a set of entries
 * built from columns 1 and 2. The map is filled in place and map returns null.
 */
package o;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class DependencyMapper implements SqliteStore.CursorMapper
{
	public final Map dependencyMap;

	
	@Override
	public final Object map(Object cursorObject) {
	    Map<Long, Set> dependencies = dependencyMap;
	    Cursor cursor = (Cursor) cursorObject;
	    // Walks every row still ahead of the cursor's current position.
	    while(cursor.moveToNext()) {
	        long jobId = cursor.getLong(0);
	        Set<SqliteStore.Entry> dependentJobs = dependencies
	                .get(jobId);
	        // The first row for an id creates its set, and later rows add to it.
	        if (dependentJobs == null) {
	            dependentJobs = new HashSet<SqliteStore.Entry>();
	            dependencies.put(jobId, dependentJobs);
	        }
	        dependentJobs.add(
	                new SqliteStore.Entry(cursor.getString(1),
	                        cursor.getString(2), (byte)0));
	    }
	    return null;
	}

	public DependencyMapper(Map dependencyMap)
	{
		this.dependencyMap = dependencyMap;
	}

}
