/*
 * Declares access to an EditText, its host View and a readiness flag.
 */
package o;

import android.view.View;
import android.widget.EditText;

public interface readChunk {
	
	EditText getEditText();

	boolean isReady();

	View getView();
}
